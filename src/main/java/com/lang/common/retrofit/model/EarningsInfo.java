/*
 * Plain mutable data holder with public fields and no logic; callers read and write the fields
 * directly.
 */
package com.lang.common.retrofit.model;

/**
 * What a greeting ("搭讪") earned or cost: coins, diamonds and points, for the user greeted in
 * one session. It also travels as the IM message's remote extension.
 */
public class EarningsInfo {
    public int coin;
    public int diamond;
    public int point;
    public String userId;
    public String sessionId;
}
