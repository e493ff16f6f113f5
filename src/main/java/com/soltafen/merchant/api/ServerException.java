/*
 * Checked exception pairing an integer result code with a message; the no-argument constructor
 * leaves the code at 0 and getMessage returning null.
 */
package com.soltafen.merchant.api;

public class ServerException extends Exception {

    private int resultCode;
    private String message;

    /**
     * The message also goes to the superclass, so getMessage returns the same text.
     */
    public ServerException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
        this.message = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public ServerException() {
    }
}
