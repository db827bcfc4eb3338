/*
 * Plain holder for one set of temporary credentials; its public fields are filled directly, with
 * no checks or behaviour.
 */
package cn.telrelix.app.v2.oss;

/**
 * Temporary OSS credentials (STS) handed out by the app's server: key pair, security token, and
 * when they run out (epoch seconds).
 */
public class OssStsToken {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public long expiration;
}
