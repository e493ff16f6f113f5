/*
 * Checked exception carrying one flag, read through isAutoLoginSuccessful, that stays false until
 * setAutoLoginSuccessful changes it.
 */
package com.soltafen.merchant.api;

public class IllegalTokenException extends Exception {

    private boolean isAutoLoginSuccessful;

    public boolean isAutoLoginSuccessful() {
        return isAutoLoginSuccessful;
    }

    public void setAutoLoginSuccessful(boolean autoLoginSuccessful) {
        isAutoLoginSuccessful = autoLoginSuccessful;
    }
}
