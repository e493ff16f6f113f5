/*
 * Wraps a titled text field with a delete button, a message line and a status-driven look inside
 * one compound layout. XML attributes set the initial title, subtitle, hint, input type and length
 * limit. Focus changes move the status between default and active. Callers can set error or
 * success. Each status change goes through the `status` LiveData to `onStatusChanged`, which swaps
 * the field background and the message styling. That observer is only registered while the view is
 * attached to a window, so the look catches up to the latest status on attach.
 */
package com.altetor.jkoviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.altetor.jkoviews.databinding.CustomEditTextView2Binding

class JKEditTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent = true, so the layout's views become children of this
     * ConstraintLayout as soon as the property is initialised, before `init` runs.
     */
    private val binding: CustomEditTextView2Binding = CustomEditTextView2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Stays -1 unless the XML sets a max length, and any value of 0 or less turns off the "input
     * end" trigger in the text watcher.
     */
    private var textMaxLength = -1
    private var msgHint = ""
    private var msgHintColor = ContextCompat.getColor(context, R.color.gray_600)
    /**
     * Kept as a field so the same instance can be passed to both `observeForever` and
     * `removeObserver`.
     */
    private val statusObserver: Observer<Int> = Observer { status: Int ->
        onStatusChanged(context, status)
    }
    private var imm: InputMethodManager? = null
    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int>
        get() = _status
    private val _text = MutableLiveData<String?>()
    val textLiveData: LiveData<String?>
        get() = _text

    init {
        // Without attrs (created from code), the texts keep their layout defaults and no length
        // filter is installed.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.JKEditTextView,
                0,
                0
            )
            binding.tvTitle.text = typedArray.getString(R.styleable.JKEditTextView_title_edit_text).orEmpty()
            binding.tvSubtitle.text = typedArray.getString(R.styleable.JKEditTextView_subtitle_edit_text).orEmpty()
            binding.etInput.hint = typedArray.getString(R.styleable.JKEditTextView_et_hint).orEmpty()
            if (typedArray.hasValue(R.styleable.JKEditTextView_et_input_type)) {
                val type = typedArray.getInteger(
                    R.styleable.JKEditTextView_et_input_type,
                    InputType.TYPE_NULL
                )
                binding.etInput.inputType = type
            }
            if (typedArray.hasValue(R.styleable.JKEditTextView_edit_text_max_length)) {
                // The default of 10 is only a fallback because `hasValue` has already confirmed
                // the attribute exists; this replaces any filters the layout set.
                textMaxLength = typedArray.getInteger(R.styleable.JKEditTextView_edit_text_max_length, 10)
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(textMaxLength))
            }
            typedArray.recycle()
        }
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Publishes each edit and refreshes the delete button. It then fires `onInputEnd` when
            // the text reaches exactly the limit while focused. For example, with a limit of 6 it
            // fires on typing the 6th character, and never with the default -1.
            override fun afterTextChanged(s: Editable?) {
                _text.value = s?.toString()
                updateDeleteBtn()
                if (textMaxLength > 0 && s != null && s.length == textMaxLength && binding.etInput.isFocused) {
                    onInputEnd?.invoke(binding.etInput)
                }
            }
        }

        addTextWatcher(textWatcher)
        // Calls this class's `setOnTouchListener(() -> Unit)` overload, not View's. On each
        // ACTION_DOWN on the field, focus is cleared and requested again, which re-runs the
        // focus-change path.
        setOnTouchListener {
            resetInputFocus()
        }

        binding.etInput.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        binding.ivDeleteInputString.setOnClickListener {
            clearInputOnClick(it)
        }
        // Set last so the first observer delivery after attach draws the default background and
        // hint.
        _status.value = STATUS_DEFAULT
    }

    private fun resetInputFocus() {
        clearInputFocus()
        requestEditTextFocus()
    }

    /**
     * Runs on both gaining and losing focus. The delete button depends on focus, and the
     * background follows focus via active/default status. Then the caller's listener is invoked.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        updateDeleteBtn()
        updateBackground(hasFocus)
        onFocusChange?.invoke(view, hasFocus)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.etInput.isFocused) {
            onInputEnd?.invoke(view)
        }
        // Returning false lets the field still perform the default IME action handling after
        // `onInputEnd` runs.
        return false
    }

    private var onFocusChange: ((View, Boolean) -> Unit)? = null
    fun setOnFocusChangeFunction(onFocusChange: (View, Boolean) -> Unit) {
        this.onFocusChange = onFocusChange
    }

    private var onInputEnd: ((TextView) -> Unit)? = null

    fun setOnInputEndFunction(onInputEnd: (TextView) -> Unit) {
        this.onInputEnd = onInputEnd
    }

    private fun clearInputOnClick(view: View) {
        // Clearing the text goes through the text watcher, which publishes null/empty text and
        // hides the delete button.
        binding.etInput.setText(null)
    }

    private fun handleTouchAction(action: () -> Unit, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            action.invoke()
        }
        // Always returns false so the EditText still handles the touch itself (cursor placement,
        // focus).
        return false
    }

    /**
     * Maps a status to the field background, the icon and the message colour. ERROR and SUCCESS
     * leave `tvMsg` text untouched, so the text comes from the setter that chose the status.
     * Unknown values change nothing.
     */
    private fun onStatusChanged(context: Context, status: Int) {
        when (status) {
            STATUS_DEFAULT -> {
                binding.etInput.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                binding.ivMsgIcon.visibility = GONE
                if (msgHint.isNotEmpty()) {
                    binding.tvMsg.visibility = VISIBLE
                    binding.tvMsg.text = msgHint
                    binding.tvMsg.setTextColor(msgHintColor)
                } else {
                    binding.tvMsg.visibility = GONE
                }
            }

            STATUS_ACTIVE -> {
                binding.etInput.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_focus)
                binding.ivMsgIcon.visibility = GONE
                if (msgHint.isNotEmpty()) {
                    binding.tvMsg.visibility = VISIBLE
                    binding.tvMsg.text = msgHint
                    binding.tvMsg.setTextColor(msgHintColor)
                } else {
                    binding.tvMsg.visibility = GONE
                }
            }

            STATUS_ERROR -> {
                binding.etInput.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_error)

                binding.ivMsgIcon.visibility = GONE
                binding.tvMsg.visibility = VISIBLE
                binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.red_dim))
            }

            STATUS_SUCCESS -> {
                binding.etInput.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)

                binding.ivMsgIcon.visibility = VISIBLE
                binding.tvMsg.visibility = VISIBLE
                binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.green_normal))
            }

            else -> return
        }
    }

    /**
     * Focus only toggles between ACTIVE and DEFAULT, so a focus change replaces an error or
     * success status set earlier.
     */
    private fun updateBackground(hasFocus: Boolean) {
        if (hasFocus) {
            setStatusActive()
        } else {
            setStatusDefault()
        }
    }

    /**
     * The button is shown only when the field is focused and non-empty, so it is re-checked on
     * both text and focus changes.
     */
    private fun updateDeleteBtn() {
        if (binding.etInput.isFocused && binding.etInput.text.isNotEmpty()) {
            binding.ivDeleteInputString.visibility = VISIBLE
        } else {
            binding.ivDeleteInputString.visibility = GONE
        }
    }

    /**
     * Appends to the existing filters rather than replacing them, so an XML length limit stays in
     * force.
     */
    fun addInputFilter(vararg inputFilter: InputFilter) {
        binding.etInput.apply {
            this.filters = arrayOf(*filters, *inputFilter)
        }
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.etInput.addTextChangedListener(watcher)
    }

    fun clearFocusAndHideKeyBoard() {
        clearInputFocus()
        hideKeyboard()
    }

    fun clearInputFocus() {
        binding.etInput.clearFocus()
    }

    fun disableTitleIcon() {
        binding.ivTitleIcon.visibility = GONE
        binding.ivTitleIcon.isClickable = false
        binding.ivTitleIcon.isFocusable = false
    }

    fun enableTitleIcon(@DrawableRes drawableResId: Int?) {
        binding.ivTitleIcon.visibility = VISIBLE
        binding.ivTitleIcon.isClickable = true
        binding.ivTitleIcon.isFocusable = true
        drawableResId?.let {
            binding.ivTitleIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
        }
    }

    fun getEditTextInput(): EditText = binding.etInput
    /**
     * Never null: empty field text yields "".
     */
    val inputText get() = binding.etInput.text.toString()

    fun hasInputText() = binding.etInput.text.isNotEmpty()

    fun hideKeyboard() {
        imm?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
    }

    override fun isFocused() = binding.etInput.isFocused

    // Keeps the cursor at the end of the text whenever the selection moves inside it.
    fun lockCursor() {
        // Uses the accessibility callback as a hook for selection changes. The hook takes effect
        // only once this method has been called.
        binding.etInput.accessibilityDelegate = object : AccessibilityDelegate() {
            private fun moveCursorToEnd(text: EditText, view: JKEditTextView2) {
                text.setSelection(view.inputText.length)
            }

            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    binding.etInput.apply {
                        when {
                            // Selection at 0..0 on non-empty text is moved to the end after
                            // DELAY_TIME on the main looper rather than immediately.
                            selectionStart == 0 && selectionEnd == 0 && length() != 0 -> {
                                Handler(Looper.getMainLooper())
                                    .postDelayed(
                                        { moveCursorToEnd(this, this@JKEditTextView2) },
                                        DELAY_TIME
                                    )
                            }

                            // A selection strictly inside the text is moved to the end at once.
                            // For example, with "abcd" and selection 2..2, it becomes 4..4. Ranges
                            // starting at 0 or touching the end are left as they are.
                            selectionStart != 0 && selectionEnd != 0 && length() != selectionStart && length() != selectionEnd -> {
                                setSelection(this@JKEditTextView2.inputText.length)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `observeForever` delivers the current status right away if one is set, applying statuses
        // set while detached.
        status.observeForever(statusObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with the attach call so the forever-observer does not keep this view referenced
        // after it leaves the window.
        status.removeObserver(statusObserver)
    }

    fun removeTextWatcher(watcher: TextWatcher) {
        binding.etInput.removeTextChangedListener(watcher)
    }

    fun requestEditTextFocus() {
        binding.etInput.requestFocus()
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Redirects focus requests on the compound view to the inner EditText.
        return binding.etInput.requestFocus(direction, previouslyFocusedRect)
    }

    fun setEnable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // Only direct children of `clJkEditTextView2` are toggled, not their descendants.
        for (i in 0 until binding.clJkEditTextView2.childCount) {
            binding.clJkEditTextView2.getChildAt(i).isEnabled = isEnabled
        }
    }

    fun setHint(hint: String?) {
        binding.etInput.hint = hint.orEmpty()
    }

    fun setHint(@StringRes hint: Int) {
        setHint(context.getString(hint))
    }

    fun setIconOnClickListener(onClickListener: OnClickListener) {
        binding.ivTitleIcon.setOnClickListener(onClickListener)
    }

    fun setInputText(string: String?) {
        binding.etInput.setText(string)
    }

    /**
     * Only stores the hint and colour; it shows up on the next DEFAULT or ACTIVE status change.
     * Without `colorRes` the previous colour is kept.
     */
    fun setMessageHint(@StringRes msgResId: Int, @ColorRes colorRes: Int? = null) {
        msgHint = context.getString(msgResId)
        colorRes?.let {
            msgHintColor = ContextCompat.getColor(context, colorRes)
        }
    }

    fun setMessageHint(msg: String, @ColorRes colorRes: Int? = null) {
        msgHint = msg
        colorRes?.let {
            msgHintColor = ContextCompat.getColor(context, colorRes)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnTouchListener(action: () -> Unit) {
        binding.etInput.setOnTouchListener { view, event -> handleTouchAction(action, view, event) }
    }

    fun setSelection(position: Int) {
        binding.etInput.setSelection(position)
    }

    fun setStatusActive() {
        // The LiveData setter notifies an attached observer synchronously, and the message text is
        // written right after that. An empty hint sets the text to null.
        _status.value = STATUS_ACTIVE
        binding.tvMsg.text = msgHint.takeIf { it.isNotEmpty() }
    }

    fun setStatusDefault() {
        _status.value = STATUS_DEFAULT
        binding.tvMsg.text = msgHint.takeIf { it.isNotEmpty() }
    }

    fun setStatusError(@StringRes errorMsgResId: Int?) {
        // A null resource id leaves the message line visible but with no text.
        _status.value = STATUS_ERROR
        binding.tvMsg.text = errorMsgResId?.let { context.getString(it) }
    }

    fun setStatusErrorMsg(errorMsg: String) {
        _status.value = STATUS_ERROR
        binding.tvMsg.text = errorMsg
    }

    fun setStatusSuccess(@StringRes successMsgResId: Int?) {
        _status.value = STATUS_SUCCESS
        binding.tvMsg.text = successMsgResId?.let { context.getString(it) }
    }

    fun setSubtitle(subtitle: String?) {
        binding.tvSubtitle.text = subtitle.orEmpty()
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        setSubtitle(context.getString(subtitle))
    }

    fun setText(text: String?) {
        binding.etInput.setText(text)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title.orEmpty()
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }

    fun showKeyboard() {
        imm?.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        private const val STATUS_DEFAULT = 0
        private const val STATUS_ACTIVE = 1
        private const val STATUS_ERROR = 2
        private const val STATUS_SUCCESS = 3
        private const val DELAY_TIME = 100L
    }
}
