/*
 * The count travels in a public int set by the constructor, with no range check.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Posted with the number of users waiting for a reply.
 */
public class UnReadNumEvent {
    public int unReadNum;

    public UnReadNumEvent(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
