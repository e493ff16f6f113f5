/*
 * Draws a scanner overlay: a dark mask around a framing rectangle, red L-shaped corner brackets
 * just outside it, and a scan line that moves a little on each draw. Every onDraw recomputes the
 * frame from the display size, using a square layout or a tall barcode layout chosen by
 * setBarcode. It then advances scanOffset and the alpha index, which persist between draws. While
 * isInvalidate is true, each draw requests the next one, so the animation keeps running;
 * startInvalidate sets the flag and starts the first draw.
 */
package com.altetor.jkoviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.util.DeviceDimensionsHelper

class JKScanningView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val screenRate: Int
    private val screenLine: Int
    private val textSize: Int
    private val paint: Paint
    private var isBarcode: Boolean = false
    private val mRect = Rect()
    private val laserColor: Int
    private val textColor: Int
    private var scanOffset = 0
    private var scannerAlpha: Int = 0
    private var isInvalidate = true
    private var lineDrawable: Drawable?

    init {
        /**
         * 这三个变量对应的是框四角线的长度、四角线的偏移以及提示文字的大小。
         */
        this.screenRate = (20 * context.resources.displayMetrics.density).toInt()
        this.screenLine = (DeviceDimensionsHelper.convertDpToPixel(3F, context) + 1F).toInt()
        // Adding 0.5 before toInt rounds the pixel size to the nearest whole pixel instead of
        // truncating it.
        this.textSize = (0.5 + DeviceDimensionsHelper.convertDpToPixel(16F, context)).toInt()
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        laserColor = ContextCompat.getColor(context, R.color.red)
        textColor = ContextCompat.getColor(context, android.R.color.white)
        lineDrawable = ContextCompat.getDrawable(context, R.drawable.zx_code_line)
    }

    private fun drawText(canvas: Canvas) {
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.textAlign = Paint.Align.CENTER

        val marginWidth = canvas.width.toFloat()
        val text = "將掃描框對準條碼後自動進行掃描"

        canvas.save()
        // A 90° clockwise rotation about (50, 50) maps a point (x, y) to (100 - y, x). The text
        // drawn at (canvas width, -50) is therefore centred at screen x = 150, y = canvas width,
        // and it reads downward.
        canvas.rotate(90f, 50f, 50f)
        canvas.drawText(text, marginWidth, -50F, paint)
        canvas.restore()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        //定框
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The frame is sized from the display and screen metrics, not from this view, so it lines
        // up with the view only when the view covers the display; the masks below use the view's
        // own width and height.
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        val dm: DisplayMetrics = context.resources.displayMetrics
        val dpWidth = dm.widthPixels
        // On a 1080 x 1920 display the square frame is 918 px wide, with left 81 and top (1920 -
        // 918) / 4 = 250.
        var frameWidth = (dpWidth * 0.85).toInt()
        var frameHeight = frameWidth

        // On the same display the barcode frame is 540 x 1209, with left 270 and top (1920 - 1209)
        // / 3 = 237.
        if (isBarcode) {
            frameWidth = (dpWidth * 0.5).toInt()
            frameHeight = (dm.heightPixels * .63).toInt()
        }

        val left = (size.x - frameWidth) / 2
        val top = (size.y - frameHeight) / if (isBarcode) 3 else 4

        val mFramingRect: Rect = Rect(left, top, left + frameWidth, top + frameHeight)

        val width: Int = width
        val height: Int = height

        //先遮罩四个块区域
        //上
        val defaultMaskColor = ContextCompat.getColor(context, R.color.viewfinder_mask)
        // The top and bottom masks span the full view width; the left and right masks fill only
        // the band between the frame's top and bottom.
        paint.color = defaultMaskColor
        canvas.drawRect(0F, 0F, width.toFloat(), mFramingRect.top.toFloat(), paint)
        //左
        canvas.drawRect(
            0F,
            mFramingRect.top.toFloat(),
            mFramingRect.left.toFloat(),
            mFramingRect.bottom.toFloat() + 1,
            paint
        )
        //右
        canvas.drawRect(
            mFramingRect.right.toFloat() + 1,
            mFramingRect.top.toFloat(),
            width.toFloat(),
            mFramingRect.bottom.toFloat() + 1,
            paint
        )
        //下
        canvas.drawRect(
            0F,
            mFramingRect.bottom.toFloat() + 1,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        /**
         * 画扫描框边上的角，总共8个部分
         */
        paint.color = laserColor
        // Each corner is two bars forming an L. One bar is screenRate long and CORNER_WIDTH thick;
        // the other is CORNER_WIDTH wide and screenRate tall. Every bar is pushed outward by
        // screenLine, so the bracket sits just outside the frame.
        canvas.drawRect( //左上角横向
            (mFramingRect.left - screenLine).toFloat(),
            (mFramingRect.top - screenLine).toFloat(),
            (mFramingRect.left + screenRate - screenLine).toFloat(),
            (mFramingRect.top + CORNER_WIDTH - screenLine).toFloat(),
            paint
        )
        canvas.drawRect(
            (mFramingRect.left - screenLine).toFloat(),
            (mFramingRect.top - screenLine).toFloat(),
            (mFramingRect.left + CORNER_WIDTH - screenLine).toFloat(),
            (mFramingRect.top + screenRate - screenLine).toFloat(),
            paint
        )
        canvas.drawRect( //右上角横向
            (mFramingRect.right - screenRate + screenLine).toFloat(),
            (mFramingRect.top - screenLine).toFloat(),
            (mFramingRect.right + screenLine).toFloat(),
            (mFramingRect.top + CORNER_WIDTH - screenLine).toFloat(),
            paint
        )
        canvas.drawRect(
            (mFramingRect.right - CORNER_WIDTH + screenLine).toFloat(),
            (mFramingRect.top - screenLine).toFloat(),
            (mFramingRect.right + screenLine).toFloat(),
            (mFramingRect.top + screenRate - screenLine).toFloat(),
            paint
        )
        canvas.drawRect( //左下角横向
            (mFramingRect.left - screenLine).toFloat(),
            (mFramingRect.bottom - CORNER_WIDTH + screenLine).toFloat(),
            (mFramingRect.left + screenRate - screenLine).toFloat(),
            (mFramingRect.bottom + screenLine).toFloat(),
            paint
        )
        canvas.drawRect(
            (mFramingRect.left - screenLine).toFloat(),
            (mFramingRect.bottom - screenRate + screenLine).toFloat(),
            (mFramingRect.left + CORNER_WIDTH - screenLine).toFloat(),
            (mFramingRect.bottom + screenLine).toFloat(),
            paint
        )
        canvas.drawRect( //右下角横向
            (mFramingRect.right - screenRate + screenLine).toFloat(),
            (mFramingRect.bottom - CORNER_WIDTH + screenLine).toFloat(),
            (mFramingRect.right + screenLine).toFloat(),
            (mFramingRect.bottom + screenLine).toFloat(),
            paint
        )
        canvas.drawRect(
            (mFramingRect.right - CORNER_WIDTH + screenLine).toFloat(),
            (mFramingRect.bottom - screenRate + screenLine).toFloat(),
            (mFramingRect.right + screenLine).toFloat(),
            (mFramingRect.bottom + screenLine).toFloat(),
            paint
        )

        // 绘制焦点框内移动的扫描线
        paint.alpha = SCANNER_ALPHA[scannerAlpha]
        scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.size

        // At 5 px per draw, the 918 px square frame shows the line at offsets 5 to 915, which is
        // 183 steps. At 920 the offset resets.
        scanOffset += 5

        // In barcode mode the line is vertical and moves left from the right edge. When the offset
        // reaches the frame width it resets to 0, and no line is drawn on that pass.
        if (isBarcode) {
            if (scanOffset < (mFramingRect.right - mFramingRect.left)) {
                // Kotlin's indexed assignment calls Rect.set(left, top, right, bottom), so the
                // assigned value is the bottom. The line is 2 × POINT_SIZE = 12 px wide and inset
                // 6 px from the frame's top and bottom.
                mRect[mFramingRect.right - scanOffset - POINT_SIZE, mFramingRect.top + POINT_SIZE, mFramingRect.right - scanOffset + POINT_SIZE] =
                    mFramingRect.bottom - POINT_SIZE
                lineDrawable!!.bounds = mRect
                lineDrawable!!.draw(canvas)
                if (isInvalidate) {
                    invalidate()
                }
            } else {
                scanOffset = 0
            }
            drawText(canvas)
        } else {
            if (scanOffset < (mFramingRect.bottom - mFramingRect.top)) {

                // The bounds span the frame width plus 6 px on each side and are 12 px tall,
                // centred on top + scanOffset.
                mRect[mFramingRect.left - POINT_SIZE,
                        mFramingRect.top + scanOffset - POINT_SIZE,
                        mFramingRect.right + POINT_SIZE] = mFramingRect.top + scanOffset + POINT_SIZE
                lineDrawable!!.bounds = mRect
                lineDrawable!!.draw(canvas)
                if (isInvalidate) {
                    invalidate()
                }
            } else {
                scanOffset = 0
            }
        }

        // Repaints only the frame area after ANIMATION_DELAY ms, widened by POINT_SIZE to cover
        // the overhang of the line.
        if (isInvalidate) {
            postInvalidateDelayed(
                ANIMATION_DELAY,
                mFramingRect.left - POINT_SIZE,
                mFramingRect.top - POINT_SIZE,
                mFramingRect.right + POINT_SIZE,
                mFramingRect.bottom + POINT_SIZE
            )
        }
    }


    /**
     * Only the line drawable is swapped here; the new frame shape appears on the next draw, and
     * scanOffset carries over until it passes the new frame's extent.
     */
    fun setBarcode(barcode: Boolean) {
        this.isBarcode = barcode
        lineDrawable = ContextCompat.getDrawable(
            context,
            if (this.isBarcode) R.drawable.zx_code_line_v else R.drawable.zx_code_line
        )
    }

    /**
     * Sets the flag that makes onDraw keep scheduling redraws, then triggers the first one.
     */
    fun startInvalidate() {
        this.isInvalidate = true
        invalidate()
    }

    companion object {
        private val SCANNER_ALPHA = intArrayOf(0, 64, 128, 192, 255, 192, 128, 64)
        private const val ANIMATION_DELAY = 80L
        // 四个边角对应的宽度
        private const val CORNER_WIDTH = 10

        private const val POINT_SIZE = 6

    }
}
