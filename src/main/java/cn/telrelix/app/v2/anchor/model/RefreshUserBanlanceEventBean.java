/*
 * Carries no data; its type alone tells subscribers to reload balances.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * Posted when balance views should reload.
 */
public class RefreshUserBanlanceEventBean {

    public RefreshUserBanlanceEventBean() {
    }
}
