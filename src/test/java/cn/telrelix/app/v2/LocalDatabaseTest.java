/*
 * Exercises the database MyApplication sets up, first through DaoUtil's call-time helpers and then
 * directly through greenDAO's DBUserInfoModelDao. Adding a time for a user who already has one
 * renews that row instead of adding another, and the list comes back oldest first. Inserting a
 * profile with an existing id replaces the old one.
 */
package cn.telrelix.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.util.DaoUtil;

/** The local database the application opens: the tables the app reads back through MyApplication.getDaoSession(). */
public class LocalDatabaseTest extends AppTestCase {

    @Test
    public void callTimesKeepOneRowPerUserAndProfilesAreReplacedById() throws Exception {
        DaoUtil dao = DaoUtil.getInstance();
        dao.addIntervalTimeModel("30001");
        dao.addIntervalTimeModel("30002");
        long first = dao.getQueryIntervalTimeInfo("30001").countTime;
        // Lets the clock move, so the renewed countTime for 30001 can be strictly greater than
        // first.
        Thread.sleep(5);
        dao.addIntervalTimeModel("30001");

        List<IntervalTimeInfo> times = dao.getQueryIntervalTimeModelList();
        assertEquals("one row per user", 2, times.size());
        // 30001 was renewed after 30002 was added, so 30002 now holds the older time and sorts
        // first.
        assertEquals("oldest first", "30002", times.get(0).getUserId());
        assertTrue("the time was renewed", times.get(1).countTime > first);
        dao.getDeleteIntervalTimeModelList(times);
        assertTrue(dao.getQueryIntervalTimeModelList().isEmpty());

        DBUserInfoModelDao users = MyApplication.getDaoSession().getDBUserInfoModelDao();
        users.insertOrReplace(new DBUserInfoModel(30003L, "旧名", "", false, 30, 60, 1, false, true, true, "online", 0));
        users.insertOrReplace(new DBUserInfoModel(30003L, "新名", "", true, 30, 60, 1, false, true, true, "offline", 2));
        // Clears greenDAO's identity scope, so the query below reads the row back from the
        // database instead of returning a cached object.
        users.detachAll();
        DBUserInfoModel read = users.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(30003L)).unique();
        assertEquals("新名", read.getNickname());
        assertTrue(read.getAnchor());
        assertEquals(2, read.getViplevel());
        // A count of 1 shows that the second insertOrReplace overwrote the row with id 30003
        // rather than adding one.
        assertEquals(1, users.count());
    }
}
