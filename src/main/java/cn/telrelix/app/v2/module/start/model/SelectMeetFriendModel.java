/*
 * One selectable option: two image resources and a label fixed at construction, plus a mutable
 * check flag that starts false.
 */
package cn.telrelix.app.v2.module.start.model;

/**
 * An option of the "what are you looking for" screen.
 */
public class SelectMeetFriendModel {
    private int defaultRes;
    private int selectRes;
    private String content;
    private boolean check;

    public SelectMeetFriendModel(int defaultRes, int selectRes, String content) {
        this.defaultRes = defaultRes;
        this.selectRes = selectRes;
        this.content = content;
    }

    public int getDefaultRes() {
        return defaultRes;
    }

    public int getSelectRes() {
        return selectRes;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only setter, so the check state is the one thing that changes after creation.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
