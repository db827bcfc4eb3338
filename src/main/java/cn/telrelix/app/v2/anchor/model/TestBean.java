/*
 * Immutable id and tag-name pair set once by the constructor; the adapters show getTagName as a
 * row or chip label.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A tag of a pick list: id and name.
 */
public class TestBean {
    private String id;
    private String tagName;

    public TestBean(String id, String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }
}
