/*
 * greenDAO entity holding one Long key per row and no other column.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An online user kept on this device.
 */
@Entity
public class DBUserOnLineModel {
    /**
     * Primary key; a second row with the same value violates the constraint.
     */
    @Id
    private Long id;

    public DBUserOnLineModel(Long id) {
        this.id = id;
    }

    public DBUserOnLineModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
