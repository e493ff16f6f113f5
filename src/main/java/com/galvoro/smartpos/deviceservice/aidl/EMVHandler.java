/*
 * Declares a method-less Binder interface type; IEMV.startTransaction takes it as its handler
 * argument.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface EMVHandler extends IInterface {
}
