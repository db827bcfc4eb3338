/*
 * Holds one string field, which is null until something assigns it.
 */
package cn.telrelix.app.v2.model;

/**
 * Answer of every sign-in call: the session token.
 */
public class LoginSussInfo {
    public String token;

    public LoginSussInfo() {
    }
}
