/*
 * Holds one media entry of a post: its kind, file URL, thumbnail URL and audit status.
 */
package cn.telrelix.app.v2.module.find.model;

/**
 * A picture or video of a post.
 */
public class DyResourcesInfo {
    public String mediatype; // "image" or "video"
    public String url;
    public String thumbnailUrl;
    public String auditstatus;

    public DyResourcesInfo() {
    }
}
