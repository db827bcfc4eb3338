/*
 * greenDAO entity that persists only a Long primary key.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A quick-reply text kept on this device.
 */
@Entity
public class QuickReplyTextModel {
    /**
     * Nullable boxed key, so a new instance need not have one before it is saved.
     */
    @Id
    private Long id;

    public QuickReplyTextModel(Long id) {
        this.id = id;
    }

    public QuickReplyTextModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
