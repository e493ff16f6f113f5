/*
 * Queries and updates the transaction journal table through greenDAO. Almost every method scopes
 * its filter by HOST_TYPE, and most also by BATCH_NO, both read from the current transaction in
 * GTrans, so that transaction must be set before calling. Two private builders hold shared filter
 * sets that public methods extend with further AND conditions. Methods returning report lists
 * throw DaoException "NO REC" when nothing matches, while single-record lookups return null.
 * updateOrgTrans sets IsValid to false on an original record, which drops it from every query here
 * that requires IsValid to be true.
 */
package database.greendao.dao;

import dao.TransDao;

import database.greendao.DBService;
import database.greendao.GTrans;
import database.greendao.ServiceDBFactory;
import database.greendao.table.Trans;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.WhereCondition;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 封装该交易表所有的SQL方法
 */
public class MyTransDao {

    private static DBService dbService = ServiceDBFactory.getDbService();
    private static TransDao transDao = dbService.getTransDao();

    /**
     * Clearing SEQUENCE_ID lets greenDAO assign a new key, so each call adds a new row even if
     * this object was inserted before.
     */
    public static void insert() {
        Trans trans = GTrans.getInstance().getTrans();
        trans.setSEQUENCE_ID(null);
        transDao.insert(trans);
    }

