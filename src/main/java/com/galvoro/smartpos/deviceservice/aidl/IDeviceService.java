package com.galvoro.smartpos.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface, giving access to each function module interface.
 */
public interface IDeviceService extends IInterface {
    /**
     * Binder side of the service. Only the in-process case is handled: asInterface returns the
     * service object registered under the descriptor, and null for any other binder.
     */
    abstract class Stub extends Binder implements IDeviceService {
        public static final String DESCRIPTOR = "com.galvoro.smartpos.deviceservice.aidl.IDeviceService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDeviceService ? (IDeviceService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * get barcode scanner module interface.<br/>
     * @return scanner module interface<br/>
     * @throws RemoteException<br/>
     */
    IScanner getScanner() throws RemoteException;

    /**
     * get pinpad module interface<br/>
     * @return pinpad module interface<br/>
     * @throws RemoteException<br/>
     */
    IPinpad getPinpad() throws RemoteException;

    /**
     * get pboc module interface<br/>
     * @return pboc module interface<br/>
     * @throws RemoteException<br/>
     */
    IPBOC getPboc() throws RemoteException;

    /**
     * get rf card reader module interface
     * @return RFCardReader module interface
     * @throws RemoteException
     */
    IRFCardReader getRFCardReader() throws RemoteException;

    /**
     * get beeper interface
     * @return Beeper moudle interface
     * @throws RemoteException
     */
    IBeeper getBeeper() throws RemoteException;


    /**
     * get Deviceinfo interface<br/>
     * @return deviceInfo interface<br/>
     * @throws RemoteException<br/>
     */
    IDeviceInfo getDeviceInfo() throws RemoteException;

    /**
     * get EMV module interface;<br/>
     * @return emv module interface<br/>
     * @throws RemoteException<br/>
     */
    IEMV getEMV() throws RemoteException;

    /**
     * get Printer module interface<br/>
     * @return printer module interface ;<br/>
     * @throws RemoteException<br/>
     */
    IPrinter getPrinter() throws RemoteException;

    /**
     * get led module interface;<br/>
     * @return led module interface<br/>
     * @throws RemoteException<br/>
     */
    ILed getLed() throws RemoteException;
}
