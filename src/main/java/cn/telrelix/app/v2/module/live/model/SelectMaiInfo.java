/*
 * Public-field seat entry: seat index in position, chosen state in isCheck.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * A mic seat of the seat picker.
 */
public class SelectMaiInfo {
    public int position;
    public boolean isCheck;

    public SelectMaiInfo() {
    }
}
