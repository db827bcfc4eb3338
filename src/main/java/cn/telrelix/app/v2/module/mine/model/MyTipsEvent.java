/*
 * Carries no data; only its arrival matters to subscribers.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * Posted when the "mine" tab tips should refresh.
 */
public class MyTipsEvent {

    public MyTipsEvent() {
    }
}
