/*
 * Shows the refund application page. The view model comes from Koin with a RefundApplyScope tied
 * to this activity, and the status and navigation bars are drawn edge to edge with light styles.
 */
package com.soltafen.merchant.presentation.transactionRecord.refundApply

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.soltafen.merchant.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RefundApplyActivity : BaseActivity() {
    /**
     * The delegate is lazy, so the scope and view model are built on first access inside
     * setContent.
     */
    private val viewModel: RefundApplyViewModel by viewModel { RefundApplyScope(this@RefundApplyActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val highlightColor = ContextCompat.getColor(this, R.color.background_highlight_default)
        val normalColor = ContextCompat.getColor(this, R.color.background_normal_default)
        // The status bar takes the highlight colour and the navigation bar takes the normal
        // colour, for both light and dark parameters.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                highlightColor,
                highlightColor
            ),
            navigationBarStyle = SystemBarStyle.light(
                normalColor,
                normalColor
            )
        )
        setContent {
            RefundApplyPage(
                viewModel = viewModel
            )
        }
    }
}
