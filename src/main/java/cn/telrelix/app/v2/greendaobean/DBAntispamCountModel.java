/*
 * greenDAO entity mapped to a table with one column, the Long primary key.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An anti-spam count kept on this device.
 */
@Entity
public class DBAntispamCountModel {
    /**
     * Null until the row has a key; two rows can never share one.
     */
    @Id
    private Long id;

    public DBAntispamCountModel(Long id) {
        this.id = id;
    }

    public DBAntispamCountModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
