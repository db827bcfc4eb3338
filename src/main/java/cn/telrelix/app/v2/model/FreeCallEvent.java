/*
 * Field-less marker: the event's type is its whole message, with no payload.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted when a free call is offered.
 */
public class FreeCallEvent {

    public FreeCallEvent() {
    }
}
