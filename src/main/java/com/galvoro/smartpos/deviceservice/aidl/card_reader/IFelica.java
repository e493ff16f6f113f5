/*
 * Declares a Binder interface type without methods; it adds nothing beyond IInterface.
 */
package com.galvoro.smartpos.deviceservice.aidl.card_reader;

import android.os.IInterface;

public interface IFelica extends IInterface {
}
