package com.netease.nim.uikit.model;

/**
 * EventBus event asking the recharge screen to open; time is the push's time.
 */
public class StartRechargeEvent {
    public long time;
}
