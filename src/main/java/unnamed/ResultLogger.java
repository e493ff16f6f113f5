/*
 * Static helpers that stamp a Trans with the host settings read from MyHostCommDao and write debug
 * or error log lines; prepareTrans does both stamps in order.
 */
package unnamed;

import base.Mlog;

import database.greendao.dao.MyHostCommDao;
import database.greendao.table.Trans;

/**
 * Steps the payment flows repeat: copying the host's batch number and terminal id into a new
 * transaction (each logged), and logging result codes.
 */
public final class ResultLogger {

    private ResultLogger() {
    }

    /**
     * The batch the request belongs to is the host's current one.
     */
    public static void logRequest(Trans trans) {
        trans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO());
        Mlog.d("BATCH_NO = " + trans.getBATCH_NO());
    }

    public static void logRequestIds(Trans trans) {
        trans.setTERMINAL_ID(MyHostCommDao.getHostComm().getTERMINAL_ID());
        Mlog.d("TERMINAL_ID = " + trans.getTERMINAL_ID());
    }

    public static void prepareTrans(Trans trans) {
        logRequest(trans);
        logRequestIds(trans);
    }

    /**
     * Appends the code with no separator, e.g. log(5, "ret=") logs "ret=5".
     */
    public static void log(int code, String message) {
        Mlog.d(message + code);
    }

    /**
     * Adds " code = ", so logWithCode(5, "print") logs "print code = 5" at debug level.
     */
    public static void logWithCode(int code, String message) {
        Mlog.d(message + " code = " + code);
    }

    /**
     * Printing errors are logged at debug level, unlike logError.
     */
    public static void logPrintError(int code, String message) {
        logWithCode(code, message);
    }

    /**
     * Same text as logWithCode but at error level.
     */
    public static void logError(int code, String message) {
        Mlog.e(message + " code = " + code);
    }
}
