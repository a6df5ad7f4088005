/*
 * An empty subclass of BaseModel that adds no members.
 */
package app.text;

import base.BaseModel;

public class ExtBase extends BaseModel {
}
