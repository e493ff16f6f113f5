/*
 * Draws a row of underlined slots that collect a fixed number of digits from the soft keyboard or
 * hardware keys, shown either as dots or as the digits themselves. Entered digits live in one
 * builder. Key handlers and the input connection append or remove its last character, redraw, and
 * then notify every registered listener in a fixed order. A looping animator toggles a flag that
 * onDraw reads to blink a cursor over the next empty slot while the view has focus. Sizes and
 * colors start from dp and color-resource defaults, may be replaced by XML attributes, and are
 * copied into paints once during construction.
 */
package com.altetor.jkoviews

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.altetor.jkoviews.util.DeviceDimensionsHelper

/**
 * Dual-purpose Password/PIN Input View
 */
class JKPasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), JKPasswordInputViewInterface {

    private val underlinePaint = Paint()
    private val underlineHintPaint = Paint()
    private val textPaint = Paint()
    private val highlightPaint = Paint()
    private val cursorPaint = Paint()
    private val passwordDotPaint = Paint()
    /**
     * Runs from 0 to 100 once per ANIMATION_DURATION and repeats; its value only decides which
     * half of the blink cycle the cursor is in.
     */
    private var cursorAnimator = ValueAnimator.ofInt(0, 100)

    /**
     * Holds the entered digits and is the only store of the password; every read of password
     * builds a new String from it.
     */
    private val spannableSupportBuilder = SpannableStringBuilder()
    /**
     * Filled once in initPaint with the bounds of the glyph "0". In PIN mode every digit is
     * centred using these bounds, not its own.
     */
    private val rect = Rect()

    /**
     * Set by the animator's update listener and read by drawLine to pick the cursor alpha.
     */
    private var isTransparent = false

    /**
     * Number of slots and the maximum digit count. The default is 6, and the password_count
     * attribute can replace it.
     */
    var passwordCount: Int = DEFAULT_PASSWORD_COUNT

    private var passwordTextColor: Int
    private var passwordTextPaddingBottom: Float
    private var passwordTextSize: Float
    private var passwordDotRadius: Float
    private var passwordDotPaddingBottom: Float
    private var underlineColor: Int
    private var underlineHintColor: Int
    private var underlineWidth: Float
    private var underlineMarginBottom: Float
    private var spaceBetweenUnderLine: Float
    private var highlightBlockColor: Int
    private var isPasswordMode: Boolean
    private var isKeyboardHideWhenInputCompleted: Boolean
    private var imeOptions: Int

    /**
     * Listeners are called in the order they were added. Adding the same listener twice makes it
     * receive each event twice.
     */
    private var onPasswordChangeListeners: MutableList<OnPasswordChangeListener> = mutableListOf()

