/*
 * Carries no data; posting an instance is itself the reload signal.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * Posted when the anchor income view should reload.
 */
public class RefreshAnchorIncomeEvent {

    public RefreshAnchorIncomeEvent() {
    }
}
