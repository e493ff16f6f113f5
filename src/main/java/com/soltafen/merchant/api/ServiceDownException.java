/*
 * Checked exception that only passes a message string to its superclass.
 */
package com.soltafen.merchant.api;

public class ServiceDownException extends Exception{

    public ServiceDownException(String msg) {
        super(msg);
    }
}
