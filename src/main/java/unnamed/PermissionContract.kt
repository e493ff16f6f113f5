/*
 * Each of the three overrides switches on kind in the same way, so every kind other than 1 behaves
 * as kind 2.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The screens' activity-result contracts under one class; [kind] picks the contract.
 * 1: asks for one runtime permission (input its name, result whether it is granted; HomeActivity's
 * notification permission). 2: starts an activity for its result (input the intent, result the
 * ActivityResult; RefundApplyFroActivity's refund screen, the transaction-record screens).
 */
class PermissionContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        // For kind 1 the input must be the permission name; a non-String input throws
        // ClassCastException here.
        1 -> ActivityResultContracts.RequestPermission().createIntent(context, input as String)
        else -> input as Intent
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = when (kind) {
        // A permission already held gives an immediate true without launching anything. For other
        // kinds null means the intent is always launched.
        1 -> ActivityResultContracts.RequestPermission().getSynchronousResult(context, input as String)?.let { SynchronousResult<Any?>(it.value) }
        else -> null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        // Kind 1 turns the result into a Boolean; other kinds keep the result code and intent as
        // an ActivityResult.
        1 -> ActivityResultContracts.RequestPermission().parseResult(resultCode, intent)
        else -> ActivityResult(resultCode, intent)
    }
}
