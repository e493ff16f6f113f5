// Stand-in for the Sunmi pay SDK's PinPadOpt (not the real library): the app only holds a reference to it.
package com.sunmi.pay.hardware.aidl.pinpad;

public interface PinPadOpt {
}
