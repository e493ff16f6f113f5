/*
 * Closed set of tab screens; each one selects a tab icon.
 */
package com.altetor.jkoviews.navigationbar

sealed class ScreenType {

    object Home : ScreenType()

    object MerchantPartner : ScreenType()

    object My : ScreenType()
}
