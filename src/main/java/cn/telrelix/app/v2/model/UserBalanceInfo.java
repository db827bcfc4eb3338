/*
 * Two balances kept as doubles, so fractional amounts are not truncated.
 */
package cn.telrelix.app.v2.model;

/**
 * The user's wallet.
 */
public class UserBalanceInfo {
    public double canUserCoin; // coins that can be spent
    public double diamond;

    public UserBalanceInfo() {
    }
}
