/*
 * Stores and queries two local greenDAO tables through the session held by MyApplication: one row
 * per user holding that user's last call time, and a log of message rows. addIntervalTimeModel
 * looks up the user's row first and then either inserts it or updates it, so this path never adds
 * a second row for a user. The ascending list and the batch delete let a caller find and prune the
 * oldest rows. Each DAO is fetched from the session on every call, so the singleton is the only
 * state kept here.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.IntervalTimeInfoDao;
import cn.telrelix.app.v2.greendao.gen.MessageModelDao;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.greendaobean.MessageModel;

import java.util.List;

/**
 * Reads and writes the local tables of call times and sent messages.
 */
public class DaoUtil {

    private static DaoUtil mInstance;

    public static DaoUtil getInstance() {
        if (mInstance == null) {
            synchronized (DaoUtil.class) {
                if (mInstance == null) {
                    mInstance = new DaoUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Looked up on every call, so the DAO always comes from the session MyApplication holds at
     * that moment.
     */
    private IntervalTimeInfoDao intervalTimeInfoDao() {
        return MyApplication.getDaoSession().getIntervalTimeInfoDao();
    }

    /**
     * The last call time recorded for the user; null when none.
     */
    public IntervalTimeInfo getQueryIntervalTimeInfo(String userId) {
        // unique() expects at most one row per user id.
        return intervalTimeInfoDao().queryBuilder()
                .where(IntervalTimeInfoDao.Properties.UserId.eq(userId))
                .unique();
    }

    /**
     * Records now as the last call time for the user.
     */
    public void addIntervalTimeModel(String userId) {
        // Reading first means a repeat call for the same user updates the existing row instead of
        // inserting another one that unique() would then meet.
        IntervalTimeInfo info = getQueryIntervalTimeInfo(userId);
        if (info == null) {
            intervalTimeInfoDao().insert(new IntervalTimeInfo(null, userId, System.currentTimeMillis()));
        } else {
            info.countTime = System.currentTimeMillis();
            // update writes the changed entity back by its key.
            intervalTimeInfoDao().update(info);
        }
    }

    /**
     * All recorded call times, the oldest first.
     */
    public List<IntervalTimeInfo> getQueryIntervalTimeModelList() {
        // Ascending countTime puts the oldest record first, so a caller trimming the table can
        // take rows from the front.
        return intervalTimeInfoDao().queryBuilder()
                .orderAsc(IntervalTimeInfoDao.Properties.CountTime)
                .list();
    }

    /**
     * Deletes the given call time records.
     */
    public void getDeleteIntervalTimeModelList(List<IntervalTimeInfo> list) {
        // All given rows are removed in one transaction.
        intervalTimeInfoDao().deleteInTx(list);
    }

    /**
     * Records a message to the user, sent by the signed-in user when send is true.
     */
    public void addMessageModel(String userId, boolean send) {
        MessageModelDao dao = MyApplication.getDaoSession().getMessageModelDao();
        // Every call appends a new row and nothing is deduplicated, so two identical calls give
        // two rows.
        dao.insert(new MessageModel(null, userId, send, System.currentTimeMillis()));
    }
}
