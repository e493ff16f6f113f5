/*
 * Reads and writes the Config row through the shared DBService's ConfigDao, which is fetched at
 * class load, so DBService.init must have run first. getConfigData returns null on an empty table,
 * and unique() throws when more than one row exists. resetConfigDB clears the table and inserts
 * exactly one default row.
 */
package database.greendao.dao;

import android.os.Bundle;

import base.Mlog;

import dao.ConfigDao;

import database.greendao.DBService;
import database.greendao.ServiceDBFactory;
import database.greendao.table.Config;

public class MyConfigDao {

    private static final DBService dbService;
    private static final ConfigDao configDao;

    /**
     * Static, so it keeps the last logging flag written by setConfigData across calls.
     */
    private static String isEnable = "N";

    static {
        dbService = ServiceDBFactory.getDbService();
        configDao = dbService.getConfigDao();
    }

    public static Config getConfigData(){
        Config q = configDao.queryBuilder().unique();
        return q;
    }

    /**
     * Needs a Config row; without it s is null and the update throws. Any logEnable value other
     * than "Y", or none, turns logging off.
     */
    public static void setConfigData(Bundle bundle){
        Config s = configDao.queryBuilder().unique();
        bundle.getString("logEnable");
        if("Y".equals(bundle.getString("logEnable")))
            isEnable = "Y";
        else
            isEnable = "N";

        s.setLOG_ENABLE(isEnable);
        configDao.update(s);
    }

    /**
     * Deleting before inserting leaves a single row, which the unique() lookups in this class
     * need.
     */
    public static void resetConfigDB() {
        Mlog.d("resetConfigDB Start");

        configDao.deleteAll();

        Config q = new Config();
        q.setENCRYPT_MODE("");
        q.setSMARTPAY_TSAM_MODE("");
        q.setSMARTPAY_TSAM_KEY_INDEX("");
        q.setCOMMUCTION_MODE("");
        q.setREAD_CARD_TIMEOUT(30);
        q.setLOG_ON_STATUS( false );
        q.setLOG_ENABLE("N");
        q.setSEQUENCE_ID( 1L ); // resets seqId to one
        configDao.insert(q);
        Mlog.d("resetConfigDB End");
    }
}
