/*
 * Holds the data-binding id table, whose only entry, _all, is zero.
 */
package cn.telrelix.app.v2;

/** The data-binding build's id table: the app's bindings declare no variables, so only _all is here. */
public class BR {
  public static final int _all = 0;
}
