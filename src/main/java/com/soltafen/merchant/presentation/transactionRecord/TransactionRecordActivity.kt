/*
 * Hosts the transaction record screen. Koin builds its view model from a TransactionRecordScope
 * tied to this activity, and a PermissionContract(2) launcher reports back to that view model.
 * onCreate sets light system bar colours, hands both objects to the Compose page, and then starts
 * the launch flow effect only when the view model's state says it has not yet run.
 */
package com.soltafen.merchant.presentation.transactionRecord

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.soltafen.merchant.BaseActivity
import unnamed.PermissionContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.TransactionRecordViewModel

internal class TransactionRecordActivity : BaseActivity() {
    private val viewModel: TransactionRecordViewModel by viewModel {
        TransactionRecordScope(this)
    }
    /**
     * The callback ignores the contract's result, so onPhotoPremissionsGranted runs after every
     * completed request, not just after a grant.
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
        setContent {
            TransactionRecordPage(viewModel = viewModel, photoPermissionLauncher = resultLauncher)
        }
        viewModel.run {
            // onLaunchFlowEffect(true) is called only while state.first() is false; once that
            // value is true, onCreate skips the call.
            if (state.first().not()) {
                onLaunchFlowEffect(true)
            }
        }
    }
}
