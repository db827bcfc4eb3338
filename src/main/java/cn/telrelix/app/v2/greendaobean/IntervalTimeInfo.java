/*
 * greenDAO entity for a per-user call time, keyed by an auto-assigned id, with the user id held
 * unique.
 */
package cn.telrelix.app.v2.greendaobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * The last time (epoch milliseconds) the signed-in anchor called a user, one row per user.
 */
@Entity
public class IntervalTimeInfo {
    /**
     * With autoincrement, SQLite never reuses the ids of deleted rows.
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * A unique index: inserting a second row for the same userId fails, so the existing row must
     * be found and updated.
     */
    @Unique
    private String userId;

    /**
     * Milliseconds since the epoch; 0 when never set.
     */
    public long countTime;

    public IntervalTimeInfo(Long id, String userId, long countTime) {
        this.id = id;
        this.userId = userId;
        this.countTime = countTime;
    }

    public IntervalTimeInfo() {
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

    public long getCountTime() {
        return this.countTime;
    }

    public void setCountTime(long countTime) {
        this.countTime = countTime;
    }
}
