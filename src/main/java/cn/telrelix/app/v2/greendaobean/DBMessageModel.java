/*
 * greenDAO entity whose only stored value is its Long primary key.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A message kept on this device.
 */
@Entity
public class DBMessageModel {
    /**
     * Each key identifies at most one row in this entity's table.
     */
    @Id
    private Long id;

    public DBMessageModel(Long id) {
        this.id = id;
    }

    public DBMessageModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
