/*
 * A compound form field built on ConstraintLayout, with a title, subtitle, an input EditText,
 * hint, counter, icons, action button and an error line. Layout attributes are read once in init
 * to fill these views and set flags that later calls consult. A single integer status in LiveData
 * drives the look of the field: focus changes and error text choose one of five statuses, and
 * statusObserver restyles the field only while it is attached to a window. Every text change is
 * published to textLiveData and refreshes the delete button, the counter and the end-of-input
 * callback. Saved state holds the entered text and nothing else.
 */
package com.altetor.jkoviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.setPadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.altetor.jkoviews.databinding.CustomEditTextView3Binding

class JKEditTextView3 @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CustomEditTextView3Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The five status codes are the only values applyStatusStyle reacts to. TEXT_PASSWORD_TYPE is
     * compared to inputType with ==, so only that exact flag combination counts as a password
     * field.
     */
    companion object {
        private const val STATUS_DEFAULT = 0
        private const val STATUS_DISABLE = 1
        private const val STATUS_TYPING = 2
        private const val STATUS_DEFAULT_WITH_ERROR_MSG = 3
        private const val STATUS_TYPING_WITH_ERROR_MSG = 4

        private const val TEXT_PASSWORD_TYPE = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PASSWORD

        private const val TV_TEXTVIEW_END_TEXT_SIZE = 12F

        private const val EXTRA_STATE_SUPER_STATE = "EXTRA_STATE_SUPER_STATE"
        private const val EXTRA_EDIT_TEXT_STRING = "EXTRA_EDIT_TEXT_STRING"

        private const val DELAY_TIME = 100L
    }

    /**
     * -1 means no maximum was configured. The end-of-input check in afterTextChanged runs only
     * when this is above zero.
     */
    private var textMaxLength: Int = -1

    /**
     * True while the password text is shown in plain form. updateVisionIcon flips it.
     */
    private var isVision: Boolean = false

    private var isEditViewEnable: Boolean = true
    private var isEnableEditViewFocusBg: Boolean = true
    private var isEnableDeleteIcon: Boolean = true
    private var onInputEnd: ((TextView) -> Unit)? = null
    private var onFocusChange: ((View, Boolean) -> Unit)? = null

    /**
     * Applying a status goes through this observer. Setting _status while the view is detached
     * changes no views until the view is attached again.
     */
    private val statusObserver = Observer<Int> {
        applyStatusStyle(context, it)
    }

    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int>
        get() = _status

    private val _text = MutableLiveData<String?>()
    val textLiveData: LiveData<String?>
        get() = _text

    fun setTitle(title: String?) {
        binding.tvTitle.text = if (title.isNullOrEmpty()) "" else title
    }

    /**
     * Holds the same EditText instance as binding.etInput, exposed through getEditTextInput.
     */
    private val _editTextInput: EditText = binding.etInput

    /**
     * Set only from attributes during init. It permanently decides whether subtitle text, subtitle
     * color and title icon calls go to the "2" views or the plain ones.
     */
    private var isVerticalOfSubtitleWithIcon = false
    private var isCounterEnabled = false
    private var isEnableActionButton = false
    /**
     * Stays null if the system service cannot be cast, and the keyboard methods then do nothing.
     */
    private var imm: InputMethodManager? = null

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.JKEditTextView, 0, 0
            )

            if (typedArray.hasValue(R.styleable.JKEditTextView_enableEditText)) {
                isEditViewEnable = typedArray.getBoolean(R.styleable.JKEditTextView_enableEditText, true)
                // Only the container and its direct children are disabled here. Setting the
                // disabled status is a separate step.
                setEnable(isEditViewEnable)
                if (!isEditViewEnable) {
                    setStatusDisable()
                }
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_isVerticalOfSubtitleWithIcon)) {
                isVerticalOfSubtitleWithIcon = typedArray.getBoolean(
                    R.styleable.JKEditTextView_isVerticalOfSubtitleWithIcon, false
                )
            }

            binding.tvTitle.text =
                typedArray.getString(R.styleable.JKEditTextView_title_edit_text) ?: ""

            if (typedArray.hasValue(R.styleable.JKEditTextView_title_style)) {
                // The text appearance is applied before the title color below, so an explicit
                // title_text_color overrides the color from the style.
                setTitleTextAppearance(typedArray.getResourceId(R.styleable.JKEditTextView_title_style, 0))
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_title_text_color)) {
                setTitleTextColor(
                    typedArray.getResourceId(
                        R.styleable.JKEditTextView_title_text_color, R.color.text_AA
                    )
                )
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_subtitle_text_color)) {
                setSubtitleTextColor(
                    typedArray.getResourceId(
                        R.styleable.JKEditTextView_subtitle_text_color, R.color.text_A
                    )
                )
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_et_start_text_color)) {
                setEditViewStartTextColor(
                    typedArray.getResourceId(
                        R.styleable.JKEditTextView_et_start_text_color, R.color.text_AAA
                    )
                )
            }

            // The subtitle goes into only one of the two TextViews. The other one keeps whatever
            // visibility the layout gives it.
            if (isVerticalOfSubtitleWithIcon) {
                binding.tvSubtitle2.run {
                    visibility = View.VISIBLE
                    text = typedArray.getString(R.styleable.JKEditTextView_subtitle_edit_text) ?: ""
                }
            } else {
                binding.tvSubtitle.run {
                    visibility = View.VISIBLE
                    text = typedArray.getString(R.styleable.JKEditTextView_subtitle_edit_text) ?: ""
                }
            }

            // et_hint is the EditText's own placeholder. hintText, read further down, fills the
            // separate tvHint view through setHint.
            binding.etInput.hint = typedArray.getString(R.styleable.JKEditTextView_et_hint) ?: ""

            if (typedArray.hasValue(R.styleable.JKEditTextView_enableEtFocusBg)) {
                isEnableEditViewFocusBg =
                    typedArray.getBoolean(R.styleable.JKEditTextView_enableEtFocusBg, true)
            }
            if (typedArray.hasValue(R.styleable.JKEditTextView_et_input_type)) {
                binding.etInput.inputType = typedArray.getInteger(
                    R.styleable.JKEditTextView_et_input_type, 0
                )
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_edit_text_max_length)) {
                textMaxLength = typedArray.getInteger(
                    R.styleable.JKEditTextView_edit_text_max_length, 10
                )
                // This replaces every filter on the field with one length filter. addInputFilter
                // appends to this array, so the length limit is kept. With a max of 8, the counter
                // starts out formatted with 0 and 8.
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(textMaxLength))
                binding.tvTextCounter.text = context.getString(
                    R.string.tv_text_counter_format, 0, textMaxLength
                )
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_titleIcon)) {
                enableTitleIcon(typedArray.getResourceId(R.styleable.JKEditTextView_titleIcon, 0))
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_hintText)) {
                setHint(typedArray.getString(R.styleable.JKEditTextView_hintText))
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_counter_enabled)) {
                isCounterEnabled = typedArray.getBoolean(R.styleable.JKEditTextView_counter_enabled, false)
                binding.tvTextCounter.visibility = View.VISIBLE
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_enableDeleteIcon)) {
                isEnableDeleteIcon =
                    typedArray.getBoolean(R.styleable.JKEditTextView_enableDeleteIcon, true)
            }

            if (typedArray.hasValue(R.styleable.JKEditTextView_enableActionButton)) {
                isEnableActionButton =
                    typedArray.getBoolean(R.styleable.JKEditTextView_enableActionButton, false)
            }

            // All attribute reads must come before this point, because the typed array cannot be
            // used after recycle.
            typedArray.recycle()
        }

        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With text present the password field switches to a monospace font. When it is
                // empty it returns to the default font, which the hint is then drawn in.
                if (binding.etInput.inputType == TEXT_PASSWORD_TYPE) {
                    binding.etInput.typeface =
                        if (s != null && s.isNotEmpty()) Typeface.MONOSPACE else Typeface.DEFAULT
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Publishing happens before any other step, so observers of textLiveData also see
                // programmatic changes, including restored text and the delete button clearing the
                // field.
                _text.value = s?.toString()

                updateDeleteBtn()

                // Fires only when the length reaches exactly the maximum while the field is
                // focused. With a max of 6, typing the sixth character fires the callback. Text of
                // length 6 set while the field is unfocused does not.
                if (textMaxLength > 0 && s?.length == textMaxLength && binding.etInput.isFocused) {
                    onInputEnd?.invoke(binding.etInput)
                }

                if (isCounterEnabled) {
                    setTextCounter(s?.length ?: 0)
                }
            }

        })
        // Calls this class's own setOnTouchListener, which listens on the input field. On each
        // press it drops focus and takes it back, so the focus listener runs again and the delete
        // button and status are recomputed.
        setOnTouchListener {
            clearInputFocus()
            requestEditTextFocus()
        }
        // The internal updates run first so that the status is already chosen when the caller's
        // focus callback runs.
        binding.etInput.setOnFocusChangeListener { v, hasFocus ->
            updateDeleteBtn()
            updateBackground(hasFocus)
            onFocusChange?.invoke(v, hasFocus)
        }

        // Returning false leaves the action unconsumed, so the EditText's default handling of the
        // IME action still runs after onInputEnd.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.etInput.isFocused) {
                onInputEnd?.invoke(v)
            }
            false
        }

        binding.ivDeleteInputString.setOnClickListener {
            clearEditTextInput(it)
        }

        // Checked once, after the input type attribute has been applied. A password type set later
        // through getEditTextInput gets no eye icon. The icon starts closed, which matches
        // isVision being false.
        if (binding.etInput.inputType == TEXT_PASSWORD_TYPE) {
            binding.etInput.typeface = Typeface.DEFAULT
            setEditViewEndIcon(
                drawableId = R.drawable.ic_vision_off,
                onClick = { updateVisionIcon() }
            )
        }

        // This value reaches applyStatusStyle when observeForever in onAttachedToWindow hands the
        // current value to the new observer.
        _status.value = if (!isEditViewEnable) {
            STATUS_DISABLE
        } else {
            STATUS_DEFAULT
        }
    }

    /**
     * Focus requests and focus queries on the compound view are redirected to the inner EditText,
     * so callers can treat the whole field as the focus target.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return binding.etInput.requestFocus(direction, previouslyFocusedRect)
    }

    override fun isFocused(): Boolean {
        return binding.etInput.isFocused
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the matching removal in
        // onDetachedFromWindow is what stops a detached view from being restyled and kept
        // referenced. On re-attach the latest status is delivered and applied again.
        status.observeForever(statusObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        status.removeObserver(statusObserver)
    }

    /**
     * setText here triggers the text watchers, which updates textLiveData, the counter and the
     * delete button. onInputEnd fires only if the field happens to be focused.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(EXTRA_STATE_SUPER_STATE))
            binding.etInput.setText(state.getString(EXTRA_EDIT_TEXT_STRING))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The Bundle carries the parent state and the text under two keys. The restore step above
     * reads the same keys back.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            EXTRA_STATE_SUPER_STATE to super.onSaveInstanceState(),
            EXTRA_EDIT_TEXT_STRING to binding.etInput.text.toString()
        )
    }

    /**
     * The view saves its text itself, and the inner views share their ids with those of any other
     * instance on the screen, so their own state is neither saved nor restored.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Each status sets three things: the container background, the underline drawable and the
     * input text color. The container background appears only for typing and error statuses, and
     * only when isEnableEditViewFocusBg is true. Any other integer leaves the views unchanged.
     */
    private fun applyStatusStyle(context: Context, status: Int) {
        when (status) {
            STATUS_DEFAULT -> {
                binding.clJkEditTextView3.background = null
                binding.viewUnderline.background =
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_input_indicator_enable)
                binding.etInput.setTextColor(
                    ContextCompat.getColor(context, R.color.textFields_input_text_enable)
                )
            }

            STATUS_DISABLE -> {
                binding.clJkEditTextView3.background = null
                binding.viewUnderline.background =
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_input_indicator_disable)
                binding.etInput.setTextColor(
                    ContextCompat.getColor(context, R.color.textFields_input_text_disable)
                )
            }

            STATUS_TYPING -> {
                binding.clJkEditTextView3.background = if (isEnableEditViewFocusBg) {
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_container_bg_default)
                } else {
                    null
                }
                binding.viewUnderline.background =
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_input_indicator_typing)
                binding.etInput.setTextColor(
                    ContextCompat.getColor(context, R.color.textFields_input_text_typing)
                )
            }

            STATUS_DEFAULT_WITH_ERROR_MSG -> {
                binding.clJkEditTextView3.background = if (isEnableEditViewFocusBg) {
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_container_bg_error)
                } else {
                    null
                }
                binding.viewUnderline.background =
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_input_indicator_error)
                binding.etInput.setTextColor(
                    ContextCompat.getColor(context, R.color.textFields_input_text_enable)
                )
            }

            STATUS_TYPING_WITH_ERROR_MSG -> {
                binding.clJkEditTextView3.background = if (isEnableEditViewFocusBg) {
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_container_bg_error)
                } else {
                    null
                }
                binding.viewUnderline.background =
                    ContextCompat.getDrawable(context, R.drawable.jk_edittext_3_input_indicator_error)
                binding.etInput.setTextColor(
                    ContextCompat.getColor(context, R.color.textFields_input_text_typing)
                )
            }
        }
    }

    private fun clearEditTextInput(view: View) {
        // Clearing goes through the text watchers like typing does, so the delete button hides
        // itself and textLiveData receives an empty string.
        binding.etInput.setText(null)
    }

    /**
     * The delete icon shows only when it is enabled, the field is focused and the text is not
     * empty. It is re-evaluated on every text change and every focus change.
     */
    private fun updateDeleteBtn() {
        if (isEnableDeleteIcon && binding.etInput.isFocused && binding.etInput.text.isNotEmpty()) {
            binding.ivDeleteInputString.visibility = View.VISIBLE
        } else {
            binding.ivDeleteInputString.visibility = View.GONE
        }
    }

    /**
     * Whether an error is present is read from the text of tvErrorMsg, not from the current
     * status. For example, with an error shown and focus gained, the result is
     * STATUS_TYPING_WITH_ERROR_MSG; with no error and focus lost, it is STATUS_DEFAULT.
     */
    private fun updateBackground(hasFocus: Boolean) {
        val errorMsg = binding.tvErrorMsg.text
        if (!errorMsg.isNullOrEmpty()) {
            if (hasFocus) {
                setStatusTypingErrorMsg()
            } else {
                setStatusDefaultWithErrorMsg()
            }
        } else {
            if (hasFocus) {
                setStatusTyping()
            } else {
                setStatusDefault()
            }
        }
    }

    fun clearInputFocus() {
        binding.etInput.clearFocus()
    }

    fun setSubtitle(subtitle: String?) {
        val displayText =
            if (subtitle.isNullOrEmpty()) "" else subtitle

        if (isVerticalOfSubtitleWithIcon) {
            binding.tvSubtitle2.text = displayText
        } else {
            binding.tvSubtitle.text = displayText
        }
    }

    fun setText(text: String?) {
        binding.etInput.setText(text)
    }

    fun setInputText(text: String?) {
        binding.etInput.setText(text)
    }

    /**
     * The status set here does not consult focus. Showing an error always sets the unfocused error
     * status, and clearing it always sets the typing status, until the next focus change
     * re-derives the status through updateBackground.
     */
    fun setErrorMsg(errorMsg: String?) {
        val isErrorAppear = !errorMsg.isNullOrEmpty()
        if (isErrorAppear) {
            setStatusDefaultWithErrorMsg()
            binding.tvErrorMsg.run {
                visibility = View.VISIBLE
                setClickableText(errorMsg)
            }
        } else {
            setStatusTyping()
            binding.tvErrorMsg.run {
                visibility = View.GONE
                setClickableText("")
            }
        }
    }

    fun setActionButtonListener(
        text: String, clickAction: (() -> Unit)? = null
    ) {
        binding.tvActionButton.run {
            this.text = text
            // When clickAction is null, any listener set by an earlier call stays in place.
            clickAction?.let {
                setOnClickListener {
                    clickAction.invoke()
                }
            }
            visibility = View.VISIBLE
        }
    }

    fun setActionButtonEnable(isEnabled: Boolean) {
        binding.tvActionButton.isEnabled = isEnabled
    }

    fun setEditTextSize(textSize: Float) {
        // The size is taken in dp, so it does not follow the user's font-scale setting the way sp
        // would.
        binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    fun setEditTextStartTextWithAlignBaseLine(text: String, textSize: Float) {
        binding.tvEtStartText.run {
            visibility = View.VISIBLE
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            // The cast expects ConstraintLayout params and throws ClassCastException for any other
            // kind. Assigning layoutParams back makes the baseline constraint take effect on the
            // next layout.
            val lp = (layoutParams as LayoutParams).apply {
                baselineToBaseline = binding.etInput.id
            }
            layoutParams = lp
        }
    }

    /**
     * Also styles the end text with a fixed 12dp size, text color, bordered background and uniform
     * padding. setEditViewEndText, by contrast, only changes text and visibility.
     */
    fun setEditTextEndTextWithBorder(
        text: String, clickAction: (() -> Unit)? = null
    ) {

        binding.tvEtEndText.run {

            visibility = View.VISIBLE
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, TV_TEXTVIEW_END_TEXT_SIZE)
            setTextColor(ContextCompat.getColor(context, R.color.text_AA))
            this.setBackgroundResource(R.drawable.jk_edittext_3_textview_end_background)

            val padding =
                (resources.getDimension(R.dimen.space_s)).toInt()

            setPadding(padding)
            // A listener is always installed, even when clickAction is null, in which case a click
            // does nothing.
            setOnClickListener {
                clickAction?.invoke()
            }
        }
    }

    fun hasInputText(): Boolean = binding.etInput.text.isNotEmpty()

    fun addTextWatcher(watcher: TextWatcher) {
        binding.etInput.addTextChangedListener(watcher)
    }

    fun removeTextWatcher(watcher: TextWatcher) {
        binding.etInput.removeTextChangedListener(watcher)
    }

    /**
     * Only direct children of the container change. Nested views keep their enabled state, and the
     * status is not touched, so a disabled look needs setStatusDisable as well.
     */
    fun setEnable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        repeat(binding.clJkEditTextView3.childCount) { i ->
            binding.clJkEditTextView3.getChildAt(i)?.isEnabled = isEnabled
        }
    }

    fun getEditTextInput() = _editTextInput

    fun getInputText() = binding.etInput.text.toString()

    /**
     * The status setters below only store a code, and the observer applies it. LiveData's setValue
     * has to be called on the main thread.
     */
    fun setStatusDisable() {
        _status.value = STATUS_DISABLE
    }

    fun setStatusDefault() {
        _status.value = STATUS_DEFAULT
    }

    fun setStatusTyping() {
        _status.value = STATUS_TYPING
    }

    fun setStatusDefaultWithErrorMsg() {
        _status.value = STATUS_DEFAULT_WITH_ERROR_MSG
    }

    fun setStatusTypingErrorMsg() {
        _status.value = STATUS_TYPING_WITH_ERROR_MSG
    }

    fun setOnInputEndFunction(action: (TextView) -> Unit) {
        onInputEnd = action
    }

    fun setOnFocusChangeFunction(action: (View, Boolean) -> Unit) {
        onFocusChange = action
    }

    /**
     * The index must lie between 0 and the text length. EditText throws IndexOutOfBoundsException
     * otherwise.
     */
    fun setSelection(index: Int) = binding.etInput.setSelection(index)

    fun setEditViewStartTextColor(@ColorRes textColor: Int) =
        binding.tvEtStartText.setTextColor(ContextCompat.getColor(context, textColor))

    fun setEditViewEndIcon(
        @DrawableRes drawableId: Int,
        @ColorRes colorId: Int = R.color.textFields_input_suffix_icon_default,
        onClick: (() -> Unit)? = null
    ) {
        binding.ivEtEndIcon.let {
            it.setImageResource(drawableId)
            it.visibility = View.VISIBLE
            it.setColorFilter(ContextCompat.getColor(it.context, colorId))
            // A null onClick keeps the existing listener. This is what lets updateVisionIcon swap
            // the eye drawable without losing the toggle click installed in init.
            onClick?.let { action ->
                it.setOnClickListener { action.invoke() }
            }
        }
    }

    fun setEditViewStartIcon(@DrawableRes drawableId: Int) =
        binding.ivEtStartIcon.run {
            setImageResource(drawableId)
            visibility = View.VISIBLE
        }

    fun setEditViewEndText(endText: String) {
        binding.tvEtEndText.run {
            text = endText
            visibility = View.VISIBLE
        }
    }

    fun setEditViewEndText(@StringRes endText: Int) {

        context.getString(endText).let {
            setEditViewEndText(it)
        }

    }

    fun setEditViewStartText(startText: String) {
        binding.tvEtStartText.run {
            text = startText
            visibility = View.VISIBLE
        }
    }

    fun setEditViewStartText(@StringRes startText: Int) {
        context.getString(startText).let {
            setEditViewStartText(it)
        }
    }

    /**
     * The helpers find iv_icon and tv_text inside viewIconWithText and make each of them visible.
     */
    fun setEditViewViewIconWithText(imageUri: Uri, text: String) {
        binding.viewIconWithText.run {
            visibility = View.VISIBLE
            setEditViewIconOfViewIconWithText(imageUri)
            setEditViewTextOfViewIconWithText(text)
        }
    }

    fun setEditViewViewIconWithText(imageUri: Uri, @StringRes text: Int) {
        context.getString(text).let {
            setEditViewViewIconWithText(imageUri, it)
        }
    }

    private fun setEditViewIconOfViewIconWithText(imageUri: Uri) {
        binding.viewIconWithText.findViewById<ImageView>(R.id.iv_icon).let {
            it.setImageURI(imageUri)
            it.visibility = View.VISIBLE
        }
    }

    private fun setEditViewTextOfViewIconWithText(text: String) {
        binding.viewIconWithText.findViewById<TextView>(R.id.tv_text).let {
            it.text = text
            it.visibility = View.VISIBLE
        }
    }

    /**
     * An empty or null hint hides tvHint entirely, so it takes up no space.
     */
    fun setHint(hint: CharSequence?) {
        binding.tvHint.run {
            if (hint.isNullOrEmpty()) {
                text = ""
                visibility = View.GONE
            } else {
                text = hint
                visibility = View.VISIBLE
            }
        }
    }

    fun setHintEndIcon(@DrawableRes resId: Int, listener: (() -> Unit)? = null) {
        binding.ivHintEndIcon.run {
            setImageResource(resId)
            visibility = View.VISIBLE
            listener?.let { action ->
                setOnClickListener { action.invoke() }
            }
        }
    }

    fun setHintStartIcon(@DrawableRes resId: Int) {
        binding.ivHintStartIcon.run {
            setImageResource(resId)
            visibility = View.VISIBLE
        }
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }

    fun setTitleTextColor(@ColorRes textColor: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setTitleTextAppearance(@StyleRes resId: Int) {
        binding.tvTitle.setTextAppearance(resId)
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        setSubtitle(context.getString(subtitle))
    }

    fun setSubtitleTextColor(@ColorRes colorRes: Int) {
        if (isVerticalOfSubtitleWithIcon) {
            binding.tvSubtitle2.setTextColor(
                ContextCompat.getColor(context, colorRes)
            )
        } else {
            binding.tvSubtitle.setTextColor(
                ContextCompat.getColor(context, colorRes)
            )
        }
    }

    fun setHint(@StringRes hint: Int) {
        setHint(context.getString(hint))
    }

    /**
     * A null resource id clears the error in the same way as an empty string.
     */
    fun setErrorMsg(@StringRes errorMsg: Int?) {
        errorMsg?.let {
            setErrorMsg(context.getString(it))
        } ?: run {
            setErrorMsg("")
        }
    }

    fun hideKeyboard() {
        // Uses the input's window token, so it hides the keyboard only for the window that holds
        // this field.
        imm?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
    }

    fun showKeyboard() {
        imm?.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Installs an accessibility delegate that watches selection-change events. With the text
     * "abcd", a collapsed cursor at 0 is moved to 4 after DELAY_TIME. A selection of 2..2 is moved
     * to 4 at once. Selections 0..2 and 2..4 are left as they are, because one end is 0 or equals
     * the length. Calling this again replaces any earlier delegate on the input.
     */
    fun lockCursor() {
        val etInput = binding.etInput
        etInput
            .accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(
                host: View,
                eventType: Int
            ) {
                super.sendAccessibilityEvent(host, eventType)
                when (eventType) {
                    AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED -> {
                        // 在無障礙模式下避免 cursor 消失 或者 被重設於字串開頭
                        if (etInput.selectionStart == 0 && etInput.selectionEnd == 0 && etInput.length() != 0) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                restoreCursorPosition(
                                    etInput,
                                    this@JKEditTextView3
                                )
                            }, DELAY_TIME)
                        } else if (etInput.selectionStart != 0 && etInput.selectionEnd != 0 && etInput.length() != etInput.selectionStart && etInput.length() != etInput.selectionEnd) {
                            // After this jump both ends equal the length, so the selection event
                            // it triggers matches neither branch and does not repeat.
                            etInput.setSelection(this@JKEditTextView3.getInputText().length)
                        }
                    }
                }

            }

            private fun restoreCursorPosition(
                editText: EditText,
                editTextView: JKEditTextView3
            ) {
                editText.setSelection(editTextView.getInputText().length)
            }
        }
    }

    // Replaces the touch listener that init installs on the input field.
    @SuppressLint("ClickableViewAccessibility")
    fun setOnTouchListener(action: (() -> Unit)) {
        // Acts only on ACTION_DOWN and returns false, so the EditText still handles the touch,
        // including placing the caret.
        binding.etInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                action.invoke()
            }
            false
        }
    }

    /**
     * Toggles between masked and plain text. From the initial state, the first call reveals the
     * text and shows the active eye, and the second call masks it again.
     * HideReturnsTransformationMethod leaves the characters visible.
     */
    fun updateVisionIcon() {
        if (isVision) {
            setEditViewEndIcon(
                drawableId = R.drawable.ic_vision_off
            )
            binding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
            isVision = false
        } else {
            setEditViewEndIcon(
                drawableId = R.drawable.ic_vision,
                colorId = R.color.textFields_input_suffix_icon_active
            )
            binding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            isVision = true
        }
    }

    /**
     * The icon target depends on isVerticalOfSubtitleWithIcon, which is fixed at construction.
     * Enable, disable and click-listener calls therefore always reach the same view.
     */
    fun enableTitleIcon(@DrawableRes iconRes: Int) {
        (if (isVerticalOfSubtitleWithIcon) {
            binding.ivTitleIcon2
        } else {
            binding.ivTitleIcon
        }).run {
            visibility = View.VISIBLE
            isClickable = true
            isFocusable = true
            setImageResource(iconRes)
        }
    }

    fun disableTitleIcon() {
        (if (isVerticalOfSubtitleWithIcon) {
            binding.ivTitleIcon2
        } else {
            binding.ivTitleIcon
        }).run {
            visibility = View.GONE
            isClickable = false
            isFocusable = false
        }
    }

    fun setIconOnClickListener(action: () -> Unit) {
        (if (isVerticalOfSubtitleWithIcon) {
            binding.ivTitleIcon2
        } else {
            binding.ivTitleIcon
        }).setOnClickListener { action.invoke() }
    }

    fun hideEditTextEndText() {
        binding.tvEtEndText.visibility = View.GONE
    }

    /**
     * The count is formatted together with textMaxLength. afterTextChanged calls this on every
     * change when the counter attribute was set to true.
     */
    fun setTextCounter(count: Int) {
        binding.tvTextCounter.text =
            context.getString(R.string.tv_text_counter_format, count, textMaxLength)
    }

    fun addInputFilter(vararg inputFilter: InputFilter) {
        // The existing filters come first and the new ones follow, so the length filter from the
        // attributes stays in force.
        binding.etInput.filters = arrayOf(*binding.etInput.filters, *inputFilter)
    }

    fun addClickableErrorMsgConfig(clickableErrorMsgStringConfig: ClickableStringConfig) {
        binding.tvErrorMsg.addClickableStringConfig(clickableErrorMsgStringConfig)
    }

    fun clearClickableErrorMsgConfig() {
        binding.tvErrorMsg.clearClickableStringConfig()
    }

    /**
     * Focus is dropped first, then the keyboard is hidden using the input's window token.
     */
    fun clearFocusAndHideKeyBoard() {
        clearInputFocus()
        hideKeyboard()
    }

    fun requestEditTextFocus() {
        binding.etInput.requestFocus()
    }

}
