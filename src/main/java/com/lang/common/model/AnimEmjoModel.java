/*
 * Data of one animated emoji that can be serialized both as Java (through KeyBoardInfo) and as
 * JSON (fastjson). Only animIndex can be changed here, and type picks which of animation,
 * animations and images the player reads. The runnable is kept out of both kinds of serialization.
 */
package com.lang.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * An animated emoji of the keyboard. Paths are relative to the assets folder. type 1 loops
 * {@link #getAnimation()}; type 2 plays it a few times, then shows {@code images[animIndex]};
 * type 3 plays {@code animations[animIndex]}, then shows {@code images[animIndex]} (animIndex is
 * the drawn result, e.g. a dice face).
 */
public class AnimEmjoModel extends KeyBoardInfo {
    private static final long serialVersionUID = 1L;

    private int type;
    private String animation;
    private List<String> animations;
    private List<String> images;
    /**
     * For type 3 both lists, and for type 2 only images, are read at this index. For example,
     * animIndex 4 needs at least five entries.
     */
    private int animIndex;
    /** Sent to a mic seat: the emoji plays on seat {@link #linkWheatIndex}. */
    public boolean isLinkWheat;
    public int linkWheatIndex;
    /** Run when the emoji has finished on a seat; local only, never sent. */
    private transient Runnable runnable;

    public int getType() {
        return type;
    }

    public String getAnimation() {
        return animation;
    }

    public List<String> getAnimations() {
        return animations;
    }

    public List<String> getImages() {
        return images;
    }

    public int getAnimIndex() {
        return animIndex;
    }

    public void setAnimIndex(int animIndex) {
        this.animIndex = animIndex;
    }

    /**
     * serialize = false keeps fastjson from writing this getter's value, and transient on the
     * field keeps it out of Java serialization.
     */
    @JSONField(serialize = false)
    public Runnable getRunnable() {
        return runnable;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
