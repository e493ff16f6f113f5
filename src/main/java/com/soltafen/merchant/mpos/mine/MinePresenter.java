/*
 * Empty presenter for the Mine screen, implementing the contract with no members.
 */
package com.soltafen.merchant.mpos.mine;

public final class MinePresenter implements MineContract$Presenter {
}
