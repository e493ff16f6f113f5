/*
 * Keeps per-host batch totals in the Batch table, driven by the shared transaction held in GTrans.
 * getBatch finds or creates the row for the current transaction's host type and batch number.
 * updateAccum adds that transaction to the row, or takes it back out when it is a void, and writes
 * the row back. updateBatchAfterSettle moves the row to the next batch number with zeroed totals.
 * resetBatch replaces the whole table with five zeroed host rows.
 */
package database.greendao.dao;

import base.Mlog;

import dao.BatchDao;

import database.greendao.DBService;
import database.greendao.GTrans;
import database.greendao.ServiceDBFactory;
import database.greendao.table.Batch;
import database.greendao.table.Trans;

import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

public class MyBatchDao {
    private static DBService dbService;
    private static BatchDao batchDao;

    static {
        // Runs at class load, so DBService.init must already have run; otherwise getBatchDao reads
        // a null session and the class fails to load.
        dbService = ServiceDBFactory.getDbService();
        batchDao = dbService.getBatchDao();
    }

    private MyBatchDao(){
    }

    /**
     * Looks up the row by the current transaction's HOST_TYPE and BATCH_NO. unique() gives null
     * when none matches and throws when more than one does. On null it inserts a row holding only
     * those two keys and reads it back. For example, with host 信用卡 and batch 5 and no such row, a
     * new row with every other field at its default is stored and returned.
     */
    public static Batch getBatch() {
        String host = GTrans.getInstance().getTrans().getHOST_TYPE();
        int batchNum = GTrans.getInstance().getTrans().getBATCH_NO();

        Mlog.d("get batch host = " + host);
        Mlog.d("get batch batchNum = " + Integer.toString(batchNum));

        QueryBuilder<Batch> queryBuilder = batchDao.queryBuilder();
        queryBuilder.where(BatchDao.Properties.HOST_TYPE.eq(host), BatchDao.Properties.BATCH_NO.eq(batchNum));
        Batch b = queryBuilder.unique();

        if(b == null) {
            Mlog.d("get batch is null then create new ");
            b = new Batch();
            b.setHOST_TYPE(host);
            b.setBATCH_NO(batchNum);
            batchDao.insert(b);
            // Reading the row back returns the stored copy rather than the local object used for
            // the insert.
            queryBuilder.where(BatchDao.Properties.HOST_TYPE.eq(host), BatchDao.Properties.BATCH_NO.eq(batchNum));
            b = queryBuilder.unique();
        }
        return b;
    }

    /**
     * May insert a row as a side effect, because it goes through getBatch.
     */
    public static int getBatchNo() {
        return getBatch().getBATCH_NO();
    }

    /**
     * Deletes every row, then inserts one row per host type, five in all, with sale, refund and
     * total counts and amounts at zero. BATCH_NO and the tip fields are not set here. getBatch
     * finds one of these rows only when the transaction's batch number equals the value that row
     * holds.
     */
    public static void resetBatch(){
        batchDao.deleteAll();

        Batch batch1 = new Batch();
        batch1.setHOST_TYPE("信用卡");
        batch1.setSALE_CNT(0);
        batch1.setSALE_AMOUNT(0);
        batch1.setREFUND_CNT(0);
        batch1.setREFUND_AMOUNT(0);
        batch1.setTOTAL_COUNT(0);
        batch1.setTOTAL_AMOUNT(0);
        batchDao.insert(batch1);

        Batch batch2 = new Batch();
        batch2.setHOST_TYPE("紅利");
        batch2.setSALE_CNT(0);
        batch2.setSALE_AMOUNT(0);
        batch2.setREFUND_CNT(0);
        batch2.setREFUND_AMOUNT(0);
        batch2.setTOTAL_COUNT(0);
        batch2.setTOTAL_AMOUNT(0);
        batchDao.insert(batch2);

        Batch batch3 = new Batch();
        batch3.setHOST_TYPE("分期");
        batch3.setSALE_CNT(0);
        batch3.setSALE_AMOUNT(0);
        batch3.setREFUND_CNT(0);
        batch3.setREFUND_AMOUNT(0);
        batch3.setTOTAL_COUNT(0);
        batch3.setTOTAL_AMOUNT(0);
        batchDao.insert(batch3);

        Batch batch4 = new Batch();
        batch4.setHOST_TYPE("金融卡");
        batch4.setSALE_CNT(0);
        batch4.setSALE_AMOUNT(0);
        batch4.setREFUND_CNT(0);
        batch4.setREFUND_AMOUNT(0);
        batch4.setTOTAL_COUNT(0);
        batch4.setTOTAL_AMOUNT(0);
        batchDao.insert(batch4);

        Batch batch5 = new Batch();
        batch5.setHOST_TYPE("銀聯");
        batch5.setSALE_CNT(0);
        batch5.setSALE_AMOUNT(0);
        batch5.setREFUND_CNT(0);
        batch5.setREFUND_AMOUNT(0);
        batch5.setTOTAL_COUNT(0);
        batch5.setTOTAL_AMOUNT(0);
        batchDao.insert(batch5);
    }

