/*
 * A plain callback interface with no return values; whichever request code holds it decides when
 * each method runs.
 */
package com.soltafen.merchant.listener;

import android.os.Message;

/**
 * Screen side of a background request: onResponse gets the result message, onTimeout a timeout
 * or network failure, onSetup (re)starts the request.
 */
public interface ResponseListener {
    void onSetup();

    void onResponse(Message message);

    void onTimeout();
}
