/*
 * Shows a screen that turns typed text into a QR code drawn entirely on the device. The text is
 * encoded with ZXing using UTF-8, medium error correction and a one-module margin. The resulting
 * bit matrix is painted into a bitmap one pixel at a time.
 */
package com.welvitix.t.qr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.welvitix.light.Kit.INSTANCE as Kit
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * ت · حوّل النص إلى كود QR محلي (بدون نت) ويعرض كصورة قابلة للمسح.
 * يعتمد مكتبة ZXing (core)، والصورة تُرسم بحلقة بكسل بسيطة.
 */
class QrActivity : Activity() {

    /**
     * Any encoding failure yields null. This includes empty text, which QRCodeWriter rejects, so
     * the caller shows a prompt instead of crashing.
     */
    private fun qrBitmap(text: String, size: Int = 720): Bitmap? = runCatching {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        // The matrix is scaled so that it is at least size pixels on each side. By default that is
        // 720 by 720.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        val w = matrix.width; val h = matrix.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Each set module becomes a black pixel and every other pixel becomes white. This gives
        // the contrast that camera scanners expect.
        for (y in 0 until h) for (x in 0 until w) {
            bmp.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        bmp
    }.getOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = Kit.root(this)
        root.addView(Kit.title(this, "توليد كود"))
        val edit = Kit.input(this, "النص أو الرابط")
        val img = ImageView(this).apply { adjustViewBounds = true }
        val result = Kit.note(this, "اكتب النص وأضغط الزرار، الكود بيظهر هنا.")
        root.addView(edit)
        // Each press re-encodes the current text and replaces the previous image.
        root.addView(Kit.button(this, "اعمل الكود") {
            val bmp = qrBitmap(edit.text.toString())
            if (bmp != null) {
                img.setImageBitmap(bmp)
                result.text = "امسح الكود بالكاميرا"
            } else result.text =
                if (edit.text.isEmpty()) "اكتب نص الأول." else "النص أطول من اللي الكود يشيله."
        })
        root.addView(result)
        root.addView(img)
        setContentView(root)
    }
}
