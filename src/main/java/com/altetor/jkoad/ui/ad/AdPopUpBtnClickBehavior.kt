package com.altetor.jkoad.ui.ad

/**
 * Callers switch on these three cases; a new subclass forces every exhaustive when over this type
 * to handle it.
 */
sealed class AdPopUpBtnClickBehavior {
    /**
     * 無
     */
    object None : AdPopUpBtnClickBehavior()

    /**
     *  for Intent
     */
    data class StartIntent(val uriString: String) : AdPopUpBtnClickBehavior()

    /**
     * for the router string
     */
    data class StartRouter(val routerString: String) : AdPopUpBtnClickBehavior()
}
