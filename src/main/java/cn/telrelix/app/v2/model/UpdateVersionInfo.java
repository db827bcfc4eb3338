/*
 * Four public strings (version, strategy, description and download url), each null when absent.
 */
package cn.telrelix.app.v2.model;

/**
 * Answer of the version check.
 */
public class UpdateVersionInfo {
    public String version;
    public String strategy; // "force" = the update cannot be skipped
    public String desc;
    public String url;

    public UpdateVersionInfo() {
    }
}
