package com.soltafen.merchant.mpos.mine;

/**
 * Empty listener type; declares no callbacks.
 */
public interface SetRefundReasonListAdapter$OnItemOptionSelectListener {
}
