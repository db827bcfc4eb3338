/*
 * greenDAO entity with three columns; the other user's id is the primary key, so the table holds
 * one row per other user no matter which myUserId wrote it.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user the signed-in user has struck up a chat with, keyed by that user's id; createTime is the
 * day ("yyyy-MM-dd").
 */
@Entity
public class DBStrikeUpModel {
    @Id
    private Long userId;

    private String myUserId;

    /**
     * Zero-padded day text, so plain string comparison orders days correctly and equality matches
     * a whole day.
     */
    private String createTime;

    public DBStrikeUpModel(Long userId, String myUserId, String createTime) {
        this.userId = userId;
        this.myUserId = myUserId;
        this.createTime = createTime;
    }

    public DBStrikeUpModel() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMyUserId() {
        return this.myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
