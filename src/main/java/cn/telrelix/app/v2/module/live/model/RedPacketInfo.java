/*
 * Declares no fields, so it holds nothing beyond its type.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * Answer of a LangService call; the callers read no member.
 */
public class RedPacketInfo {

    public RedPacketInfo() {
    }
}
