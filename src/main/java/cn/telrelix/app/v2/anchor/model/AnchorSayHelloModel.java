/*
 * Greeting fields with getters only. No constructor or setter fills them, so outside reflection
 * type stays 0 and the rest null.
 */
package cn.telrelix.app.v2.anchor.model;

import java.io.File;

/**
 * A greeting an anchor queues for a user: type 1 = text, 2 = voice.
 */
public class AnchorSayHelloModel {
    private int type;
    private String toUserId;
    private String sayHelloContent;
    private File mAudioFile;

    public AnchorSayHelloModel() {
    }

    public int getType() {
        return type;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getSayHelloContent() {
        return sayHelloContent;
    }

    public File getmAudioFile() {
        return mAudioFile;
    }
}
