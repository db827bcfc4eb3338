/*
 * No fields; subscribers tell it apart from other events only by its type.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted after coins were credited; balance views reload.
 */
public class RechargeSuccessEvent {

    public RechargeSuccessEvent() {
    }
}
