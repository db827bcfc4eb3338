/*
 * Unchecked exception carrying the server's error code and message. The message is also passed to
 * super, so getMessage and getErrMsg return the same text.
 */
package com.lang.common.retrofit;

/**
 * An error answer of the app's server: the request went through, but the server refused it with
 * a code and a message meant for the user.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String errMsg;

    public ApiException(int code, String errMsg) {
        super(errMsg);
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
