/*
 * Keeps process-wide cached handles to the terminal's device interfaces, all obtained from one
 * static IDeviceService. initDevices must run first: it stores the init object and the service,
 * then fills the caches through the getters. Each getter returns its cached handle, or calls
 * checkState and fetches the handle once from the service. When no service is held, checkState
 * asks the init object to bind, clears the caches and throws. reset clears only the handle caches,
 * so the next getter call fetches again from the same service.
 */
package base;

import android.annotation.SuppressLint;
import android.os.RemoteException;

import callback.NexsysPaymentInit;

import com.galvoro.smartpos.deviceservice.aidl.IBeeper;
import com.galvoro.smartpos.deviceservice.aidl.IDeviceInfo;
import com.galvoro.smartpos.deviceservice.aidl.IDeviceService;
import com.galvoro.smartpos.deviceservice.aidl.IEMV;
import com.galvoro.smartpos.deviceservice.aidl.ILed;
import com.galvoro.smartpos.deviceservice.aidl.IPBOC;
import com.galvoro.smartpos.deviceservice.aidl.IPinpad;
import com.galvoro.smartpos.deviceservice.aidl.IPrinter;
import com.galvoro.smartpos.deviceservice.aidl.IRFCardReader;
import com.galvoro.smartpos.deviceservice.aidl.IScanner;

public class DeviceHelper {
    /**
     * Assigned only in initDevices. checkState treats null here as not bound, and reset leaves it
     * untouched.
     */
    private static IDeviceService deviceService = null;
    private static IPBOC pboc = null;
    private static IEMV emv = null;
    private static IRFCardReader rfCardReader = null;
    private static IPrinter iPrinter;
    private static IScanner iScanner;
    private static IBeeper beeper;
    private static IDeviceInfo deviceInfo;
    private static ILed led;
    private static IPinpad iPinpad;
    /**
     * Set only by initDevices. checkState reads it only when deviceService is null, to request a
     * new bind.
     */
    private static NexsysPaymentInit gnexsysPaymentInit;

    /**
     * Either returns true or throws, never false. With no service it requests a bind and clears
     * the cached handles before throwing. The caller then sees a RemoteException and must retry
     * after the bind has led back to initDevices, the only place deviceService is assigned.
     */
    public static boolean checkState() throws RemoteException{
        if(deviceService == null){
            Mlog.d("bindDeviceService");
            gnexsysPaymentInit.bindDeviceService();
            reset();
            throw new RemoteException("連接服務失敗，請稍後重試");
        }else{
            return true;
        }
    }

    /**
     * Fetches and caches the beeper on first use. A remote failure is rethrown with a fixed
     * message. A SecurityException yields null and leaves the cache empty, so the next call tries
     * again.
     */
    public static IBeeper getBeeper() throws RemoteException {
       if(beeper == null){
           if(checkState()){
               try {
                   beeper = deviceService.getBeeper();
                   return beeper;
               } catch (RemoteException e) {
                   throw new RemoteException("蜂鳴服務獲取失敗，請稍後重試");
               } catch (SecurityException se){
                   se.printStackTrace();
                   return null;
               }
           }else{
               return null;
           }
       }else{
           return beeper;
       }
    }

    /**
     * Same pattern as getBeeper. initDevices does not prefetch this handle, so it is first fetched
     * here on demand.
     */
    public static IDeviceInfo getDeviceInfo() throws RemoteException {
        if(deviceInfo == null){
            if(checkState()) {
                try {
                    if (deviceService != null) {
                        deviceInfo = deviceService.getDeviceInfo();
                        return deviceInfo;
                    } else {
                        return null;
                    }
                } catch (RemoteException e) {
                    throw new RemoteException("设备信息服务获取失败，请稍后重试");
                } catch (SecurityException se) {
                    se.printStackTrace();
                    return null;
                }
            }else{
                return null;
            }
        }else{
            return deviceInfo;
        }
    }

