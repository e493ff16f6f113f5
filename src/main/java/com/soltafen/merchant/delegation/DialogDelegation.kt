/*
 * Generic over E, so each delegate shows dialogs only for its own DialogEvent subtype.
 */
package com.soltafen.merchant.delegation

import unnamed.ActivityStack
import unnamed.DialogEvent

interface DialogDelegation<E : DialogEvent> {
    val dialog: ActivityStack

    fun showDialog(event: E)
}
