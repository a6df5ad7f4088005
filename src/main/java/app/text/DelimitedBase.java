/*
 * An empty subclass of TextBase that adds no members.
 */
package app.text;

public class DelimitedBase extends TextBase {
}
