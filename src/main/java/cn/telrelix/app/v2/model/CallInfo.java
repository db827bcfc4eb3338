/*
 * Empty body, so any fields in the answer are ignored when it is read.
 */
package cn.telrelix.app.v2.model;

/**
 * Answer of sendRedPacket; the callers read no member.
 */
public class CallInfo {

    public CallInfo() {
    }
}
