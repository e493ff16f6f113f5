/*
 * Shows a dialog that cannot be cancelled and asks the user to update. The positive button opens
 * the intent from AppConfig. A shared flag drops extra fresh launches while a dialog is already
 * up, and dismissing the dialog clears the flag and closes every activity in the task.
 */
package com.soltafen.merchant.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppConfig
import unnamed.StringResources

class ForceUpdateActivity : AppCompatActivity() {

    companion object {
        // Shared by all instances: while set, a new launch just finishes.
        @Volatile private var updateDialogShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Swallow back presses.
        onBackPressedDispatcher.addCallback(this) { }

        // Lock to portrait, except on Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A null bundle means a new launch, so it finishes at once; a recreated instance, such as
        // after rotation, passes through and shows the dialog again.
        if (updateDialogShown && savedInstanceState == null) {
            finish()
            return
        }
        updateDialogShown = true

        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(StringResources.m1_general_title_updateNotification)
            .setMessage(StringResources.m1_general_msg_updateNotification)
            .setPositiveButton(StringResources.m1_general_btn_updateNow) { _, _ ->
                runCatching { startActivity(AppConfig.getGoogleIntent(this)) }
            }
            .setOnDismissListener {
                // The flag is cleared before finishAffinity, so a later launch can show the dialog
                // again.
                updateDialogShown = false
                finishAffinity()
            }
            .show()
    }
}
