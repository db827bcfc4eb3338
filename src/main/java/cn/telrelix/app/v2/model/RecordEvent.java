/*
 * Empty marker: it carries no paths or ids, only its type.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted when call recordings are to be uploaded.
 */
public class RecordEvent {

    public RecordEvent() {
    }
}