    /**
     * 该笔流水应上送
     */
    private static QueryBuilder couldBeQueryByHost() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();
        QueryBuilder queryBuilder = transDao.queryBuilder();
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.INVOICE_NO.gt(0),
                TransDao.Properties.IsValid.eq(true),
                TransDao.Properties.IsTcUpload.eq(false),
                TransDao.Properties.IsNeedReversal.eq(false)
        );
        return queryBuilder;
    }

    /**
     * 该笔流水可取消
     */
    private static QueryBuilder couldBeVoidedQuery() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.IsValid.eq(true),
                TransDao.Properties.IsNeedReversal.eq(false),
                TransDao.Properties.IsVoid.eq(false)
        );
        queryBuilder.orderDesc(TransDao.Properties.SEQUENCE_ID);
        return queryBuilder;
    }

    /**
     * 删除当前主机的所有交易
     */
    public static void deleteTrans() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder queryBuilder = transDao.queryBuilder();
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE));
        List<Trans> transList = queryBuilder.list();
        // Deletes rows of every batch for this host in one database transaction.
        transDao.deleteInTx(transList);
    }

    /*
    可批次上送的交易, 按 INVOICE_NO 升序; 无记录时抛出 DaoException
     */
    public static List<Trans> getCouldBeBatchUploadTrans() {
        // Conditions passed to where() are ANDed with the base filter, so each result must also
        // satisfy couldBeQueryByHost.
        QueryBuilder queryBuilder = couldBeQueryByHost();
        //未取消的交易
        WhereCondition whereCondition1 = TransDao.Properties.IsVoid.eq(false);

        //一般交易
        WhereCondition whereCondition20 = TransDao.Properties.TRANS_TYPE.eq("\u4e00\u822c\u4ea4\u6613");
        //交易補登
        WhereCondition whereCondition21 = TransDao.Properties.TRANS_TYPE.eq("\u4ea4\u6613\u88dc\u767b");
        WhereCondition whereCondition23 = TransDao.Properties.TRANS_TYPE.eq("\u5c0f\u8cbb");
        WhereCondition whereCondition24 = TransDao.Properties.TRANS_TYPE.eq("\u8abf\u5e33");
        WhereCondition whereCondition25 = TransDao.Properties.TRANS_TYPE.eq("\u5c0f\u8cbb");
        WhereCondition whereCondition26 = TransDao.Properties.TRANS_TYPE.eq("\u9000\u8ca8");

        WhereCondition whereCondition30 = TransDao.Properties.TRANS_TYPE.eq("\u9810\u5148\u6388\u6b0a\u5b8c\u6210");

        //交易类型符合任一即可
        QueryBuilder qb = transDao.queryBuilder();
        WhereCondition where0 = qb.or(whereCondition20,
                whereCondition21,
                whereCondition23,
                whereCondition24,
                whereCondition25,
                whereCondition26,
                whereCondition30
        );

        queryBuilder.where(whereCondition1, where0);

        //根据INVOICE_NO进行排序，从小到大
        queryBuilder.orderAsc(TransDao.Properties.INVOICE_NO);
        List<Trans> transList = queryBuilder.list();
        if (transList.size() > 0) {
            return transList;
        }
        // DaoException is unchecked, so callers must catch it rather than test for an empty list.
        throw new DaoException("NO REC");
    }

    public static List<Trans> getCouldBeVoidedTrans() {
        QueryBuilder queryBuilder = couldBeVoidedQuery();
        List<Trans> transList = queryBuilder.list();

        if (transList.size() > 0)
            return transList;
        throw new DaoException("NO REC");
    }

    /**
     * Writes the current transaction back by its SEQUENCE_ID, so it must have been inserted first.
     */
    public static void update() {
        Trans trans = GTrans.getInstance().getTrans();
        transDao.update(trans);
    }

    /**
     * 获取上一笔需要冲正流水
     */
    public static Trans getReversal() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();
        // The boolean flag column is compared with 1. unique() throws DaoException if the batch
        // holds more than one row pending reversal.
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.IsNeedReversal.eq(1)
        );
        Trans trans = (Trans) queryBuilder.unique();
        if (null != trans) {
            trans.toString();
            return trans;
        }
        return null;
    }

    /**
     * 上送失败交易 TC upload
     */
    public static Trans getTcUpload() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();
        QueryBuilder queryBuilder = transDao.queryBuilder();
        // With limit(1), unique() fetches at most one row, so several matches do not throw. One of
        // them is returned, in no defined order.
        queryBuilder.limit(1);
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.IsTcUpload.eq(1),
                TransDao.Properties.IsUpload.eq(1)
        );

        Trans trans = (Trans) queryBuilder.unique();
        if (null != trans) {
            trans.toString();
            return trans;
        }
        return null;
    }

    /**
     * check Tc Upload requests
     */
    public static List<Trans> getTcUploadList() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();
        List<Trans> transList;
        // limit(1) keeps the list to at most one row. When nothing matches, greenDAO's list()
        // returns an empty list rather than null.
        queryBuilder.limit(1);
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.IsTcUpload.eq(1)
        );

        transList = queryBuilder.list();
        if (null != transList) {
            transList.toString();
            return transList;
        }
        return null;
    }


    /**
     * 上送失败交易 batch upload
     */
    public static Trans getUpload() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();
        // Same as getTcUpload, but without the IsTcUpload condition.
        queryBuilder.limit(1);
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.IsUpload.eq(1)
        );

        Trans trans = (Trans) queryBuilder.unique();
        if (null != trans) {
            trans.toString();
            return trans;
        }
        return null;
    }

    public static List<Trans> getUploadList() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();

        // As in getTcUploadList, the list holds at most one row.
        queryBuilder.limit(1);
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.IsUpload.eq(1)
        );
        List<Trans> transList = queryBuilder.list();

        if (null != transList) {
            transList.toString();
            return transList;
        }

        return null;
    }

    /**
     * 获取当前批次的明细报表流水列表
     *
     * @return 流水列表
     * @throws DaoException 无记录
     */
    public static List<Trans> getDetailReport() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        int BATCH_NO = GTrans.getInstance().getTrans().getBATCH_NO();
        QueryBuilder queryBuilder = transDao.queryBuilder();
        queryBuilder.where(TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.IsValid.eq(true),
                TransDao.Properties.INVOICE_NO.gt(0),
                TransDao.Properties.IsVoid.eq(false),
                TransDao.Properties.IsTcUpload.eq(false),
                TransDao.Properties.IsNeedReversal.eq(false)
        );
        queryBuilder.orderDesc(TransDao.Properties.SEQUENCE_ID);
        List<Trans> transList = queryBuilder.list();
        if (transList.size() > 0) {
            return transList;
        }
        throw new DaoException("NO REC");
    }

    /**
     * 根据交易流水号找原始交易记录
     *
     * @return 原始交易 trans
     */
    public static Trans getOrgTrans() {

        Trans trans = GTrans.getInstance().getTrans();

        String HOST_TYPE = trans.getHOST_TYPE();
        int BATCH_NO = trans.getBATCH_NO();
        String TRANS_TYPE = trans.getTRANS_TYPE();
        long INVOICE_NO = trans.getINVOICE_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();

        try {
            queryBuilder.where(TransDao.Properties.IsValid.eq(true),
                    TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                    TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                    TransDao.Properties.IsVoid.eq(false),
                    TransDao.Properties.IsTcUpload.eq(false),
                    TransDao.Properties.INVOICE_NO.eq(INVOICE_NO));
            Trans t = (Trans) queryBuilder.unique();

            return t;
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
        return null;
    }


    /**
     * 根据交易流水号找可取消的交易
     *
     * @param VOID_INVOICE_NO 流水号
     * @return 可取消的交易列表
     */
    public static List<Trans> getCouldBeVoidedTrans(String VOID_INVOICE_NO) {
        // Adds an invoice-number condition to the voidable filter. Unlike the no-argument
        // overload, an empty list is returned instead of an exception being thrown.
        QueryBuilder queryBuilder = couldBeVoidedQuery();
        queryBuilder.where(TransDao.Properties.INVOICE_NO.eq(VOID_INVOICE_NO));

        List<Trans> transList = queryBuilder.list();
        return transList;
    }

    /**
     * 根据交易流水号找原始交易记录
     *
     * @return 原始交易 trans
     */
    public static Trans getOrgTransNojudge() {

        Trans trans = GTrans.getInstance().getTrans();

        String HOST_TYPE = trans.getHOST_TYPE();
        int BATCH_NO = trans.getBATCH_NO();
        long INVOICE_NO = trans.getINVOICE_NO();


        QueryBuilder queryBuilder = transDao.queryBuilder();

        try {
            queryBuilder.where(TransDao.Properties.IsValid.eq(true),
                    TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                    TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                    TransDao.Properties.IsTcUpload.eq(false),
                    TransDao.Properties.INVOICE_NO.eq(INVOICE_NO));

            Trans t = (Trans) queryBuilder.unique();
            return t;
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
        return null;
    }

    /**
     * 将当前交易的 9F26 写入原始交易, 标记为 TC UL 并更新到数据库
     */
    public static void updateOrgTCTrans() {

        Trans trans = GTrans.getInstance().getTrans();
        String HOST_TYPE = trans.getHOST_TYPE();
        // The names are crossed: TRANS_TYPE holds the current transaction's ORG_TRANS_TYPE. The
        // original row is therefore matched on the type that the current transaction records as
        // its original.
        String TRANS_TYPE = trans.getORG_TRANS_TYPE();
        String ORG_TRANS_TYPE = trans.getTRANS_TYPE();
        int BATCH_NO = trans.getBATCH_NO();
        long INVOICE_NO = trans.getINVOICE_NO();
        QueryBuilder queryBuilder = transDao.queryBuilder();
        queryBuilder.where(TransDao.Properties.IsValid.eq(true),
                TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.TRANS_TYPE.eq(TRANS_TYPE),
                TransDao.Properties.INVOICE_NO.eq(INVOICE_NO),
                TransDao.Properties.IsTcUpload.eq(false));

        Trans t = (Trans) queryBuilder.unique();
        if (null != t) {
            t.setTAG_9F26_AC(trans.getTAG_9F26_AC());
            // Copies only the 9F26 value and the mark. IsTcUpload is left unchanged.
            t.setMARK("TC UL");
            transDao.update(t);
        } else {
            throw new DaoException("updateOrgTCTrans NO REC");
        }
    }

    public static void updateOrgTrans() {

        Trans trans = GTrans.getInstance().getTrans();
        String HOST_TYPE = trans.getHOST_TYPE();
        int BATCH_NO = trans.getBATCH_NO();
        // Same crossing as in updateOrgTCTrans: the original is matched on the current
        // transaction's ORG_TRANS_TYPE.
        String TRANS_TYPE = trans.getORG_TRANS_TYPE();
        String ORG_TRANS_TYPE = trans.getTRANS_TYPE();
        long INVOICE_NO = trans.getINVOICE_NO();

        QueryBuilder queryBuilder = transDao.queryBuilder();
        queryBuilder.where(TransDao.Properties.IsValid.eq(true),
                TransDao.Properties.HOST_TYPE.eq(HOST_TYPE),
                TransDao.Properties.BATCH_NO.eq(BATCH_NO),
                TransDao.Properties.TRANS_TYPE.eq(TRANS_TYPE),
                TransDao.Properties.IsTcUpload.eq(false),
                TransDao.Properties.INVOICE_NO.eq(INVOICE_NO)
        );
        Trans t = (Trans) queryBuilder.unique();
        if (null == t) {
            throw new DaoException("updateOrgTrans NO REC");
        }
        // After this update the row no longer matches getOrgTrans, getDetailReport, the upload
        // filter or the voidable filter, because each of them requires IsValid to be true.
        t.setIsValid(false);
        transDao.update(t);
    }

}
