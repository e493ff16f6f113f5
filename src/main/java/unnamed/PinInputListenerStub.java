/*
 * Receives PIN pad callbacks as a Binder stub. onTransact reads each incoming transaction by its
 * code, records the PIN block on the current transaction when a PIN is entered, and passes
 * completion, cancellation or error on to the CupPinpadListener held in holder.target. Each
 * handled code checks the interface descriptor in the Parcel first and then writes an empty
 * no-exception reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.PinInputListener;

import database.greendao.GTrans;

import talverio.CupPinpadListener;

public final class PinInputListenerStub extends Binder implements PinInputListener {

    public final ActivityHolder holder;

    public PinInputListenerStub(ActivityHolder cupPinpadListener) {
        this.holder = cupPinpadListener;
        // Registers this object under the descriptor string, so that enforceInterface checks and
        // local interface lookups use the same name.
        attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.PinInputListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // For codes 2 to 4, holder.target must be a CupPinpadListener, or the cast throws
        // ClassCastException; codes other than 1 to 4 and INTERFACE_TRANSACTION go to
        // Binder.onTransact.
        switch (code) {
            case 1:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.PinInputListener");
                // The two ints are read only to consume them from the Parcel; their values are not
                // used.
                data.readInt();
                data.readInt();
                reply.writeNoException();
                return true;

            case 2:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.PinInputListener");
                byte[] pin = data.createByteArray();
                // A nonzero int means the confirm came with no PIN, so no PIN block is stored.
                boolean noPin = data.readInt() != 0;

                if (noPin) {
                    Mlog.d("mPinInputListener onConfirm is No pin");
                } else {
                    // The PIN bytes are stored as hex on the transaction from GTrans; the listener
                    // hears of completion in both branches.
                    GTrans.getInstance().getTrans().setPIN_BLOCK(IsoFormatUtil.toHex(pin));
                    Mlog.d("mPinInputListener onConfirm");
                }
                ((CupPinpadListener) this.holder.target).onPinEntryComplete();
                reply.writeNoException();
                return true;

            case 3:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.PinInputListener");
                Mlog.d("mPinInputListener onScanCancel");
                ((CupPinpadListener) this.holder.target).onPinEntryCancel();
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.PinInputListener");
                // The error code is only logged; onPinpadError gets no argument.
                int code2 = data.readInt();
                Mlog.d("mPinInputListener onPrintError = " + Integer.toString(code2));
                ((CupPinpadListener) this.holder.target).onPinpadError();
                reply.writeNoException();
                return true;

            case INTERFACE_TRANSACTION /*1598968902*/:
                // Answers a descriptor query with the interface name, without enforceInterface or
                // writeNoException.
                reply.writeString("com.galvoro.smartpos.deviceservice.aidl.PinInputListener");
                return true;

            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
