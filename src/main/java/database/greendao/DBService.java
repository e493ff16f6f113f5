/*
 * Opens the PAYTERMINAL.db greenDAO database and hands out DAOs from one session. init must run
 * before every other method, because each of them reads daoSession, which stays null until init
 * sets it. The delete and query helpers fetch their DAO from that session on each call and also
 * keep it in a field.
 */
package database.greendao;

import android.content.Context;

import base.Mlog;

import dao.BatchDao;
import dao.ConfigDao;
import dao.DaoMaster;
import dao.DaoSession;
import dao.HostCommDao;
import dao.TransDao;

import database.greendao.table.Batch;
import database.greendao.table.Trans;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DBService {
    private static final String DB_NAME = "PAYTERMINAL.db";

    private DaoSession daoSession;
    private Trans trans;
    private Batch batch;
    private TransDao transDao;
    private BatchDao batchDao;
    private long startTime;

    public void init(Context context) {
        Mlog.d("DBService init");
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // A schema version change keeps the stored rows; only missing tables are created.
                DaoMaster.createAllTables(db, true);
            }
        };
        // getWritableDatabase opens the file, creating it and its tables through the helper on
        // first use, and runs onUpgrade when the stored schema version is older.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        // With IdentityScopeType.None each query builds fresh entity objects, so two loads of the
        // same row give separate objects.
        daoSession = daoMaster.newSession(IdentityScopeType.None);
    }

    private void initComm() { }

    private void initBatch() {
        QueryBuilder<Batch> queryBuilder = daoSession.getBatchDao().queryBuilder();
        // Counts the batch rows; the result is not used
        queryBuilder.count();
    }

    public void delTrans() {
        transDao = daoSession.getTransDao();
        transDao.deleteAll();
    }

    public void delBatch() {
        batchDao = daoSession.getBatchDao();
        batchDao.deleteAll();
    }

    public void insertBatch() {
    }

    public void updateBatch(int count) {
    }

    public List<Batch> queryBatch() {
        batchDao = daoSession.getBatchDao();
        // queryRaw appends this where clause to the Batch select, so only rows with exactly these
        // terminal and merchant IDs come back; an empty list means none match.
        return batchDao.queryRaw("where TERMINAL_ID = ? AND MERCHANT_ID = ?", "12345678", "123456789012345");
    }


    public TransDao getTransDao() {
        return daoSession.getTransDao();
    }

    public BatchDao getBatchDao() {
        return daoSession.getBatchDao();
    }

    public HostCommDao getHostCommDao() {
        return daoSession.getHostCommDao();
    }

    public ConfigDao getConfigDao() {
        return daoSession.getConfigDao();
    }
}
