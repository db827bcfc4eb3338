/*
 * Opens the greenDAO database and, when the SQLiteDatabase upgrade hook reports a higher schema
 * version, runs a compatible migration for the DBUserOnLineModel table after the parent's upgrade
 * call. Progress and failures go only to the error log.
 */
package cn.telrelix.app.v2.greendaobean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.telrelix.app.v2.greendao.gen.DBUserOnLineModelDao;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;

import com.lang.common.log.LogUtils;

import org.greenrobot.greendao.database.Database;

public class MyGreenDaoDbHelper extends DaoMaster.DevOpenHelper {

    public MyGreenDaoDbHelper(Context context, String name) {
        super(context, name);
    }

    public MyGreenDaoDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // In greenDAO this parent call forwards to the Database overload, which is left empty
        // below, so the parent does not drop and recreate tables before the migration runs.
        super.onUpgrade(db, oldVersion, newVersion);
        LogUtils.e("----" + oldVersion + "---先前和更新之后的版本---" + newVersion + "----");
        // Equal or lower versions skip the migration entirely, so a downgrade leaves the schema
        // untouched.
        if (oldVersion < newVersion) {
            LogUtils.e("进行数据库升级");
            // Both callbacks only log, so a failed migration does not stop this method, and the
            // completion line below is logged whichever callback fired.
            new GreenDaoCompatibleUpdateHelper().setCallBack(new GreenDaoCompatibleUpdateHelper.GreenDaoCompatibleUpdateCallBack() {
                @Override
                public void onFinalSuccess() {
                    LogUtils.e("进行数据库升级 ===> 成功");
                }

                @Override
                public void onFailedLog(String log) {
                    LogUtils.e("升级失败日志 ===> " + log);
                }
            }).compatibleUpdate(db, DBUserOnLineModelDao.class);
            LogUtils.e("进行数据库升级--完成");
        }
    }

    /**
     * Left empty; upgrades are handled in the SQLiteDatabase overload.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
