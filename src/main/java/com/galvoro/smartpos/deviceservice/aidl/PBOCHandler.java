/*
 * Declares a Binder interface type without methods; it adds nothing beyond IInterface.
 */
package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

public interface PBOCHandler extends IInterface {
}
