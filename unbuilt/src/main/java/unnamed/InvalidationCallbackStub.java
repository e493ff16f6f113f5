/*
 * Receives Room multi-instance invalidation calls over Binder and forwards the table names to
 * InvalidationClient by launching a coroutine on the client's scope.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public final class InvalidationCallbackStub extends Binder implements IMultiInstanceInvalidationCallback
{
    public final InvalidationClient owner;

    public InvalidationCallbackStub(final InvalidationClient owner) {
        this.owner = owner;
        // Registers this object under the interface descriptor so local queries for that interface
        // return it directly.
        this.attachInterface(this, IMultiInstanceInvalidationCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onInvalidation(final String[] array) {
        final InvalidationClient owner = this.owner;
        // Launches a SuspendBlock built with kind 21; the binder thread returns without waiting
        // for the invalidation work.
        CoroutineUtils.launch(owner.coroutineScope, null, null, new SuspendBlock(array, owner, null, 21), 3);
    }

    @Override
    public final boolean onTransact(int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        final String a = IMultiInstanceInvalidationCallback.DESCRIPTOR;
        // Codes from 1 to 0x00ffffff are user transactions, so the caller's descriptor is checked
        // before any is handled.
        if (n >= 1 && n <= 16777215) {
            parcel.enforceInterface(a);
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION; it is answered with the descriptor.
        if (n == 1598968902) {
            parcel2.writeString(a);
            return true;
        }
        // Code 1 carries onInvalidation; all other codes go to Binder's default handling.
        if (n != 1) {
            return super.onTransact(n, parcel, parcel2, n2);
        }
        this.onInvalidation(parcel.createStringArray());
        return true;
    }
}