    /**
     * Only the 信用卡 and 分期 host types change the totals. Any other host type, such as 紅利, 金融卡 or
     * 銀聯, reaches the default branch, and the row is written back unchanged. A null HOST_TYPE
     * makes the string switch throw NullPointerException.
     */
    public static void updateAccum() {
        Mlog.d("==================== updateAccum ====================");

        Trans trans = GTrans.getInstance().getTrans();
        Mlog.d("getIsVoid: " + trans.getIsVoid());
        Mlog.d("TRANS_TYPE: " + trans.getTRANS_TYPE());
        Mlog.d("ORG_TRANS_TYPE: " + trans.getORG_TRANS_TYPE());
        Mlog.d("AMOUNT: " + trans.getAMOUNT());
        Mlog.d("TIP_AMOUNT: " + trans.getTIP_AMOUNT());
        Mlog.d("BATCH_NO: " + trans.getBATCH_NO());
        Mlog.d("INVOICE_NO: " + trans.getINVOICE_NO());

        Batch batch = getBatch();
        Mlog.d("==================== 原金額 Start ====================");
        Mlog.d("批次號碼 : " + batch.getBATCH_NO());
        Mlog.d("總共筆數 : " + batch.getTOTAL_COUNT());
        Mlog.d("總共金額 : " + batch.getTOTAL_AMOUNT());
        Mlog.d("購貨筆數 : " + batch.getSALE_CNT());
        Mlog.d("購貨金額 : " + batch.getSALE_AMOUNT());
        Mlog.d("退貨筆數 : " + batch.getREFUND_CNT());
        Mlog.d("退貨金額 : " + batch.getREFUND_AMOUNT());
        Mlog.d("==================== 原金額 END ====================");

        switch (trans.getHOST_TYPE()) {
            case "信用卡":
                updateCreditAccum(batch);
                break;
            case "分期":
                updateInstallAccum(batch);
                break;
            default:
                break;
        }

        // Writes the changed row back by primary key. The logs before and after show the change.
        updateBatch(batch);
        Mlog.d("==================== 更新後 ====================");
        Mlog.d("批次號碼 : " + batch.getBATCH_NO());
        Mlog.d("總共筆數 : " + batch.getTOTAL_COUNT());
        Mlog.d("總共金額 : " + batch.getTOTAL_AMOUNT());
        Mlog.d("購貨筆數 : " + batch.getSALE_CNT());
        Mlog.d("購貨金額 : " + batch.getSALE_AMOUNT());
        Mlog.d("退貨筆數 : " + batch.getREFUND_CNT());
        Mlog.d("退貨金額 : " + batch.getREFUND_AMOUNT());
        Mlog.d("==================== 更新後 END ====================");

    }

    /**
     * update matches on the primary key, so the batch must be a row loaded or inserted earlier.
     */
    public static void updateBatch(Batch batch) {
         batchDao.update(batch);
    }

