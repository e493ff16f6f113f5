/*
 * Sets up greenDAO access to four tables: it registers the four DAO classes under schema version
 * 1, creates or drops all their tables together, and hands out DaoSession objects that share the
 * master's database and DAO configurations. The nested open helpers tie table creation to Android
 * opening the database: onCreate builds every table, and the development helper rebuilds them on a
 * version change.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers; raising it makes Android call onUpgrade on
     * an existing database at its next open, which with DevOpenHelper drops every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A failing call throws and stops the rest, so with ifNotExists false one existing table
        // leaves the later tables uncreated.
        HostCommDao.createTable(db, ifNotExists);
        BatchDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        TransDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HostCommDao.dropTable(db, ifExists);
        BatchDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        TransDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the database file, creating all tables when it is new, or dropping
        // and rebuilding them when its stored version is older than SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig for that class to daoConfigMap, from which DaoSession
        // builds its DAOs.
        registerDaoClass(HostCommDao.class);
        registerDaoClass(BatchDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(TransDao.class);
    }
    
    public DaoSession newSession() {
        // The default scope caches loaded entities per session, so the same row loaded twice in
        // one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only for a new database that has no
            // tables yet.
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
            // All rows are lost: tables are dropped with IF EXISTS so missing ones do not fail,
            // then recreated at the new schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
