// Stand-in for the Sunmi pay SDK's EMVOpt (not the real library): the app only holds a reference to it.
package com.sunmi.pay.hardware.aidl.emv;

public interface EMVOpt {
}
