/*
 * Declares an empty Binder interface type that inherits only IInterface's asBinder contract.
 */
package com.galvoro.smartpos.deviceservice.aidl.card_reader;

import android.os.IInterface;

public interface FelicaListener extends IInterface {
}
