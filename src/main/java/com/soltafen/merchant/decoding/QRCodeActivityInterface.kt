/*
 * Connects decoding code to a QR scanning screen: the decoder reads the screen's camera,
 * viewfinder and handler, and hands each decoded ZXing Result back through onQrCodeDecoded.
 */
package com.soltafen.merchant.decoding

import com.google.zxing.Result
import com.soltafen.merchant.camera.CameraManager
import com.soltafen.merchant.view.ViewfinderView
import unnamed.DecodeHandler

interface QRCodeActivityInterface {

    val handler: DecodeHandler

    fun adjustScanFrame()

    fun getViewfinderView(): ViewfinderView

    fun onQrCodeDecoded(result: Result)

    fun getCameraManager(): CameraManager

}
