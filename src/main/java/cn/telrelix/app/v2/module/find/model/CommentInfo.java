/*
 * Plain holder of one comment's fields, all kept as text, including its time and online value.
 */
package cn.telrelix.app.v2.module.find.model;

/**
 * A comment under a post.
 */
public class CommentInfo {
    public String nickname;
    public String content;
    public String createtime;
    public String headerImg;
    public String online;

    public CommentInfo() {
    }
}
