/*
 * Runs a camera QR scanner for one ticket event passed in the launching intent. onCreate checks
 * the event, wires the flash and close buttons, builds the timer, beep and light helpers, and
 * observes the view model's result, error and loading streams. The camera follows resume and
 * pause. onResume builds a new CameraManager and opens it at once when hasSurface is true,
 * otherwise it waits on surfaceCallback. onPause stops the decode handler and the helpers and
 * closes the driver. hasSurface, cameraManager and captureHandler are the state shared between
 * these steps and openCamera.
 */
package com.soltafen.merchant.presentation.ticketEvent.scan

import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import android.os.Bundle
import android.preference.PreferenceManager
import com.soltafen.merchant.BaseActivity
import com.soltafen.merchant.camera.CameraManager
import com.soltafen.merchant.model.TicketEvent
import java.io.IOException
import unnamed.DecodeHandler
import unnamed.CardRepository
import unnamed.LifecycleUtils
import unnamed.LiveDataObserver
import unnamed.PreferencesXml
import unnamed.PreviewController
import unnamed.ScanSession
import unnamed.ScannerController
import unnamed.RefundLazyInitializer
import unnamed.StringResources
import unnamed.ScanTicketBinding
import unnamed.ScanClickListener
import unnamed.ScanObserver
import unnamed.PreviewCallback

class ScanTicketQRCodeActivity : BaseActivity() {

    lateinit var binding: ScanTicketBinding
    /**
     * Null until the first onResume; replaced on every resume and closed in each onPause.
     */
    var cameraManager: CameraManager? = null
    /**
     * Created only after openDriver succeeds. It is cleared in onPause, so the next openCamera
     * builds a fresh one.
     */
    var captureHandler: DecodeHandler? = null
    /**
     * Decides in onResume whether to open the camera directly or register surfaceCallback. In
     * onPause it decides whether that callback must be removed.
     */
    var hasSurface = false
    lateinit var inactivityTimer: ScannerController
    lateinit var beepManager: ScanSession
    lateinit var ambientLightManager: PreviewController
    var scanPaused = false

    val viewModel: CardRepository by lazy(LazyThreadSafetyMode.NONE) {
        RefundLazyInitializer(1, this).invoke() as CardRepository
    }
    /**
     * The same instance is added in onResume and removed in onPause, so removeCallback matches the
     * earlier registration.
     */
    val surfaceCallback:PreviewCallback = PreviewCallback(this)
    val decodeCallback:LiveDataObserver = LiveDataObserver(15, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val ticketInfo = intent.getParcelableExtra<TicketEvent>("NAME_TICKET_EVENT")

        // The early return leaves the lateinit helpers unassigned, which is why onDestroy checks
        // isInitialized.
        if (ticketInfo == null) {
            Toast.makeText(this, StringResources.onlineerror, Toast.LENGTH_SHORT).show()
            finish()
            return
        }else{
            binding.tvQrCodeTicketEventName.text = ticketInfo.name
            binding.tvQrCodeTicketEventDate.text = ticketInfo.getFormattedTimeString()
        }

        // The flash toggle is offered only when the device reports a camera flash; otherwise its
        // layout is hidden.
        if(applicationContext.packageManager.hasSystemFeature(FEATURE_CAMERA_FLASH)) {
            binding.flashLayout.setOnClickListener (ScanClickListener(this, 0))
        } else {
            binding.flashLayout.visibility = View.GONE
        }
        binding.ivClose.setOnClickListener(ScanClickListener(this, 1))
        hasSurface = false
        inactivityTimer = ScannerController(this)
        beepManager = ScanSession(this)
        ambientLightManager = PreviewController(this)

        // With readAgain set to true, the defaults from the XML are applied again on every
        // creation. Values the user already set are not overwritten.
        PreferenceManager.setDefaultValues(this, PreferencesXml.preferences, true)

        viewModel.ticketEvent = ticketInfo
        LifecycleUtils.observeEvent(this, viewModel.scanResult, ScanObserver(this, 0))

        LifecycleUtils.observeEvent(this, viewModel.scanError, ScanObserver(this, 1))

        LifecycleUtils.observe(this, viewModel.loading, ScanObserver(this, 2))


    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate can finish and return before inactivityTimer is assigned, so calling shutdown
        // without this check would throw.
        if (::inactivityTimer.isInitialized) inactivityTimer.shutdown()

    }

    override fun onPause() {
        super.onPause()
        // The decode handler is stopped and cleared before the camera driver closes below.
        if (captureHandler != null) {
            captureHandler!!.quitSynchronously()
            captureHandler = null
        }
        inactivityTimer.onPause()
        ambientLightManager.stop()
        beepManager.close()
        if (cameraManager != null) {
            cameraManager!!.closeDriver()
        }
        // Without a surface, the callback added in onResume is still registered, so it is removed
        // here.
        if (!hasSurface) {
            val surfaceView = binding.previewView
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(surfaceCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new manager is made on each resume because the previous one's driver was closed in
        // onPause.
        cameraManager = CameraManager(application, false)
        binding.viewfinderView.setCameraManager(cameraManager!!)
        val surfaceView = binding.previewView
        val surfaceHolder = surfaceView.holder
        if (hasSurface) {
            openCamera(cameraManager!!, surfaceHolder)
        } else {
            surfaceHolder.addCallback(surfaceCallback)
        }
        beepManager.updatePrefs()
        ambientLightManager.start(cameraManager)
        inactivityTimer.onResume()
    }

    // Failures while opening the camera driver are ignored.
    fun openCamera(cameraManager: CameraManager, surfaceHolder: SurfaceHolder) {
        // The early return makes repeated calls harmless while the driver is already open.
        if (cameraManager.isOpen()) return
        try {
            cameraManager.openDriver(surfaceHolder)
            // The handler is built from the cameraManager property rather than the parameter; when
            // called from onResume, both are the same object.
            if (captureHandler == null) captureHandler = DecodeHandler(this,
                this.cameraManager, decodeCallback)

        } catch (ioException: IOException) {
            return
        } catch (runtimeException: RuntimeException) {
            return
        }
    }

}
