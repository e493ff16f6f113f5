/*
 * Shows a list of ticket events and opens the QR scanning screen for the chosen event once camera
 * permission comes back granted. onCreate sets up the toolbar and binds the RecyclerView to an
 * adapter that wraps the shared ticketEvents list. It then registers four observers on the view
 * model's loading, message, error and ticketEvents streams and starts the fetch. The permission
 * callback relies on selectedTicketEvent already being set; if it is null, no scanning screen
 * opens.
 */
package com.soltafen.merchant.presentation.ticketEvent

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltafen.merchant.BaseActivity
import com.soltafen.merchant.model.TicketEvent
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity
import unnamed.AnimRes2
import unnamed.DeviceUtils
import unnamed.DrawableIds
import unnamed.GcmManagmentBinding
import unnamed.LifecycleUtils
import unnamed.MultiModeAdapter
import unnamed.RefundLazyInitializer
import unnamed.RetryClickListener
import unnamed.StringResources
import unnamed.TicketEventListener
import unnamed.TransferRepository

class TicketEventListActivity : BaseActivity() {

    lateinit var binding: GcmManagmentBinding

    /**
     * Created on first access by RefundLazyInitializer with mode 6 and cast to TransferRepository.
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from the main
     * thread.
     */
    val viewModel: TransferRepository by lazy(LazyThreadSafetyMode.NONE) {
        RefundLazyInitializer(6, this).invoke() as TransferRepository
    }

    /**
     * Declared before adapter because property initialisers run in order, and the adapter takes
     * this exact list instance.
     */
    val ticketEvents = ArrayList<TicketEvent>()

    /**
     * Read only in onRequestPermissionsResult; when it is null, a granted camera permission
     * launches nothing.
     */
    var selectedTicketEvent: TicketEvent? = null

    val adapter =
        MultiModeAdapter(ticketEvents, TicketEventListener(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GcmManagmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(StringResources.title_ticket_event_list)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationIcon(DrawableIds.icon_nav_back)
        binding.toolbar.setNavigationOnClickListener(RetryClickListener(10, this))

        binding.rvTicketEventList.layoutManager = LinearLayoutManager(this)
        binding.rvTicketEventList.adapter = adapter

        // Each stream gets its own TicketEventListener, told apart only by the mode numbers 1 to
        // 4.
        LifecycleUtils.observe(this, viewModel.loading, TicketEventListener(this, 1))
        LifecycleUtils.observe(this, viewModel.message, TicketEventListener(this, 2))
        LifecycleUtils.observe(this, viewModel.error, TicketEventListener(this, 3))
        LifecycleUtils.observe(this, viewModel.ticketEvents, TicketEventListener(this, 4))

        viewModel.fetchTicketEvents()
    }

    override fun onPause() {
        super.onPause()
        // The left-to-right slide replaces the exit transition only when the activity is really
        // closing and DeviceUtils allows animations.
        if (isFinishing && DeviceUtils.shouldAnimateTransitions()) overridePendingTransition(
            AnimRes2.anim_left_to_right_in,
            AnimRes2.anim_left_to_right_out
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Only request code 1 is handled, and only when its first permission is CAMERA.
                // Empty arrays, which Android delivers for an interrupted request, fall through
                // with no action.
                if (permissions.isNotEmpty() && grantResults.isNotEmpty() && permissions[0] == Manifest.permission.CAMERA  ) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        selectedTicketEvent?.let {
                            val intent = Intent(this, ScanTicketQRCodeActivity::class.java)
                            // ScanTicketQRCodeActivity reads the event back with
                            // getParcelableExtra under the same key, so the key string must match
                            // on both sides.
                            intent.putExtra("NAME_TICKET_EVENT", it)
                            startActivity(intent)

                        }
                    }
                }
            }
        }
    }

}
