/*
 * Pairs a session id with a local file path; both stay null until assigned.
 */
package cn.telrelix.app.v2.model;

/**
 * A call recording waiting for upload.
 */
public class FileRecordInfo {
    public String sessionId;
    public String path;

    public FileRecordInfo() {
    }
}
