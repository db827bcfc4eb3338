/*
 * An empty marker: it has no fields, so only the type itself carries meaning.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted after a recharge; subscribers reload the user data.
 */
public class EventRecharge {

    public EventRecharge() {
    }
}
