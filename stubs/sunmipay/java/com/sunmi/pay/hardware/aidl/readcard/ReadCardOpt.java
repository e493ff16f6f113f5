// Stand-in for the Sunmi pay SDK's ReadCardOpt (not the real library): the app only holds a reference to it.
package com.sunmi.pay.hardware.aidl.readcard;

public interface ReadCardOpt {
}
