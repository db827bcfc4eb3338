/*
 * Exposes one timestamp string through a getter; nothing here parses or checks it.
 */
package cn.telrelix.app.v2.model;

/**
 * A day the user has signed in.
 */
public class SignInInfoModel {
    private String createtime; // yyyy-MM-dd HH:mm:ss

    public SignInInfoModel() {
    }

    public String getCreatetime() {
        return createtime;
    }
}
