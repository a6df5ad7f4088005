// Stand-in for the Kotlin library's base class of its text helpers.
package base;

public class BaseModel {
}
