/*
 * Shows the merchant's receiving QR code and leaflet and lets the user save, share or email them.
 * onCreate binds the layout, wires throttled and plain click handlers, and attaches observers to
 * the view model's state streams. It then sets the loading state and requests the receiving-code
 * info for the current merchant ID, passing success and error to two ReceivingCodeCallback
 * instances. The bitmaps are kept in qrCodeBitmap and leafletBitmap, and createQrCodeBitmap turns
 * a string into a square black-and-white QR image. A granted storage-permission result runs the
 * save action again on the UI thread.
 */
package com.soltafen.merchant.presentation.receivingCode

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.soltafen.merchant.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Hashtable
import java.util.concurrent.TimeUnit

import unnamed.AppConfig
import unnamed.DialogShowListener
import unnamed.LazyFactory
import unnamed.LazyInitializer
import unnamed.LeafletClickListener
import unnamed.LeafletInfoBinding
import unnamed.PermissionUtils
import unnamed.ProgressDialog2
import unnamed.QRCodeBinding
import unnamed.QRCodeObserver
import unnamed.QRCodeViewModel
import unnamed.ReceivingCodeCallback
import unnamed.SaveImageAction
import unnamed.StringResources
import unnamed.ThrottleSource
import unnamed.observe

class QRCodeAndLeafletActivity : BaseActivity() {
    /**
     * Inflated on first access, which happens in setContentView inside onCreate, when
     * layoutInflater is already usable.
     */
    val mainBinding = lazy { QRCodeBinding.inflate(layoutInflater) }
    val binding: QRCodeBinding
        get() = mainBinding.value

    val infoBindingLazy = lazy { LeafletInfoBinding.inflate(layoutInflater) }
    val infoBinding: LeafletInfoBinding
        get() = infoBindingLazy.value

    var qrCodeBitmap: Bitmap? = null
    var leafletBitmap: Bitmap? = null

    val viewModel: QRCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Builds the view model through a factory that takes its constructor argument from Koin's
        // global container, so Koin must be started before this property is first read.
        ViewModelProvider(this, viewModelFactory { initializer { QRCodeViewModel(org.koin.core.context.GlobalContext.get().get()) } })[QRCodeViewModel::class.java]
    }

    val sharedValueLazy = lazy(LazyFactory(23))

    val defaultValueLazy = lazy(LazyFactory(24))

    val activityBoundLazy = lazy(LazyInitializer(this, 3))

    val progressDialog2 = lazy { ProgressDialog2(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupBackToolbar()

        binding.tvTitleDes.text = Html.fromHtml(
            getString(StringResources.qrcode_and_leaflet_leaflet_apply_leaflet_title),
            Html.FROM_HTML_MODE_LEGACY
        )

        // Click throttling for click area
        disposables.add(
            ThrottleSource(1, binding.rlClickZone)
                .throttleFirst(4L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(LazyInitializer(this, 1))
        )

        // The save, share and email views each get a LeafletClickListener, told apart by the
        // indices 0, 1 and 2.
        binding.ivSaveImage.setOnClickListener(LeafletClickListener(this, 0))

        binding.ivShare.setOnClickListener(LeafletClickListener(this, 1))

        binding.layoutEmail.setOnClickListener(LeafletClickListener(this, 2))

        // Reading value here creates the dialog during onCreate, so the dismiss in onDestroy acts
        // on this same instance.
        progressDialog2.value.setOnShowListener(DialogShowListener(this))

        // Each state stream gets its own QRCodeObserver, told apart by an index from 0 to 7, and
        // saveState has two of them, 5 and 6.
        viewModel.apply {
            observe(qrCodeState, QRCodeObserver(this@QRCodeAndLeafletActivity, 3))
            observe(leafletState, QRCodeObserver(this@QRCodeAndLeafletActivity, 4))
            observe(saveState, QRCodeObserver(this@QRCodeAndLeafletActivity, 5))
            observe(saveState, QRCodeObserver(this@QRCodeAndLeafletActivity, 6))
            observe(errorState, QRCodeObserver(this@QRCodeAndLeafletActivity, 0))
            observe(loadingState, QRCodeObserver(this@QRCodeAndLeafletActivity, 1))
            observe(shareState, QRCodeObserver(this@QRCodeAndLeafletActivity, 2))
            observe(successState, QRCodeObserver(this@QRCodeAndLeafletActivity, 7))
        }

        viewModel.apply {
            // Set to true before the request so the loading observer shows the busy state while
            // the repository call is pending.
            loadingState.value = true

            // The subscription goes into disposables along with the click-throttle subscription
            // above.
            disposables.add(
                repository.getReceivingCodeInfo(AppConfig.getMerchantId())
                    .subscribe(
                        ReceivingCodeCallback(this, 0),
                        ReceivingCodeCallback(this, 1)
                    )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the progress dialog from staying attached to a destroyed activity
        // window.
        progressDialog2.value.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only when request code 1 asked for WRITE_EXTERNAL_STORAGE as its first permission
        // and it was granted. An empty result array, which Android returns when the request is
        // interrupted, is ignored.
        if (grantResults.size != 0 && requestCode == 1 &&
            permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // On API 30 and above the save runs directly. Below that,
            // PermissionUtils.checkPermission must also return true first.
            if (Build.VERSION.SDK_INT >= 30) {
                runOnUiThread(SaveImageAction(21, this))
            } else if (PermissionUtils.checkPermission(this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE, StringResources.qrcode_and_leaflet_leaflet_save_image_permission)) {
                runOnUiThread(SaveImageAction(21, this))
            }
        }
    }

    companion object {
        fun createQrCodeBitmap(value: String?): Bitmap {
            // The QR side is 60% of the system display width, for example 648 px on a 1080 px wide
            // screen.
            val width =
                (Resources.getSystem().displayMetrics.widthPixels * 0.6).toInt()
            var bitmap: Bitmap? = null
            try {
                // Null or empty input skips encoding and leaves bitmap null, so the final non-null
                // assertion throws. Callers must therefore pass a non-empty string.
                if (value != null && "" != value && value.isNotEmpty()) {
                    val hints: Hashtable<EncodeHintType, String> = Hashtable<EncodeHintType, String>().apply {
                        put(EncodeHintType.CHARACTER_SET, "utf-8")
                        // A margin of 0 lets the code modules fill the whole width with no
                        // quiet-zone border.
                        put(EncodeHintType.MARGIN, "0")
                    }
                    val bitMatrix = QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, width, width, hints)
                    val pixels = IntArray(width * width)
                    for (y in 0 until width) {
                        for (x in 0 until width) {
                            // BitMatrix is read as (x, y), while pixels is row-major. In a
                            // 648-wide image, the pixel for x=3, y=2 lands at index 2*648+3 =
                            // 1299.
                            pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        }
                    }
                    bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, width)
                }
            } catch (e: WriterException) {
                // After a WriterException, bitmap is still null, so the return below ends in the
                // same assertion failure.
                e.printStackTrace()
            }
            return bitmap!!
        }
    }
}
