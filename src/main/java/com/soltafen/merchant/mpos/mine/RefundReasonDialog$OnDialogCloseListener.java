/*
 * Callback for a closed refund reason dialog, giving the text and position.
 */
package com.soltafen.merchant.mpos.mine;

public interface RefundReasonDialog$OnDialogCloseListener {
    public void onDialogClose(String reason, Integer pos);
}
