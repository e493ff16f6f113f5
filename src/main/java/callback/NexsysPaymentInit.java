/*
 * Only the first Execute call builds the single instance, which sets debug logging from the
 * "logEnable" key, binds the device service, prepares the local database and writes host and
 * config values from the Params bundle into it. Device readiness is reported separately. When the
 * service connects, a background thread initializes the devices and reads the serial number,
 * retrying if needed. It then saves the serial to a file in the public Downloads folder and calls
 * InitSuccess or InitError. The Context is kept in a static field for binding and the database. If
 * the service process dies, the binding is made again and device setup runs again.
 */
package callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.IDeviceService;

import database.greendao.GConfig;
import database.greendao.GTrans;
import database.greendao.ServiceDBFactory;
import database.greendao.dao.MyConfigDao;
import database.greendao.dao.MyHostCommDao;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import org.greenrobot.greendao.DaoException;

import unnamed.SdkConfig;

public class NexsysPaymentInit {

    /**
     * Set only when the constructor gets a non-null Context; bindDeviceService, unbindService and
     * initGreenDaoDB all read it, so it must be set before any of them runs.
     */
    private static Context context;

    /**
     * The single instance that Execute creates once; the service thread passes it to
     * DeviceHelper.initDevices.
     */
    private static NexsysPaymentInit nexsysPaymentInit;

    /**
     * Params must not be null, since it is read before any check; everything except device setup
     * runs on the caller's thread.
     */
    private NexsysPaymentInit(Context Context, Bundle Params, NexsysPaymentInitListener nexsysPaymentInitListener) {
        String sdkVersion = SdkConfig.version;

        if(getLogEnable()) {
            Mlog.d("NexsysPaymentInit SDK Version = X990SDK_V003_20221004");
        }

        // Any value other than "Y" turns debug logging off, and so does a missing key.
        String strLogEnable = Params.getString( "logEnable");
        if ("Y".equals(strLogEnable)) {
            Mlog.setDEBUG(1);
        } else {
            Mlog.setDEBUG(0);
        }

        // The listener is stored before the Context check so the early InitError can reach it;
        // after that early return Execute still keeps the instance, so later Execute calls do
        // nothing.
        this.gnexsysPaymentInitListener = nexsysPaymentInitListener;
        if (Context == null) {
            gnexsysPaymentInitListener.InitError();
            Mlog.d("Init Context is null");
            return;
        } else {
            this.context = Context;
        }

        // These values are only logged here, because setHostData receives the whole bundle;
        // Bundle.getInt gives 0 for a missing port or timeout key.
        String hostadress = Params.getString("hostadress");
        int hostport = Params.getInt("hostport");
        int hostreceivetimeout = Params.getInt("hostreceivetimeout");
        String terminalid = Params.getString("terminalid");
        String merchantid = Params.getString("merchantid");

        Mlog.d("hostadress" + hostadress);
        Mlog.d("hostport" + hostport);
        Mlog.d("hostreceivetimeout" + hostreceivetimeout);
        Mlog.d("terminalid" + terminalid);
        Mlog.d("merchantid" + merchantid);
        Mlog.d("logEnable" + strLogEnable);

        // Binding is asynchronous: InitSuccess comes from the thread onServiceConnected starts,
        // not from this constructor, so the database steps below run before the device service
        // is ready.
        bindDeviceService();
        //调用sdk之前先执行下面的初始化方法
        initGreenDaoDB();

        // A missing host-comm row, a DaoException or an IllegalArgumentException restores the demo
        // host-comm data, but only the missing-row path also sets ENCRYPT_MODE to "Y"; an
        // exception skips setTrans(null).
        try {
            GTrans.getInstance().getTrans().setHOST_TYPE("信用卡");
            if (MyHostCommDao.getHostComm() == null) {
                Mlog.d("DB do not exists");
                MyHostCommDao.resetDemoHostComm();
                GConfig.getInstance().getConfig().setENCRYPT_MODE("Y");
            }
            GTrans.getInstance().setTrans(null);
        } catch (DaoException e2) {
            Mlog.d("DB do not exists");
            MyHostCommDao.resetDemoHostComm();
        } catch (IllegalArgumentException e3) {
            Mlog.d("DB do not exists");
            MyHostCommDao.resetDemoHostComm();
        }

        // Runs only after the host-comm record has been checked or reset above; a DaoException
        // calls InitError, but the config steps below still run.
        try {
            MyHostCommDao.setHostData(Params);
        } catch(DaoException e) {
            Mlog.d("write host data to DB error");
            gnexsysPaymentInitListener.InitError();
            e.printStackTrace();
        }

        // Same pattern for config: a missing row, a DaoException or an IllegalArgumentException
        // calls resetConfigDB before setConfigData writes the Params values.
        try {
            if (MyConfigDao.getConfigData() == null) {
                Mlog.d("DB do not exists");
                MyConfigDao.resetConfigDB();
            }
        } catch (DaoException e2) {
            Mlog.d("DB do not exists");
            MyConfigDao.resetConfigDB();
        } catch (IllegalArgumentException e3) {
            Mlog.d("DB do not exists");
            MyConfigDao.resetConfigDB();
        }

        // Each of the two DAO write failures can call InitError on its own, and the service thread
        // can still report InitSuccess or InitError later.
        try {
            Mlog.d("ContentValues", "setConfigData");
            MyConfigDao.setConfigData(Params);
            Mlog.d("ContentValues", "setConfigData success");
        } catch(DaoException e) {
            Mlog.d("write host data to DB error");
            gnexsysPaymentInitListener.InitError();
            e.printStackTrace();
        }
    }
    private final static NexsysPaymentInit nexsysPaymentloadkey = null;

