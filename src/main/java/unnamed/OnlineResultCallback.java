/*
 * Implements the device service's result callback as a hand-written Binder stub; the constructor
 * registers it under the interface descriptor, and onTransact decodes incoming calls. Code 1 reads
 * an int result and an optional Bundle. On result 0 it copies the bundle's TC value into the
 * controller's transaction as tag 9F26 and sets flowState to 1. Other codes go to Binder's default
 * handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.OnlineResultHandler;

/**
 * Binder stub for the card's answer to the host reply (second GENERATE AC). Code 1 carries the
 * result (0 = approved by the card) and a Bundle; approval sets the controller's flowState to 1.
 */
public final class OnlineResultCallback extends Binder implements OnlineResultHandler {
    public static final String DESCRIPTOR = "com.galvoro.smartpos.deviceservice.aidl.OnlineResultHandler";

    public final EmvCardFlow controller;

    public OnlineResultCallback(EmvCardFlow controller) {
        this.controller = controller;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface(DESCRIPTOR);
                int result = data.readInt();
                // The int before the Bundle is a presence flag written by the sender; 0 means no
                // Bundle follows.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Mlog.d("onProccessResult = " + result);
                if (result == 0) {
                    // Approval without a TC string still sets flowState; only the tag copy is
                    // skipped.
                    if (bundle != null && bundle.getString("TC") != null) {
                        controller.trans.setTAG_9F26_AC(bundle.getString("TC"));
                    }
                    controller.flowState = 1;
                }
                // Written for every code 1 call, non-zero results included, so the caller sees a
                // normal return.
                reply.writeNoException();
                return true;
            // The descriptor query that every Binder answers.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
