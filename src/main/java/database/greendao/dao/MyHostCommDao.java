/*
 * Keeps per-host communication settings and counters in a greenDAO table where each row is keyed
 * by its HOST_NAME. resetDemoHostComm wipes the table and seeds two rows. setHostData overwrites
 * the connection fields of those two rows from a Bundle. Most other methods find the row whose
 * HOST_NAME equals the HOST_TYPE of the current transaction held by GTrans, then read it or write
 * one field back. Counter updates take the new value from the in-memory transaction plus one, not
 * from the stored row, so that transaction must be loaded before they are called.
 */
package database.greendao.dao;

import android.os.Bundle;

import base.Mlog;

import dao.HostCommDao;

import database.greendao.DBService;
import database.greendao.GTrans;
import database.greendao.ServiceDBFactory;
import database.greendao.table.HostComm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.IsoFormatUtil;
import org.greenrobot.greendao.query.QueryBuilder;

public class MyHostCommDao {
    /**
     * Both fields are set when the class loads, and hostCommDao is taken from dbService, so this
     * declaration must stay above the next one or it would read a null dbService.
     */
    private static DBService dbService = ServiceDBFactory.getDbService();
    private static HostCommDao hostCommDao = dbService.getHostCommDao();



    /*
    resetDemoHostComm 初始化参数
     */
    public static void resetDemoHostComm() {
        Mlog.d("resetHostComm start");
        //清空参数
        hostCommDao.deleteAll();
        // The two seeded rows differ only in HOST_NAME. getHostComm and setHostData find rows by
        // that exact name, so changing a name here breaks those lookups.
        HostComm hostComm0 = new HostComm();
        hostComm0.setHOST_NAME("\u4fe1\u7528\u5361");
        hostComm0.setSYS_TRACE_NO(1);
        hostComm0.setBATCH_NO(1);
        hostComm0.setINVOICE_NO(1);
        hostComm0.setTERMINAL_ID("00000001");
        hostComm0.setMERCHANT_ID("000000000000001");
        hostComm0.setMUST_SETTLE_FLAG(false);
        hostComm0.setTPDU("6000110000");
        hostComm0.setNII("0011");
        hostComm0.setTCP_HEADER("H");
        hostComm0.setHOST_RECEIVE_TIMEOUT(30);
        hostComm0.setSERVER_HOST("10.105.7.112");
        hostComm0.setSERVER_PORT(8012);
        hostComm0.setTLS_FLAG(false);

        hostCommDao.insert(hostComm0);

        HostComm hostComm1 = new HostComm();
        hostComm1.setHOST_NAME("\u5206\u671f");
        hostComm1.setSYS_TRACE_NO(1);
        hostComm1.setBATCH_NO(1);
        hostComm1.setINVOICE_NO(1);
        hostComm1.setTERMINAL_ID("00000001");
        hostComm1.setMERCHANT_ID("000000000000001");
        hostComm1.setMUST_SETTLE_FLAG(false);
        hostComm1.setTPDU("6000110000");
        hostComm1.setNII("0011");
        hostComm1.setTCP_HEADER("H");
        hostComm1.setHOST_RECEIVE_TIMEOUT(30);
        hostComm1.setSERVER_HOST("10.105.7.112");
        hostComm1.setSERVER_PORT(8012);
        hostComm1.setTLS_FLAG(false);
        hostCommDao.insert(hostComm1);


        Mlog.d("resetHostComm end");
    }

