/*
 * greenDAO entity with only a key column, so its table acts as a set of user ids: a row's presence
 * is the whole record.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user whose conversation is listed in the message list, keyed by the user id.
 */
@Entity
public class DBShowMessageListModel {
    /**
     * The user id, unique because it is the key.
     */
    @Id
    private Long id;

    public DBShowMessageListModel(Long id) {
        this.id = id;
    }

    public DBShowMessageListModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
