/*
 * Binder stub that receives the device service's RF search callbacks for an EmvCardFlow.
 * Transaction 1 stops card checking and fetches the EMV device into EmvCardFlow's static field. It
 * then restarts the owner's EMV state, fills the owner's bundle with the amount and the terminal
 * and merchant ids, and starts a transaction with the static emvFlow. Transaction 2 is read and
 * acknowledged with no further action. The bundle is the owner's own object, so keys written here
 * stay on it after the call returns.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.RFSearchListener;

public final class RFSearchListenerStub extends Binder implements RFSearchListener {
    public final EmvCardFlow owner;

    public RFSearchListenerStub(EmvCardFlow emvCardFlow) {
        super();
        this.owner = emvCardFlow;
        // Registers this object as the local implementation for the descriptor, so
        // queryLocalInterface on that name returns it within the same process.
        attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.RFSearchListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code,
                                    Parcel data,
                                    Parcel reply,
                                    int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.RFSearchListener");
                // The int argument is read to advance the parcel but is not used.
                data.readInt();
                EmvCardFlow.stopCheckCard();
                EmvCardFlow emvCardFlow = this.owner;
                Bundle bundle = emvCardFlow.bundle;

                try {
                    EmvCardFlow.emvDevice = DeviceHelper.getEMV();

                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (EmvCardFlow.emvDevice != null) {
                    emvCardFlow.restartEmv();

                    // Amounts are scaled by 100 before use, so 12 becomes 1200. A positive result
                    // is passed to importAmount. Anything else imports Long.MAX_VALUE, while the
                    // bundle still records the scaled value, for example 0.
                    if (emvCardFlow.trans.getAMOUNT() * 100L > 0L) {
                        EmvCardFlow.importAmount(emvCardFlow.trans.getAMOUNT() * 100L);
                        bundle.putLong("authAmount", emvCardFlow.trans.getAMOUNT() * 100L);
                        bundle.putString("terminalId", emvCardFlow.trans.getTERMINAL_ID());
                        bundle.putString("merchantId", emvCardFlow.trans.getMERCHANT_ID());

                    } else {
                        EmvCardFlow.importAmount(Long.MAX_VALUE);
                        bundle.putLong("authAmount", emvCardFlow.trans.getAMOUNT() * 100L);
                        bundle.putString("terminalId", emvCardFlow.trans.getTERMINAL_ID());
                        bundle.putString("merchantId", emvCardFlow.trans.getMERCHANT_ID());
                    }

                    try {
                        // Both static references are checked again because emvFlow is not set
                        // anywhere in this method.
                        if (EmvCardFlow.emvDevice == null || EmvCardFlow.emvFlow == null) {
                            Mlog.d("EMV未初始化");

                        } else {
                            Mlog.d("EMV初始化成功");
                            bundle.putInt("cardType", 1);
                            EmvCardFlow.emvDevice.startTransaction(bundle, EmvCardFlow.emvFlow);
                        }

                    } catch (RemoteException e) {
                        e.printStackTrace();
                        Mlog.d("啟動EMV流程失敗");
                    }

                } else {
                    Mlog.d("ipboc get fail");
                }
                // Failures are only logged, so the caller always gets a normal reply.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.RFSearchListener");
                data.readInt();
                data.readString();
                reply.writeNoException();
                return true;
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, the standard descriptor query, answered
            // with the interface name.
            case 1598968902:
                reply.writeString("com.galvoro.smartpos.deviceservice.aidl.RFSearchListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
