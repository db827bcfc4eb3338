/*
 * greenDAO entity whose table stores nothing but a Long primary key.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A conversation kept on this device.
 */
@Entity
public class ConversationModel {
    /**
     * A Long rather than long, so an unsaved instance can leave the key null.
     */
    @Id
    private Long id;

    public ConversationModel(Long id) {
        this.id = id;
    }

    public ConversationModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
