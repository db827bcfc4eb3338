/*
 * Four string switches and one boolean; unset strings are null and the boolean is false.
 */
package cn.telrelix.app.v2.model;

/**
 * Switches of the UI setting.
 */
public class UiParams {
    public String hiddenDynamic;
    public String hiddenNewYuanba;
    public String hiddenYuanba;
    public String showMessgae;
    public boolean isReckonCount;

    public UiParams() {
    }
}
