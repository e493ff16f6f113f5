/*
 * Loads a native library at class init and declares two native string methods.
 */
package com.soltafen.merchant.util;

public class NativeBridge {

    static {
        System.loadLibrary("A6E0152F");
    }

    public native String A35B72B0(String value, int mode);
    public native String B7C32B50(String value, int mode);
}
