package com.soltafen.merchant.decoding

import com.google.zxing.Result
import com.soltafen.merchant.camera.CameraManager
import com.soltafen.merchant.view.ViewfinderView
import unnamed.DecodeHandler

/**
 * Decoding code reaches the scan screen only through this contract.
 */
interface QRCodeActivityInterface {

    val handler: DecodeHandler

    fun restartPreview()

    fun getViewfinderView(): ViewfinderView

    fun handleDecodeResult(result: Result)

    fun getCameraManager(): CameraManager

}
