// Stand-in for the Sunmi pay SDK's BasicOpt (not the real library): the app only holds a reference to it.
package com.sunmi.pay.hardware.aidl.system;

public interface BasicOpt {
}
