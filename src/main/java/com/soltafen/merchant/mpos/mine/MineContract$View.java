/*
 * View type for the Mine screen, bound to its presenter contract.
 */
package com.soltafen.merchant.mpos.mine;

import com.soltafen.merchant.mpos.BaseView;

interface MineContract$View extends BaseView<MineContract$Presenter> {

}