    /**
     * Unlike getBeeper, this does not catch a SecurityException, which reaches the caller
     * unchanged; getPBOC and getPinpad behave the same way.
     */
    public static IEMV getEMV() throws RemoteException {
        if(emv == null){
            if(checkState()){
                try {
                    emv = deviceService.getEMV();
                    return emv;
                } catch (RemoteException e) {
                    throw new RemoteException("PBOC服務獲取失敗，請稍後重試");
                }
            }else{
                return null;
            }
        }else{
            return emv;
        }
    }
    /**
     * Same pattern as getBeeper, but it logs the cause's message before rethrowing or returning
     * null.
     */
    public static ILed getLed() throws RemoteException {
        if(led == null){
            if(checkState()){
                try {
                    led = deviceService.getLed();
                    return led;
                }catch (RemoteException e){
                    Mlog.d("getLed(), RemoteException=" + e.getMessage());
                    throw new RemoteException("灯设备服务获取失败，请稍后重试");
                }catch (SecurityException se){
                    se.printStackTrace();
                    Mlog.d("getLed(), SecurityException=" + se.getMessage());
                    return null;
                }
            }else{
                return null;
            }
        }else {
            return led;
        }
    }
    public static IPBOC getPBOC() throws RemoteException{
        if(pboc == null){
            if(checkState()){
                try {
                    pboc = deviceService.getPboc();
                    return pboc;
                } catch (RemoteException e) {
                    throw new RemoteException("PBOC服務獲取失敗，請稍後重試");
                }
            }else{
                return null;
            }
        }else{
            return pboc;
        }
    }
    @SuppressLint("NewApi")
    public static IPinpad getPinpad() throws RemoteException{
        if(iPinpad == null){
            if(checkState()){
                try {
                    iPinpad = deviceService.getPinpad();
                    return iPinpad;
                } catch (RemoteException e) {
                    throw new RemoteException("PINPAD服务获取失败，请稍后重试");
                }
            }else{
                return null;
            }
        }else{
            return iPinpad;
        }
    }
    /**
     * Declares no exceptions. A RemoteException, including the one checkState throws when unbound,
     * falls through to the final return null, so an unbound service also ends as null here.
     */
    public static IPrinter getPrinter(){
        if(iPrinter == null){
            try {
                if(checkState()){
                    iPrinter = deviceService.getPrinter();
                    return iPrinter;
                }else{
                    return null;
                }
            } catch (RemoteException e) {

            }catch(SecurityException se){
                se.printStackTrace();
                return null;
            }
        }else{
            return iPrinter;
        }
        return null;
    }

    /**
     * Same null-on-failure pattern as getPrinter, and a SecurityException also ends at the final
     * return null.
     */
    public static IRFCardReader getRFCardReader(){
        if(rfCardReader == null){
            try {
                if(checkState()){
                    rfCardReader = deviceService.getRFCardReader();
                    return rfCardReader;
                }else{
                    return null;
                }
            } catch (RemoteException e) {

            }catch(SecurityException se){
                se.printStackTrace();
            }
        }else{
            return rfCardReader;
        }
        return null;
    }
    public static IScanner getScanner(){
        if(iScanner == null){
            try {
                if(checkState()) {
                    iScanner = deviceService.getScanner();
                    return iScanner;
                }else{
                    return null;
                }
            } catch (RemoteException e) {

            }catch(SecurityException se){
                se.printStackTrace();
            }
        }else{
            return iScanner;
        }
        return null;
    }

    /**
     * Prefetches handles in a fixed order. A RemoteException from getPBOC, getEMV, getBeeper,
     * getLed or getPinpad aborts the remaining fetches and is rethrown. Printer, scanner and RF
     * reader failures only leave those handles null.
     */
    @SuppressLint("NewApi")
    public static void initDevices(NexsysPaymentInit application) throws  RemoteException {
        gnexsysPaymentInit = application;
        deviceService = application.getDeviceService();
        if (deviceService != null) {
            try {
                pboc = getPBOC();
                emv = getEMV();
                rfCardReader = getRFCardReader();
                iPrinter = getPrinter();
                iScanner = getScanner();
                beeper = getBeeper();
                led = getLed();
                iPinpad = getPinpad();
            } catch (RemoteException e) {
                Mlog.d("deviceService RemoteException");
                e.printStackTrace();
                throw e;
            }
        } else {
            // Without a service it requests a bind and clears the caches but, unlike checkState,
            // returns normally. Getters keep throwing until a later initDevices call supplies the
            // service.
            Mlog.d("application.bindDeviceService()");
            application.bindDeviceService();
            reset();
        }
    }

    /**
     * Clears every cached handle, including deviceInfo, but not deviceService or the init object.
     */
    public static void reset() {
        pboc = null;
        emv = null;
        rfCardReader = null;
        iPrinter = null;
        iScanner = null;
        beeper = null;
        deviceInfo = null;
        led = null;
        iPinpad = null;
    }
}
