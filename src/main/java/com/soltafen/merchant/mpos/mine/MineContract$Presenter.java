/*
 * Presenter type for the Mine screen, adding nothing to BasePresenter.
 */
package com.soltafen.merchant.mpos.mine;

import com.soltafen.merchant.mpos.BasePresenter;

interface MineContract$Presenter extends BasePresenter {

}
