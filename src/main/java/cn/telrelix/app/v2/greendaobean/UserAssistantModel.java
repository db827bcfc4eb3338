/*
 * greenDAO entity whose table has a single Long primary key column.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An assistant message kept on this device.
 */
@Entity
public class UserAssistantModel {
    /**
     * Boxed so that null can stand for a row not yet saved.
     */
    @Id
    private Long id;

    public UserAssistantModel(Long id) {
        this.id = id;
    }

    public UserAssistantModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