    init {
        // Each dp default is converted to pixels here, before initCustomAttribute reads them as
        // fallbacks.
        this.passwordTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        )
        this.passwordTextColor = ContextCompat.getColor(context, R.color.gray_700)
        this.passwordTextPaddingBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            11f,
            resources.displayMetrics
        )
        this.passwordDotRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            resources.displayMetrics
        )
        this.passwordDotPaddingBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        )
        this.underlineColor = ContextCompat.getColor(context, R.color.divider_light_gray_thin)
        this.underlineHintColor = ContextCompat.getColor(context, R.color.gray_700)
        this.underlineWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            resources.displayMetrics
        )
        this.underlineMarginBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            17f,
            resources.displayMetrics
        )
        this.spaceBetweenUnderLine = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        )

        this.highlightBlockColor = ContextCompat.getColor(context, R.color.gray_100)
        this.isPasswordMode = true
        this.isKeyboardHideWhenInputCompleted = false
        this.imeOptions = EditorInfo.IME_NULL

        // Must run before initPaint, because initPaint copies the colors and text size these
        // attributes may replace.
        initCustomAttribute(attrs)
        initPaint()

        isFocusable = true
        isFocusableInTouchMode = true

        // Minimum height for this view.
        val minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_HEIGHT, resources.displayMetrics)
        // Keeps any larger minimum already set and raises it to at least 54dp in pixels, so
        // onMeasure never goes below it unless given an exact size.
        minimumHeight = Math.max(minimumHeight, minHeight.toInt())

        cursorAnimator.apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            // Blink the cursor: visible for the first half of each cycle.
            addUpdateListener { animator ->
                val transparent = (animator.animatedValue as Int) <= 50
                // Invalidates only when the half changes, so a 700 ms cycle causes two redraws
                // instead of one per animation frame.
                if (transparent != isTransparent) {
                    isTransparent = transparent
                    invalidate()
                }
            }
        }
    }

    /**
     * Removes the last digit, redraws, then fires onDelete and onPasswordChange, so listeners see
     * the shortened password. On an empty builder nothing is notified and it returns false.
     */
    private fun deleteCharacter(): Boolean {
        val isDeleted = spannableSupportBuilder.isNotEmpty()
        if (isDeleted) {
            val previousPassword = password
            val deletedDigit = spannableSupportBuilder[spannableSupportBuilder.length - 1]
            spannableSupportBuilder.delete(spannableSupportBuilder.length - 1, spannableSupportBuilder.length)
            invalidate()

            notifyDeleteDigit(deletedDigit)

            val newPassword = password
            notifyPasswordChange(previousPassword, newPassword)

        }
        return isDeleted
    }


    /**
     * Duplicates are not checked.
     */
    override fun addOnPasswordChangeListener(passwordChangeListener: OnPasswordChangeListener) {
        onPasswordChangeListeners.add(passwordChangeListener)
    }

    override fun clear() {
        // Goes through the password setter, so listeners get onPasswordChange(old, "") and nothing
        // else.
        password = ""
    }

    /**
     * Restarts the cursor blinking and shows the keyboard shortly after gaining focus.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Cancelling first makes a regained focus restart the blink from the start of a cycle. On
        // focus loss the animator stays stopped, and drawLine no longer draws the cursor.
        cursorAnimator.cancel()

        if (gainFocus) {
            // Showing the keyboard is posted 100 ms later rather than called inside the focus
            // change.
            postDelayed({ showKeyboard() }, 100)

            cursorAnimator.start()
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    private fun showKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        inputManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager

        // Hides only when the input method is currently serving this view, so another field's
        // keyboard is left alone.
        inputManager?.takeIf { it.isActive(this@JKPasswordInputView) }
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Initialize the custom attribute.
     */
    @SuppressLint("Recycle")
    private fun initCustomAttribute(attrs: AttributeSet?) {
        // Without attributes every field keeps the default from init. Each getter below also falls
        // back to the current value when its attribute is absent.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.JKPasswordInputView)
            if (array != null) {
                this.passwordCount =
                    array.getInt(R.styleable.JKPasswordInputView_password_count, passwordCount)
                this.passwordTextSize = array.getDimension(
                    R.styleable.JKPasswordInputView_password_text_size,
                    passwordTextSize
                )
                this.passwordTextColor = array.getColor(
                    R.styleable.JKPasswordInputView_password_text_color,
                    passwordTextColor
                )
                this.passwordTextPaddingBottom = array.getDimension(
                    R.styleable.JKPasswordInputView_password_text_padding_bottom,
                    passwordTextPaddingBottom
                )
                this.passwordDotPaddingBottom = array.getDimension(
                    R.styleable.JKPasswordInputView_password_dot_padding_bottom,
                    passwordDotPaddingBottom
                )
                this.passwordDotRadius = array.getDimension(
                    R.styleable.JKPasswordInputView_password_dot_radius,
                    passwordDotRadius
                )
                this.underlineColor =
                    array.getColor(R.styleable.JKPasswordInputView_underline_color, underlineColor)
                this.underlineHintColor = array.getColor(
                    R.styleable.JKPasswordInputView_underline_hint_color,
                    underlineHintColor
                )
                this.underlineWidth =
                    array.getDimension(R.styleable.JKPasswordInputView_underline_width, underlineWidth)
                this.underlineMarginBottom = array.getDimension(
                    R.styleable.JKPasswordInputView_underline_margin_bottom,
                    underlineMarginBottom
                )
                this.spaceBetweenUnderLine = array.getDimension(
                    R.styleable.JKPasswordInputView_space_between_under_line,
                    spaceBetweenUnderLine
                )
                this.isPasswordMode =
                    array.getBoolean(R.styleable.JKPasswordInputView_isPasswordMode, isPasswordMode)
                this.isKeyboardHideWhenInputCompleted = array.getBoolean(
                    R.styleable.JKPasswordInputView_isKeyboardHideWhenInputCompleted,
                    isKeyboardHideWhenInputCompleted
                )
                // The value read here is passed to the keyboard in onCreateInputConnection. The
                // default IME_NULL requests no specific action.
                this.imeOptions = array.getInteger(R.styleable.JKPasswordInputView_imeOptions, imeOptions)
            }
        }
    }

    private fun initPaint() {

        passwordDotPaint.apply {
            // The dot color is fixed from resources and not read from an attribute.
            color = ContextCompat.getColor(context, R.color.gray_700)
            strokeWidth = DEFAULT_STROKE_WIDTH
            style = Paint.Style.FILL
        }

        this.underlinePaint.apply {
            color = underlineColor
            // Both underline paints use a 1.3dp stroke converted to pixels and differ only in
            // color.
            strokeWidth = DeviceDimensionsHelper.convertDpToPixel(1.3F)
            style = Paint.Style.FILL
        }

        this.underlineHintPaint.apply {
            color = underlineHintColor
            strokeWidth = DeviceDimensionsHelper.convertDpToPixel(1.3F)
            style = Paint.Style.FILL
        }

        this.textPaint.apply {
            textSize = passwordTextSize
            color = passwordTextColor
            // Must come after textSize is set, since the measured bounds depend on it.
            getTextBounds("0", 0, 1, rect)
        }

        this.highlightPaint.apply {
            color = highlightBlockColor
        }

        this.cursorPaint.apply {
            color = ContextCompat.getColor(context, R.color.gray_900)
            // Paint stroke widths are in pixels, so the 3F cursor width does not scale with
            // density.
            strokeWidth = CURSOR_WIDTH
            style = Paint.Style.FILL
        }
    }

    /**
     * Uses the desired size, limited by the available size and the minimum size, unless an
     * exact size is given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example with defaults: 6 slots × 40dp + 5 gaps × 8dp = 280dp wide. In dot mode the
        // height is 20 + 17 + 2 × 6 = 49dp, which the 54dp minimum raises to 54dp.
        var desiredWidth = getDesiredWidth()
        var desiredHeight = getDesiredHeight()

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // AT_MOST and UNSPECIFIED are handled alike: the result is capped by the given size, then
        // raised to the minimum, so the minimum wins over the cap.
        if (widthMode != MeasureSpec.EXACTLY) {
            desiredWidth = Math.min(desiredWidth, widthSize)
            desiredWidth = Math.max(desiredWidth, minimumWidth)
        } else {
            desiredWidth = widthSize
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            desiredHeight = Math.min(desiredHeight, heightSize)
            desiredHeight = Math.max(desiredHeight, minimumHeight)
        } else {
            desiredHeight = heightSize
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Desired height for this view. The result depends on the password mode.
     *
     * @return the desired height
     */
    private fun getDesiredHeight(): Int {
        // The space needed above the underline: in dot mode a full dot diameter plus its padding,
        // in PIN mode one line of font spacing plus its padding.
        val desiredHeight = if (isPasswordMode) {
            (passwordDotPaddingBottom + underlineMarginBottom) + passwordDotRadius * 2f
        } else {
            (passwordTextPaddingBottom + underlineMarginBottom) + textPaint.fontSpacing
        }
        return desiredHeight.toInt()
    }

    /**
     * Desired width for this view. The result depends on [passwordCount],
     * [underlineWidth] and [spaceBetweenUnderLine]
     *
     * @return the desired width
     */
    private fun getDesiredWidth(): Int {
        // Slots with gaps only between them, so for a count of 1 no gap is added.
        return (passwordCount * underlineWidth + spaceBetweenUnderLine * (passwordCount - 1)).toInt()
    }


    override fun onDraw(canvas: Canvas) {
        // Recomputed in floats instead of calling getDesiredWidth, so the centring offset is not
        // truncated to an int.
        var desiredWidth = underlineWidth * passwordCount + spaceBetweenUnderLine * (passwordCount - 1)

        var drawingWidth = width.toFloat()
        // Centres the row horizontally. If the view is narrower than the row, start is negative
        // and the outer slots are clipped equally on both sides.
        var start = (drawingWidth - desiredWidth) / 2
        // Every underline sits underlineMarginBottom above the bottom edge, so extra height goes
        // above the row.
        val y = height - underlineMarginBottom

        for (i in 0 until passwordCount) {
            val stop = start + underlineWidth
            drawLine(i, start, y, stop, y, canvas)
            // Slot i shows a character only once i + 1 digits have been entered.
            if (spannableSupportBuilder.length >= i + 1) {
                drawPassword(start, y, i, canvas)
            }
            start += spaceBetweenUnderLine + underlineWidth
        }
    }

    /**
     * Draw a underline
     *
     * @param position position of underline
     * @param startX   x position of start point
     * @param startY   y position of start point
     * @param stopX    x position of stop point
     * @param stopY    y position of stop point
     * @param canvas   canvas used for drawing
     */
    private fun drawLine(
        position: Int,
        startX: Float,
        startY: Float,
        stopX: Float,
        stopY: Float,
        canvas: Canvas
    ) {
        var currentPaint = underlinePaint
        // The slot whose index equals the current length is the next one to fill. With 2 digits
        // entered, slot 2 gets the hint color and the cursor. Once all slots are full no index
        // matches, so no cursor is drawn.
        if (spannableSupportBuilder.length == position && hasFocus()) {
            currentPaint = underlineHintPaint

            // Alpha is 100 in the half where isTransparent is true and 0 in the other, so the
            // cursor blinks.
            cursorPaint.alpha = if (isTransparent) 100 else 0
            val cursorStartX = (startX + stopX) / 2
            // The cursor runs vertically through the slot centre, from 10px below the top to 10px
            // above the underline.
            canvas.drawLine(cursorStartX, 10F, cursorStartX, stopY - 10F, cursorPaint)
        }
        canvas.drawLine(startX, startY, stopX, stopY, currentPaint)
    }

    /**
     * Draw a password in position(positionX, positionY). The password can be displayed in
     * two modes -- the modes we usually see in real world: PIN (text) and password (dot).
     *
     * @param positionX first position to draw. By using this position, we can calculate the
     * position that center password horizontally.
     * @param positionY last position to draw. By using this position, we can calculate the
     * position that draw password just above the under line.
     * @param index     index of the password in the whole text. This value is used to get
     * a character in the span-able string builder.
     * @param canvas    canvas used for drawing passwords.
     */
    private fun drawPassword(positionX: Float, positionY: Float, index: Int, canvas: Canvas) {
        if (isPasswordMode) {
            canvas.drawCircle(
                positionX + underlineWidth / 2,
                positionY - passwordDotPaddingBottom,
                passwordDotRadius,
                passwordDotPaint
            )
        } else {
            // Subtracting half the width of the "0" bounds and its left bearing puts that glyph's
            // ink in the middle of the slot.
            val x = positionX + (underlineWidth / 2) - (rect.width() / 2f) - rect.left
            // The text baseline sits passwordTextPaddingBottom above the underline.
            val y = positionY - passwordTextPaddingBottom
            canvas.drawText(spannableSupportBuilder[index].toString(), x, y, textPaint)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Asks the keyboard for numeric password input. Digits arrive as key events and are
        // handled in onKeyUp.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        outAttrs.imeOptions = imeOptions
        // The second argument false tells BaseInputConnection this is not a full editor.
        return object : BaseInputConnection(this, false) {
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Each call removes exactly one digit, whatever beforeLength and afterLength
                // request.
                return deleteCharacter()
            }

            override fun performEditorAction(actionCode: Int): Boolean {
                // onEditorAction always returns true, so the base handling always runs, and the
                // action always reports as handled.
                if (onEditorAction(actionCode)) {
                    super.performEditorAction(actionCode)
                }
                return true
            }
        }
    }

    private fun onEditorAction(actionCode: Int): Boolean {
        when (actionCode) {
            EditorInfo.IME_ACTION_NEXT -> {
                // IME_ACTION_NEXT and IME_ACTION_PREVIOUS move focus down or up when a target is
                // found. Every other action code hides the keyboard.
                val nextFocus = focusSearch(View.FOCUS_DOWN)
                nextFocus?.requestFocus()
            }

            EditorInfo.IME_ACTION_PREVIOUS -> {
                val previousFocus = focusSearch(View.FOCUS_UP)
                previousFocus?.requestFocus()
            }
            else -> hideKeyboard()
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, keyevent: KeyEvent?): Boolean {
        when (keyCode) {
            // Delete is handled on key down, digits on key up. The event is still passed to super,
            // and its result is returned.
            KeyEvent.KEYCODE_DEL -> deleteCharacter()
            // Enter fires onEnter only when every slot is filled, and it adds no digit.
            KeyEvent.KEYCODE_ENTER -> if (isInputPasswordDone()) notifyPressEnter()
        }
        return super.onKeyDown(keyCode, keyevent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            // Uses the key's Unicode character. A key without one gives a non-digit, so it is
            // ignored and false is returned.
            val c = event.getUnicodeChar().toChar()
            // Digits beyond passwordCount are dropped. Example with count 6: at length 6 the check
            // fails and nothing changes.
            if (c.isDigit() && spannableSupportBuilder.length < passwordCount) {
                val previousPassword = password
                spannableSupportBuilder.append(c)

                invalidate()

                // Order seen by listeners: onInput, then onPasswordChange, then, on the last slot,
                // the optional keyboard hide and onCompleted. Typing the 6th of 6 digits gives
                // onPasswordChange("12345", "123456") followed by onCompleted("123456").
                notifyInputDigit(c)

                val currentPassword = password
                notifyPasswordChange(previousPassword, currentPassword)

                if (isInputPasswordDone()) {
                    if (isKeyboardHideWhenInputCompleted) {
                        hideKeyboard()
                    }
                    notifyCompleted()
                }
                return true
            }
        }
        return false
    }

    /**
     * Is input password done?
     *
     * @return true if done, false otherwise.
     */
    private fun isInputPasswordDone(): Boolean {
        // Compares with equality, so a password set longer than passwordCount through the setter
        // never counts as done.
        return password.length == passwordCount
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animator so it no longer invalidates a detached view.
        cursorAnimator.cancel()
    }

    override fun removePasswordChangeListener(passwordChangeListener: OnPasswordChangeListener) {
        // Removes a single occurrence, so a listener added twice must be removed twice.
        onPasswordChangeListeners.remove(passwordChangeListener)
    }

    override fun performClick(): Boolean {
        // Focuses and shows the keyboard right away, besides the delayed show posted by
        // onFocusChanged.
        requestFocus()
        showKeyboard()

        return super.performClick()
    }

    override fun onTouchEvent(motionevent: MotionEvent): Boolean {
        // Reacts on ACTION_DOWN instead of waiting for the tap to finish, then lets View process
        // the event as usual.
        if (motionevent.action == MotionEvent.ACTION_DOWN) {
            performClick()
        }

        return super.onTouchEvent(motionevent)
    }

    override var password: String
        get() = spannableSupportBuilder.toString()
        set(password) {
            // Replaces the whole content and fires only onPasswordChange. No onInput, onDelete or
            // onCompleted follows, and the value is not filtered to digits or trimmed to
            // passwordCount.
            val previousPassword = spannableSupportBuilder.toString()
            spannableSupportBuilder.clear()
            spannableSupportBuilder.append(password)
            invalidate()
            val setPassword = spannableSupportBuilder.toString()
            notifyPasswordChange(previousPassword, setPassword)
        }

    /**
     * Iterate on all of the [OnPasswordChangeListener]s to notify to the classes that implemented
     * [OnPasswordChangeListener] that there is a password change.
     *
     * @param passwordBefore The password before change.
     * @param passwordAfter  The password after change.
     */
    private fun notifyPasswordChange(passwordBefore: String, passwordAfter: String) {
        onPasswordChangeListeners.forEach {
            it.onPasswordChange(passwordBefore, passwordAfter)
        }
    }

    /**
     * Iterate on all of the [OnPasswordChangeListener]s to notify to the classes that
     * implemented [OnPasswordChangeListener] password input is completed.
     */
    private fun notifyCompleted() {
        onPasswordChangeListeners.forEach {
            // Every listener receives the full password once the last slot is filled.
            it.onCompleted(password)
        }
    }

    /**
     * Iterate on all of the [OnPasswordChangeListener]s to notify to the classes that implemented
     * [OnPasswordChangeListener] that there is a new input digit.
     *
     * @param newDigit new input digit.
     */
    private fun notifyInputDigit(newDigit: Char) {
        onPasswordChangeListeners.forEach {
            // Called after the append, so password already includes newDigit.
            it.onInput(newDigit, password)
        }
    }

    private fun notifyDeleteDigit(deletedDigit: Char) {
        onPasswordChangeListeners.forEach {
            // Called after the removal, so password no longer includes deletedDigit.
            it.onDelete(deletedDigit, password)
        }
    }

    private fun notifyPressEnter() {
        onPasswordChangeListeners.forEach {
            // Every listener receives the current password, which is full whenever onKeyDown
            // reaches this call.
            it.onEnter(password)
        }
    }

    companion object {
        const val DEFAULT_PASSWORD_COUNT = 6
        /**
         * In dp. It is converted to pixels in init and applied as the minimum height.
         */
        const val MIN_HEIGHT = 54F
        const val DEFAULT_STROKE_WIDTH = 2F
        const val CURSOR_WIDTH = 3F
        /**
         * Milliseconds for one full blink cycle: visible half plus hidden half.
         */
        const val ANIMATION_DURATION: Long = 700
    }
}
