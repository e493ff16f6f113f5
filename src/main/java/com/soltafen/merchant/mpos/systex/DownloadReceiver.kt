/*
 * Forwards a download-complete broadcast to downloadCallback only when the broadcast's download ID
 * equals the one the callback holds. A missing ID reads as -1.
 */
package com.soltafen.merchant.mpos.systex

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.DownloadCallback

class DownloadReceiver(val downloadCallback: DownloadCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadCallback.downloadId == downloadId) {
            downloadCallback.onDownloadComplete()
        }
    }
}
