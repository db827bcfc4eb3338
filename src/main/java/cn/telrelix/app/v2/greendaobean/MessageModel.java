/*
 * greenDAO rows with an auto-assigned id and no unique constraint, so every saved message adds a
 * row; userId, send and createTime are the columns a count can filter on.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A message the signed-in user sent, kept for counting; send is true for messages sent by this
 * user.
 */
@Entity
public class MessageModel {
    /**
     * Leave null before insert so SQLite assigns the next id.
     */
    @Id(autoincrement = true)
    private Long id;

    private String userId;

    private boolean send;

    /**
     * Primitive, so the column is NOT NULL and an unset value reads as 0.
     */
    private long createTime;

    public MessageModel(Long id, String userId, boolean send, long createTime) {
        this.id = id;
        this.userId = userId;
        this.send = send;
        this.createTime = createTime;
    }

    public MessageModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getSend() {
        return this.send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
