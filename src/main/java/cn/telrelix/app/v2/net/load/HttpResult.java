package cn.telrelix.app.v2.net.load;

/**
 * The server's answer envelope: code 0 = success, else msg says what went wrong; data is the
 * answer itself.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
