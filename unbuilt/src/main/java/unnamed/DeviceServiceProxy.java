/*
 * Client side of a binder interface for a device service: each getter sends one synchronous
 * transaction to the remote object and turns the binder in the reply into a typed interface for
 * one device part. Every getter follows the same steps: obtain two parcels, write the interface
 * token (plus an int argument for the scanner and pinpad getters), transact with its own fixed
 * code, rethrow any remote exception, read a binder and wrap it, then recycle both parcels in
 * finally. The remote field is the only shared state and must be set before any getter runs.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

public final class DeviceServiceProxy implements IDeviceService {
   /**
    * The binder that every transaction goes to. While it is null, each getter throws
    * NullPointerException at transact, and the finally block still recycles both parcels.
    */
   public IBinder remote;

   @Override
   public final IScanner B() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IScanner scanner;
      try {
         // The token lets the receiving stub check that the caller uses the same interface before
         // it reads any argument.
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         data.writeInt(1);
         // Flag 0 makes this a blocking two-way call, so the reply is filled in before transact
         // returns.
         this.remote.transact(4, data, reply, 0);
         // This must come before readStrongBinder. The reply begins with the status written by the
         // remote side, and a remote failure is rethrown here instead of being misread as a
         // binder.
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         // reading the static field makes sure the stub class is initialized
         int code = ScannerStub.code;
         // A null binder in the reply gives a null result, so callers must handle null.
         if (binder == null) {
            scanner = null;
         } else {
            // If the binder lives in this process, its local object is used directly, and later
            // calls on it make no transaction.
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IScanner");
            // The instanceof check sends a local object of another type, registered under this
            // descriptor, down the proxy path.
            if (local != null && local instanceof IScanner) {
               scanner = (IScanner)local;
            } else {
               // Otherwise a new proxy wraps the binder. Proxies are not cached, so two calls give
               // two distinct proxies for the same remote object.
               ScannerProxy proxy = new ScannerProxy();
               proxy.remote = binder;
               scanner = proxy;
            }
         }
      } finally {
         // Runs on success and on any exception, so each of the two pooled parcels goes back
         // exactly once.
         reply.recycle();
         data.recycle();
      }

      return scanner;
   }

   @Override
   public final IPinpad C() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IPinpad pinpad;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         data.writeInt(5);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = PinpadStub.code;
         if (binder == null) {
            pinpad = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IPinpad");
            if (local != null && local instanceof IPinpad) {
               pinpad = (IPinpad)local;
            } else {
               PinpadProxy proxy = new PinpadProxy();
               proxy.remote = binder;
               pinpad = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return pinpad;
   }

   @Override
   public final IPBOC D() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IPBOC pboc;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(10, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = PbocStub.code;
         if (binder == null) {
            pboc = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IPBOC");
            if (local != null && local instanceof IPBOC) {
               pboc = (IPBOC)local;
            } else {
               PbocProxy proxy = new PbocProxy();
               proxy.remote = binder;
               pboc = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return pboc;
   }

   @Override
   public final IRFCardReader F() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IRFCardReader reader;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = RFCardReaderStub.code;
         if (binder == null) {
            reader = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IRFCardReader");
            if (local != null && local instanceof IRFCardReader) {
               reader = (IRFCardReader)local;
            } else {
               RFCardReaderProxy proxy = new RFCardReaderProxy();
               proxy.remote = binder;
               reader = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return reader;
   }

   @Override
   public final IBeeper I() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IBeeper beeper;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(1, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = BeeperStub.code;
         if (binder == null) {
            beeper = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IBeeper");
            if (local != null && local instanceof IBeeper) {
               beeper = (IBeeper)local;
            } else {
               BeeperProxy proxy = new BeeperProxy();
               proxy.remote = binder;
               beeper = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return beeper;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final IDeviceInfo m() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IDeviceInfo info;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = DeviceInfoStub.code;
         if (binder == null) {
            info = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IDeviceInfo");
            if (local != null && local instanceof IDeviceInfo) {
               info = (IDeviceInfo)local;
            } else {
               DeviceInfoProxy proxy = new DeviceInfoProxy();
               proxy.remote = binder;
               info = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return info;
   }

   @Override
   public final IEMV w() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IEMV emv;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(15, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = EmvStub.code;
         if (binder == null) {
            emv = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IEMV");
            if (local != null && local instanceof IEMV) {
               emv = (IEMV)local;
            } else {
               EmvProxy proxy = new EmvProxy();
               proxy.remote = binder;
               emv = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return emv;
   }

   @Override
   public final IPrinter x() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IPrinter printer;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(9, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = PrinterStub.code;
         if (binder == null) {
            printer = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.IPrinter");
            if (local != null && local instanceof IPrinter) {
               printer = (IPrinter)local;
            } else {
               PrinterProxy proxy = new PrinterProxy();
               proxy.remote = binder;
               printer = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return printer;
   }

   @Override
   public final ILed y() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      ILed led;
      try {
         data.writeInterfaceToken("com.galvoro.smartpos.deviceservice.aidl.IDeviceService");
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         int code = LedStub.code;
         if (binder == null) {
            led = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.galvoro.smartpos.deviceservice.aidl.ILed");
            if (local != null && local instanceof ILed) {
               led = (ILed)local;
            } else {
               LedProxy proxy = new LedProxy();
               proxy.remote = binder;
               led = proxy;
            }
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return led;
   }
}
