/*
 * Shows the transaction detail page. Its view model comes from Koin with a TransactionDetailScope
 * for this activity. The page gets a PermissionContract(2) launcher whose completion is forwarded
 * to the view model, after onCreate applies light edge-to-edge bar colours.
 */
package com.soltafen.merchant.presentation.transactionRecord.transactionDetail

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.soltafen.merchant.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PermissionContract
import unnamed.TransactionDetailViewModel

internal class TransactionDetailActivity : BaseActivity() {
    private val viewModel: TransactionDetailViewModel by viewModel {
        TransactionDetailScope(this)
    }

    /**
     * The launcher must be registered as a field, before the activity is started, and its callback
     * calls onPhotoPremissionsGranted whatever the result.
     */
    private val resultLauncher = registerForActivityResult(PermissionContract(2)) {
        viewModel.onPhotoPremissionsGranted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val highlightColor = ContextCompat.getColor(this, R.color.background_highlight_default)
        val normalColor = ContextCompat.getColor(this, R.color.background_normal_default)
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
        // The page decides when to launch the permission request.
        setContent {
            TransactionDetailPage(
                viewModel = viewModel,
                resultLauncher = resultLauncher
            )
        }
    }
}
