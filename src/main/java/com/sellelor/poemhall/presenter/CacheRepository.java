/*
 * Stores and reads history and favorite records in a local xUtils database named cache.db. One
 * static DaoConfig is built by the first constructor call and shared by all instances. Every
 * operation opens the manager through x.getDb with that config. Calls run synchronously, and
 * database errors are logged or printed rather than thrown. Paged results are delivered to the
 * RecordCallback held in value.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.been.FavoriteRecord;
import com.sellelor.poemhall.been.HistoryRecord;
import com.sellelor.poemhall.been.Record;
import com.zaltatra.commonlib.util.Logger;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;
import org.xutils.x;

public class CacheRepository extends BaseContextHolder<CacheRepository.RecordCallback> {

    /**
     * Set once and shared by every instance; the null check in initDatabase stops later
     * constructors from rebuilding it.
     */
    private static DbManager.DaoConfig database;

    public CacheRepository(Context context) {
        super(context);
        initDatabase();
    }

    /**
     * Record type 1 selects the history table and 2 the favorite table; any other value yields
     * null.
     */
    private static Class typeToClass(int type) {
        if (type == 1) {
            return HistoryRecord.class;
        } else if (type == 2) {
            return FavoriteRecord.class;
        } else {
            return null;
        }
    }

    /**
     * 数据库初始化
     */
    private static void initDatabase() {
        if (database == null) {
            DbManager.DaoConfig builder = new DbManager.DaoConfig();

            builder.setDbName("cache.db");
            builder.setDbVersion(1);
            builder.setDbOpenListener(new DbManager.DbOpenListener() {
                @Override
                public void onDbOpened(DbManager db) {
                    // Write-ahead logging is switched on each time the database is opened.
                    db.getDatabase().enableWriteAheadLogging();
                }
            });

            // The upgrade listener performs no migration steps.
            builder.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion,
                                      int newVersion) {
                }
            });

            database = builder;
        }
    }

    public void delete(Record record) {
        DbManager db = x.getDb(database);
        try {
            db.delete(record);
        } catch (DbException e) {
            Logger.warnDefaultTag(e);
        }
    }

    /**
     * Returns the first row of the chosen table matching both recordId and contentType. It returns
     * null when no row matches or the query throws.
     */
    public Record findRecord(int recordId, int recordType, int contentType) {
        Class clazz = typeToClass(recordType);
        Record record = null;
        DbManager db = x.getDb(database);
        try {
            // 以 recordId、contentType 为条件查询
            Selector selector = db.selector(clazz);
            selector.where("recordId", "=", recordId);
            selector.and("contentType", "=", contentType);
            record = (Record) selector.findFirst();
        } catch (DbException e) {
            Logger.warnDefaultTag(e);
        }

        return record;
    }

    /**
     * 分页加载记录，每页 20 条，按 updateTime 排序
     */
    public void loadRecords(boolean isReset, int recordType, int pageNum) {
        Class clazz = typeToClass(recordType);
        DbManager db = x.getDb(database);
        try {
            Selector selector = db.selector(clazz);
            // The true flag sorts by updateTime descending, so page 0 holds the 20 newest rows.
            // Page 2 skips 40 rows and reads rows 41 to 60.
            selector.orderBy("updateTime", true);
            selector.offset(pageNum * 20);
            selector.limit(20);
            List<Record> list = selector.findAll();
            // isReset is passed to the callback unchanged alongside the page of records.
            value.onRecords(isReset, list);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void save(Record record) {
        DbManager db = x.getDb(database);
        try {
            // saveOrUpdate inserts the record or overwrites the stored row with the same primary
            // key.
            db.saveOrUpdate(record);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public interface RecordCallback {
        void onRecords(boolean isReset, List<Record> recordList);
    }
}
