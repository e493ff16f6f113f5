package com.soltafen.merchant.mpos.mine;

/**
 * A refund reason row's option (menu item id) chosen for the reason at a position.
 */
public interface SetRefundReasonListAdapter$OnItemOptionSelectListener {
    public void onItemOptionSelect(int itemId, int position);
}