    /**
     * Every success or error report from the constructor and from the service thread goes to this
     * one listener.
     */
    private final NexsysPaymentInitListener gnexsysPaymentInitListener;

    /**
     * Later calls ignore their Context, Params and Listener, so settings are not re-applied and a
     * new listener gets no callback.
     */
    public static void Execute(Context Context, Bundle Params, NexsysPaymentInitListener Listener) {
        if(nexsysPaymentInit == null) {
            nexsysPaymentInit = new NexsysPaymentInit(Context, Params, Listener);
        }
    }

    /**
     * The constructor calls this before any DAO step, because those steps need the database
     * service initialized with the static context.
     */
    private void initGreenDaoDB() {
        ServiceDBFactory.getDbService().init(context);
    }

    /**
     * Set in onServiceConnected and cleared on disconnect or binder death; null means the service
     * can't be used yet.
     */
    private IDeviceService deviceService;

    /**
     * Static and starts false; it gates only the SDK version log, while Mlog debug output comes
     * from the logEnable bundle key.
     */
    private static Boolean logEnable = false;

    /**
     * 綁定服務
     * */
    public void bindDeviceService() {
        Mlog.d("綁定服務, deviceService="+(deviceService != null));
        // Does nothing while a service object is held, so a rebind after binder death works only
        // because binderDied clears deviceService first.
        if (deviceService != null) return;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.galvoro.smartpos.deviceservice","com.solralio.smartpos.service.SolralioDeviceService"));
        // A true result only means the system accepted the bind request; the service object
        // arrives later in onServiceConnected.
        boolean bindRet = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bindRet) {
            Mlog.d("deviceService 連接失敗");
        } else {
            Mlog.d("deviceService 連接成功");
        }
    }

    /**
     * Returns null until onServiceConnected has run, and again after a disconnect or binder death,
     * so callers must check for null.
     */
    public IDeviceService getDeviceService() {
        if(deviceService != null){
            return deviceService;
        }
        Mlog.d("SDK service is still not connected.");
        return null;
    }

    /**
     * Android calls these binding callbacks on the main thread.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Mlog.d("ServiceConnected() ["+name.getPackageName()+"]");
            // Set before the setup thread starts and before linkToDeath, so getDeviceService
            // returns it from here on.
            deviceService = IDeviceService.Stub.asInterface(service);
            // The serial check below sleeps between tries, so it runs off the main thread, and the
            // listener is called on that thread.
            new Thread(() -> {
                try {
                    // A RemoteException from this first reset and init skips the serial check and
                    // reports InitError.
                    DeviceHelper.reset();
                    DeviceHelper.initDevices(nexsysPaymentInit);

                    String sn = "";

                    //檢查開機是否成功，需要重複取得機器序號
                    for (int i=0;i<10;i++){
                        // Up to 10 tries, each waiting 1 s first, so success takes at least 1 s
                        // and total failure about 10 s; each exception resets and re-initializes
                        // the devices before the next try, and sn stays empty if all tries fail.
                        try {
                            Thread.sleep(1000);
                            sn = DeviceHelper.getDeviceInfo().getSerialNumber();
                            Mlog.d("開機取得DeviceInfo成功 Sn = "+sn);
                            break;
                        } catch (Exception e) {
                            Mlog.d("開機取得DeviceInfo失敗");
                            DeviceHelper.reset();
                            DeviceHelper.initDevices(nexsysPaymentInit);
                        }
                    }

                    try {
                        // A null serial also ends the loop without an exception, so both null and
                        // empty are checked; either one goes to the catch below as InitError.
                        if(sn == null || sn.isEmpty()){
                            Mlog.d("開機取得序號為空");
                            throw new Exception("開機取得序號為空");
                        }

                        //將序號存到手機裡
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "sn.txt");
                        // Deleting an existing file first leaves the append-mode writer an empty
                        // file, so sn.txt holds only this serial, with no newline.
                        if(file.exists()){
                            file.delete();
                        }else{
                            file.createNewFile();
                        }

                        BufferedWriter bw = new BufferedWriter(new FileWriter(file,true));
                        bw.flush();
                        bw.write(sn);
                        bw.close();

                        // Reached only after the serial was read and saved; a failure while
                        // checking it or writing the file goes to InitError instead.
                        gnexsysPaymentInitListener.InitSuccess();
                    } catch (Exception e) {
                        Mlog.d("序號存檔失敗");
                        gnexsysPaymentInitListener.InitError();
                        e.printStackTrace();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Mlog.d("init devices RemoteException="+e.getMessage());
                    gnexsysPaymentInitListener.InitError();
                }
            }).start();
            // When the service process dies, the recipient clears deviceService and binds again,
            // which reruns this whole setup and can call the listener again.
            linkToDeath(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Mlog.d(name.getPackageName()+" is disconnected" );
            // The binding itself is kept, so Android may reconnect and call onServiceConnected
            // again.
            deviceService = null;
        }

        private void linkToDeath(IBinder binder) {
            try {
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        Mlog.d("binder service is dead!!!");
                        deviceService = null;
                        bindDeviceService();
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    public Boolean getLogEnable() {
        return logEnable;
    }

    /**
     * Writes the static field through the instance, so the value is shared by the whole class.
     */
    public void setLogEnable(Boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void unbindService() {
        // Unbinds only while a service object is held, so nothing happens after a disconnect;
        // deviceService is not cleared here.
        if ( deviceService != null ) {
            Mlog.d("-------------unbind service success----------");
            context.unbindService(connection);
        }
    }
}