    /**
     * unique() returns null when no row has this name and throws DaoException when more than one
     * does, so callers that dereference the result need exactly one matching row.
     */
    public static HostComm getHostComm() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder<HostComm> queryBuilder = hostCommDao.queryBuilder();

        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq(HOST_TYPE));
        HostComm hostComm = queryBuilder.unique();
        return hostComm;
    }

    /*
    setHostData: 配置参数
     */
    public static void setHostData(Bundle config) {
        // Both rows must already exist, for example after resetDemoHostComm. If a lookup finds no
        // row, unique() yields null and the first setter throws NullPointerException.
        QueryBuilder<HostComm> queryBuilder= hostCommDao.queryBuilder();
        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq("\u4fe1\u7528\u5361"));

        HostComm hostComm= queryBuilder.unique();
        // Keys are read exactly as spelled here. A missing string key gives null and a missing int
        // key gives 0, and both are written to the row as they are.
        hostComm.setSERVER_HOST(config.getString("hostadress"));
        hostComm.setSERVER_PORT(config.getInt("hostport"));
        hostComm.setHOST_RECEIVE_TIMEOUT(config.getInt("hostreceivetimeout"));
        hostComm.setTERMINAL_ID(config.getString("terminalid"));
        hostComm.setMERCHANT_ID(config.getString("merchantid"));
        hostCommDao.update(hostComm);

        // The second seeded row is filled from the same Bundle, using the "inst"-prefixed keys.
        QueryBuilder<HostComm> queryBuilder1= hostCommDao.queryBuilder();
        queryBuilder1.where(HostCommDao.Properties.HOST_NAME.eq("\u5206\u671f"));

        HostComm hostComm1= queryBuilder1.unique();

        hostComm1.setSERVER_HOST(config.getString("insthostadress"));
        hostComm1.setSERVER_PORT(config.getInt("insthostport"));
        hostComm1.setHOST_RECEIVE_TIMEOUT(config.getInt("insthostreceivetimeout"));
        hostComm1.setTERMINAL_ID(config.getString("instterminalid"));
        hostComm1.setMERCHANT_ID(config.getString("instmerchantid"));

        hostCommDao.update(hostComm1);
    }

    //将InputStream转换成byte数组
    private static byte[] streamToBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[in.available()];
        int len = 0;
        while ((len = in.read(buffer, 0, buffer.length)) > 0) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    public static InputStream getCert() {
        String MODE_str = "";
        // Throws NullPointerException if no host row matches the current HOST_TYPE.
        MODE_str = getHostComm().getCERT_MODE();
        byte[] MODE_bytes = null;
        //含非十六进制字符时 MODE_bytes 保持为 null
        decode:
        if (null != MODE_str && MODE_str.length() % 2 == 0) {
            byte[] decoded = new byte[MODE_str.length() / 2];
            for (int i = 0; i < MODE_str.length() / 2; i++) {
                char work1 = MODE_str.charAt(i * 2);
                char work2 = MODE_str.charAt(i * 2 + 1);
                byte bt1 = IsoFormatUtil.hexValue(work1);
                byte bt2 = IsoFormatUtil.hexValue(work2);
                if (bt1 < 0 || bt2 < 0)
                    break decode;
                // The high nibble is shifted left by 4 and the low nibble is added. For "FF",
                // (byte)(15 << 4) is -16, and adding 15 gives -1, which is 0xFF, because the
                // compound += narrows back to byte.
                decoded[i] = (byte) (bt1 << 4);
                decoded[i] += bt2;
            }
            MODE_bytes = decoded;
        }

        InputStream mode = null;
        // The caller always gets a non-null stream, which is empty when decoding failed.
        mode = new ByteArrayInputStream(MODE_bytes != null ? MODE_bytes : new byte[0]);

        return mode;
    }

    /**
     * Stores the flag on the current host's row only. No other row changes.
     */
    public static void setMustsettleflag(boolean is) {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder<HostComm> queryBuilder = hostCommDao.queryBuilder();
        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq(HOST_TYPE));
        HostComm hostComm = queryBuilder.unique();
        hostComm.setMUST_SETTLE_FLAG(is);
        hostCommDao.update(hostComm);
    }

    public static void increaseStan() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder<HostComm> queryBuilder = hostCommDao.queryBuilder();
        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq(HOST_TYPE));
        HostComm hostComm = queryBuilder.unique();
        // For example, a loaded SYS_TRACE_NO of 41 is stored as 42. The in-memory transaction is
        // not changed, so two calls without reloading both store 42.
        hostComm.setSYS_TRACE_NO(GTrans.getInstance().getTrans().getSYS_TRACE_NO() + 1);
        hostCommDao.update(hostComm);
    }

    public static void increaseInv() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder<HostComm> queryBuilder = hostCommDao.queryBuilder();
        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq(HOST_TYPE));
        HostComm hostComm = queryBuilder.unique();
        // Same pattern as increaseStan, but for INVOICE_NO.
        hostComm.setINVOICE_NO(GTrans.getInstance().getTrans().getINVOICE_NO() + 1);
        hostCommDao.update(hostComm);
    }


    public static void increasebatchnumber() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder<HostComm> queryBuilder = hostCommDao.queryBuilder();
        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq(HOST_TYPE));
        HostComm hostComm = queryBuilder.unique();
        // Same pattern as increaseStan, but for BATCH_NO.
        hostComm.setBATCH_NO(GTrans.getInstance().getTrans().getBATCH_NO() + 1);
        hostCommDao.update(hostComm);
    }

    public static void initialInv() {
        String HOST_TYPE = GTrans.getInstance().getTrans().getHOST_TYPE();
        QueryBuilder<HostComm> queryBuilder = hostCommDao.queryBuilder();
        queryBuilder.where(HostCommDao.Properties.HOST_NAME.eq(HOST_TYPE));
        HostComm hostComm = queryBuilder.unique();
        // Resets the counter to 1 without reading the old value.
        hostComm.setINVOICE_NO(1);
        hostCommDao.update(hostComm);
    }
}
