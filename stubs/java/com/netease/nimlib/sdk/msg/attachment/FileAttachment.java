/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/** Attachment of an audio or video message: the file with its length in ms, picture size and MD5 (video). */
public class FileAttachment implements MsgAttachment {
    /**
     * No getters read these fields back, unlike the SDK's FileAttachment, which has getPath and
     * getMd5.
     */
    private final String path;
    private final long duration;
    private final int width;
    private final int height;
    private final String md5;

    public FileAttachment(File file, long duration, int width, int height, String md5) {
        this.path = file == null ? null : file.getPath();
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.md5 = md5;
    }
}