    /**
     * Adds one to the batch number and zeroes the sale, refund and total fields, keeping the row's
     * host type. Example: batch 5 becomes 6. The current transaction may still carry 5, and
     * getBatch then finds no row for that number and inserts a new one.
     */
    public static void updateBatchAfterSettle() {
        int nBatchNo = 0;
        String strBatchNo = "";
        Batch batch = MyBatchDao.getBatch();

        nBatchNo = batch.getBATCH_NO() + 1;
        strBatchNo = String.format(Locale.CHINESE,"%06d", nBatchNo);

        batch.setBATCH_NO(nBatchNo);

        // 結算後需清發票號碼
        MyHostCommDao.initialInv();

        // 結算後需清空批次統計金額 以下有別於resetBatch()
        batch.setSALE_CNT(0);
        batch.setSALE_AMOUNT(0);
        batch.setREFUND_CNT(0);
        batch.setREFUND_AMOUNT(0);
        batch.setTOTAL_COUNT(0);
        batch.setTOTAL_AMOUNT(0);
        batchDao.update(batch);
    }

    /**
     * A normal transaction is added by TRANS_TYPE, and a void reverses its original by
     * ORG_TRANS_TYPE. TOTAL_AMOUNT is a net figure while TOTAL_COUNT counts sales and refunds
     * alike. Example: a sale of 100 and then a refund of 30 give TOTAL_COUNT 2, TOTAL_AMOUNT 70,
     * SALE_AMOUNT 100 and REFUND_AMOUNT 30.
     */
    private static void updateCreditAccum(Batch batch) {
        Trans trans = GTrans.getInstance().getTrans();

        Mlog.d("updateCreditAccum");

        // Copies the transaction's batch number onto the row; getBatch looked the row up by that
        // same number.
        batch.setBATCH_NO(trans.getBATCH_NO());

        boolean isVoid = trans.getIsVoid();
        if(!isVoid) {
            switch (trans.getTRANS_TYPE()) {
                case "預先授權交易":
                case "交易補登":
                case "一般交易":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() + 1);
                    batch.setSALE_CNT(batch.getSALE_CNT() + 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() + trans.getAMOUNT());
                    batch.setSALE_AMOUNT(batch.getSALE_AMOUNT() + trans.getAMOUNT());
                    break;
                case "退貨":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() + 1);
                    batch.setREFUND_CNT(batch.getREFUND_CNT() + 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() - trans.getAMOUNT());
                    batch.setREFUND_AMOUNT(batch.getREFUND_AMOUNT() + trans.getAMOUNT());
                    break;
                // A tip counts in TIP_COUNT but not in TOTAL_COUNT, and it adds only TIP_AMOUNT to
                // the total.
                case "小費":
                    batch.setTIP_COUNT(batch.getTIP_COUNT() + 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() + trans.getTIP_AMOUNT());
                    batch.setTIP_AMOUNT(batch.getTIP_AMOUNT() + trans.getTIP_AMOUNT());
                    break;
                // 調帳 takes TIP_AMOUNT off the total and sale amounts and leaves every count as it
                // is.
                case "調帳":
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() - trans.getTIP_AMOUNT());
                    batch.setSALE_AMOUNT(batch.getSALE_AMOUNT() - trans.getTIP_AMOUNT());
                    break;

