/*
 * A ConstraintLayout that can lay a full-size failure view over its children. The view is inflated
 * when the layout is built, and its OK button finishes the hosting BaseActivity. showFailure adds
 * it once, filling in the title, subtitle and current time. Any later call only brings the view to
 * the front again.
 */
package com.soltafen.merchant.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltafen.merchant.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmOverloads
import unnamed.FailureMessage
import unnamed.LayoutIds
import unnamed.ViewIds2

internal class JkoTemplateLayout
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
        // Reading it in init forces the lazy inflation at construction, so the view exists before
        // showFailure runs.
        private val failureDialog: View by lazy {
            View.inflate(context, LayoutIds.layout_failure_dialog, null)
        }

        // The host is either the BaseActivity itself or a ContextWrapper whose base context is
        // one; any other context throws ClassCastException when the button is tapped.
        init {
            // The failure view is created right away so its close button can be wired up.
            failureDialog
                .findViewById<TextView>(ViewIds2.bottom_btn_ok)
                .setOnClickListener {
                    (context as? BaseActivity)?.finish()
                        ?: ((context as ContextWrapper).baseContext as BaseActivity).finish()
                }
        }

        fun showFailure(failure: FailureMessage) {
            // Only the first call adds and fills the view; later calls keep the first title,
            // subtitle and timestamp.
            if (failureDialog.parent == null) {
                addView(failureDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // The title and subtitle must be Strings at runtime, or these casts throw.
                failureDialog
                    .findViewById<TextView>(ViewIds2.title_error)
                    .text = failure.title as String
                failureDialog
                    .findViewById<TextView>(ViewIds2.subtitle_error)
                    .text = failure.subtitle as String
                // The pattern gives year/month/day and 24-hour time to the minute, with US locale
                // digits.
                val timeStamp = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date())
                failureDialog
                    .findViewById<TextView>(ViewIds2.timestamp)
                    .text = timeStamp
            }

            // This keeps the failure view above any children added after it.
            failureDialog.bringToFront()
        }
    }
