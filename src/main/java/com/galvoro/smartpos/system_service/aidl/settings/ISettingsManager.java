/*
 * Declares a Binder interface type without methods; it adds nothing beyond IInterface.
 */
package com.galvoro.smartpos.system_service.aidl.settings;

import android.os.IInterface;

public interface ISettingsManager extends IInterface {
}
