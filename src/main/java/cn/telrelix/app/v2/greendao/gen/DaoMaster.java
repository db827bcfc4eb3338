/*
 * Defines greenDAO schema version 45 and its eleven DAO classes, creates or drops their tables,
 * and builds sessions that share its DAO configs. A typical path is helper, then writable
 * database, then DaoMaster, then newSession. OpenHelper creates all tables when the database file
 * is new. DevOpenHelper handles any version change by dropping every table and recreating it, so
 * stored rows are lost.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 45): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to the open helpers. Raising it makes an existing older
     * database run onUpgrade, which under DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 45;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this again on a database that already has the tables does
        // not fail. A new entity needs a line here, in dropAllTables and in the constructor.
        ConversationModelDao.createTable(db, ifNotExists);
        DBAntispamCountModelDao.createTable(db, ifNotExists);
        DBMessageModelDao.createTable(db, ifNotExists);
        DBShowMessageListModelDao.createTable(db, ifNotExists);
        DBStrikeUpModelDao.createTable(db, ifNotExists);
        DBUserInfoModelDao.createTable(db, ifNotExists);
        DBUserOnLineModelDao.createTable(db, ifNotExists);
        IntervalTimeInfoDao.createTable(db, ifNotExists);
        MessageModelDao.createTable(db, ifNotExists);
        QuickReplyTextModelDao.createTable(db, ifNotExists);
        UserAssistantModelDao.createTable(db, ifNotExists);
        
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is already missing is skipped instead of raising an SQL
        // error. DevOpenHelper passes true.
        ConversationModelDao.dropTable(db, ifExists);
        DBAntispamCountModelDao.dropTable(db, ifExists);
        DBMessageModelDao.dropTable(db, ifExists);
        DBShowMessageListModelDao.dropTable(db, ifExists);
        DBStrikeUpModelDao.dropTable(db, ifExists);
        DBUserInfoModelDao.dropTable(db, ifExists);
        DBUserOnLineModelDao.dropTable(db, ifExists);
        IntervalTimeInfoDao.dropTable(db, ifExists);
        MessageModelDao.dropTable(db, ifExists);
        QuickReplyTextModelDao.dropTable(db, ifExists);
        UserAssistantModelDao.dropTable(db, ifExists);
        
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call makes a new helper. getWritableDb opens or creates the file and runs onCreate
        // or onUpgrade as the stored version requires.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass adds a DaoConfig to daoConfigMap. DaoSession looks configs up in
        // that map, so a DAO missing here gives a null lookup and a crash on clone.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ConversationModelDao.class);
        registerDaoClass(DBAntispamCountModelDao.class);
        registerDaoClass(DBMessageModelDao.class);
        registerDaoClass(DBShowMessageListModelDao.class);
        registerDaoClass(DBStrikeUpModelDao.class);
        registerDaoClass(DBUserInfoModelDao.class);
        registerDaoClass(DBUserOnLineModelDao.class);
        registerDaoClass(IntervalTimeInfoDao.class);
        registerDaoClass(MessageModelDao.class);
        registerDaoClass(QuickReplyTextModelDao.class);
        registerDaoClass(UserAssistantModelDao.class);
        
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded entities per session, so loading the same key
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The framework compares this version with the one stored in the file to choose
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough because onCreate runs only on a database with no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drop must come before onCreate, which creates without IF NOT EXISTS and would fail
            // on tables still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