                // An unlisted or unknown type is logged and leaves the row unchanged; a null
                // TRANS_TYPE throws in the switch.
                default:
                    Mlog.d("ERR TYPE :" + trans.getTRANS_TYPE());
                    break;
            }
        }else{
            // The void branch mirrors the additions. Voiding a sale of 100 lowers TOTAL_COUNT and
            // SALE_CNT by 1 and TOTAL_AMOUNT and SALE_AMOUNT by 100.
            switch (trans.getORG_TRANS_TYPE()) {
                case "預先授權交易":
                case "交易補登":
                case "一般交易":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() - 1);
                    batch.setSALE_CNT(batch.getSALE_CNT() - 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() - trans.getAMOUNT());
                    batch.setSALE_AMOUNT(batch.getSALE_AMOUNT() - trans.getAMOUNT());
                    break;
                case "退貨":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() - 1);
                    batch.setREFUND_CNT(batch.getREFUND_CNT() - 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() + trans.getAMOUNT());
                    batch.setREFUND_AMOUNT(batch.getREFUND_AMOUNT() - trans.getAMOUNT());
                    break;
                case "小費":
                    // Voiding a tip removes the base sale as well. With AMOUNT 100 and TIP_AMOUNT
                    // 10, TOTAL_AMOUNT drops by 110, SALE_AMOUNT by 100 and TIP_AMOUNT by 10, and
                    // the TOTAL_COUNT, TIP_COUNT and SALE_CNT counts each drop by 1.
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() - 1);
                    batch.setTIP_COUNT(batch.getTIP_COUNT() - 1);
                    batch.setSALE_CNT(batch.getSALE_CNT() - 1);
                    // 扣掉結帳總金額加上最原始的消費金額
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() -trans.getAMOUNT() - trans.getTIP_AMOUNT());
                    batch.setTIP_AMOUNT(batch.getTIP_AMOUNT() - trans.getTIP_AMOUNT());
                    batch.setSALE_AMOUNT(batch.getSALE_AMOUNT()- trans.getAMOUNT());
                    break;
                default:
                    Mlog.d("其他的TYPE");
                    break;
            }
        }
    }

    /**
     * Works like updateCreditAccum, with no tip handling. A normal transaction is counted only for
     * 一般交易 and 退貨, and a void also accepts 預先授權交易 and 交易補登 as the original type.
     */
    private static void updateInstallAccum(Batch batch) {
        Trans trans = GTrans.getInstance().getTrans();

        Mlog.d("updateInstallAccum");
        batch.setBATCH_NO(trans.getBATCH_NO());

        boolean isVoid = trans.getIsVoid();
        if(!isVoid) {
            switch (trans.getTRANS_TYPE()) {
                case "一般交易":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() + 1);
                    batch.setSALE_CNT(batch.getSALE_CNT() + 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() + trans.getAMOUNT());
                    batch.setSALE_AMOUNT(batch.getSALE_AMOUNT() + trans.getAMOUNT());
                    break;
                case "退貨":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() + 1);
                    batch.setREFUND_CNT(batch.getREFUND_CNT() + 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() - trans.getAMOUNT());
                    batch.setREFUND_AMOUNT(batch.getREFUND_AMOUNT() + trans.getAMOUNT());
                    break;
                default:
                    Mlog.d("ERR TYPE :" + trans.getTRANS_TYPE());
                    break;
            }
        }else{
            switch (trans.getORG_TRANS_TYPE()) {
                case "預先授權交易":
                case "交易補登":
                case "一般交易":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() - 1);
                    batch.setSALE_CNT(batch.getSALE_CNT() - 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() - trans.getAMOUNT());
                    batch.setSALE_AMOUNT(batch.getSALE_AMOUNT() - trans.getAMOUNT());
                    break;
                case "退貨":
                    batch.setTOTAL_COUNT(batch.getTOTAL_COUNT() - 1);
                    batch.setREFUND_CNT(batch.getREFUND_CNT() - 1);
                    batch.setTOTAL_AMOUNT(batch.getTOTAL_AMOUNT() + trans.getAMOUNT());
                    batch.setREFUND_AMOUNT(batch.getREFUND_AMOUNT() - trans.getAMOUNT());
                    break;
                default:
                    Mlog.d("其他的TYPE");
                    break;
            }
        }
    }

    /**
     * Sets only the batch number and leaves every count and amount unchanged.
     */
    private static void updateRedeemAccum(Batch batch) {
        Trans trans = GTrans.getInstance().getTrans();

        batch.setBATCH_NO(trans.getBATCH_NO());

        return;
    }
}
