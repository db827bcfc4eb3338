/*
 * compatibleUpdate wraps the platform database, opens one transaction and runs update for each DAO
 * class in argument order, reporting through the optional callback. update takes the table name
 * and columns from DaoConfig, renames an existing table, calls the DAO's static
 * createTable(Database, boolean) by reflection, copies the shared columns with one INSERT ...
 * SELECT, filling new required columns through addRequiredNewColumns, and drops the copy.
 */
package cn.telrelix.app.v2.greendaobean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Brings the tables of the given DAOs to their current schema without losing rows: each old
 * table is renamed, the table is created anew, the columns both versions share are copied
 * across and the old table is dropped. Columns that are new get their defaults; columns that
 * were removed are dropped. A table that does not exist yet is simply created.
 */
public class GreenDaoCompatibleUpdateHelper {

    /**
     * onFailedLog gets the exception text while the transaction is still open, just before the
     * rollback; onFinalSuccess runs only after a commit.
     */
    public interface GreenDaoCompatibleUpdateCallBack {
        void onFinalSuccess();

        void onFailedLog(String log);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    private GreenDaoCompatibleUpdateCallBack callBack;

    /**
     * Returns this so the call chains into compatibleUpdate; with no callback set, both results go
     * unheard.
     */
    public GreenDaoCompatibleUpdateHelper setCallBack(GreenDaoCompatibleUpdateCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * All tables are updated in one transaction: on any failure none of them changes and the
     * callback hears the reason.
     */
    @SafeVarargs
    public final void compatibleUpdate(SQLiteDatabase sqliteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        db.beginTransaction();
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                update(db, daoClass);
            }
            // Without this, endTransaction in finally rolls back every rename, create and copy.
            // With no DAO classes nothing changes and success is still reported.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailedLog(e.toString());
            }
            return;
        } finally {
            db.endTransaction();
        }
        if (callBack != null) {
            callBack.onFinalSuccess();
        }
    }

    private void update(Database db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        if (!tableExists(db, table)) {
            createTable(db, daoClass);
            return;
        }
        String tempTable = table + TEMP_SUFFIX;
        // Clears a leftover temp table so the rename cannot collide; the rename must come before
        // createTable, which runs a plain CREATE TABLE and fails while the old name exists.
        db.execSQL("DROP TABLE IF EXISTS " + quote(tempTable));
        db.execSQL("ALTER TABLE " + quote(table) + " RENAME TO " + quote(tempTable));
        createTable(db, daoClass);

        List<String> oldColumns = columns(db, tempTable);
        List<String> common = new ArrayList<>();
        // Shared columns in new-schema order, matched exactly, letter case included. Old _id,
        // NAME, AGE and new _id, NAME, CITY give _id and NAME; AGE is lost and CITY takes its
        // default.
        for (String column : config.allColumns) {
            if (oldColumns.contains(column)) {
                common.add(quote(column));
            }
        }
        // With no shared column, no rows are copied at all.
        if (!common.isEmpty()) {
            List<String> insertColumns = new ArrayList<>(common);
            List<String> selectColumns = new ArrayList<>(common);
            // Extends both lists together so the i-th insert column always receives the i-th
            // select expression.
            addRequiredNewColumns(db, table, oldColumns, insertColumns, selectColumns);
            db.execSQL("INSERT INTO " + quote(table) + " (" + TextUtils.join(",", insertColumns) + ") SELECT "
                    + TextUtils.join(",", selectColumns) + " FROM " + quote(tempTable));
        }
        db.execSQL("DROP TABLE " + quote(tempTable));
    }

    /**
     * New columns that are NOT NULL without a default of their own get an empty value of their
     * type, so that the copied rows satisfy the constraint.
     */
    private static void addRequiredNewColumns(Database db, String table, List<String> oldColumns,
                                              List<String> insertColumns, List<String> selectColumns) {
        Cursor info = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (info.moveToNext()) {
                String name = info.getString(1);
                // table_info gives name, type, notnull, dflt_value and pk at indexes 1 to 5; only
                // new columns that are NOT NULL, have no default and are not key columns need a
                // filler, such as those from greenDAO's primitive fields.
                if (!oldColumns.contains(name) && info.getInt(3) != 0 && info.isNull(4) && info.getInt(5) == 0) {
                    String type = info.isNull(2) ? "" : info.getString(2).toUpperCase();
                    insertColumns.add(quote(name));
                    // Affinity by substring, BLOB first: an INTEGER column gets 0, a VARCHAR one
                    // gets '', and an undeclared type falls through to 0.
                    if (type.contains("BLOB")) {
                        selectColumns.add("X''");
                    } else if (type.contains("CHAR") || type.contains("TEXT") || type.contains("CLOB")) {
                        selectColumns.add("''");
                    } else {
                        selectColumns.add("0");
                    }
                }
            }
        } finally {
            info.close();
        }
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        Method createTable = daoClass.getMethod("createTable", Database.class, boolean.class);
        // The method is static, so the target is null; a DAO without it fails the whole run.
        createTable.invoke(null, db, false);
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 fetches no rows, yet the cursor still lists the column names in table order.
        Cursor cursor = db.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    private static String quote(String name) {
        // Names are pasted into SQL text, so embedded quotes are doubled: a"b becomes "a""b".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
