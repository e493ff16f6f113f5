/*
 * Provides a titled text input with a clear icon, an optional length counter and an optional
 * read-only button mode, all set up from XML attributes during construction. The init block
 * applies attributes in a fixed order, then attaches a text watcher and a focus listener that show
 * the clear icon only while the field is focused and non-empty. Max length must be read before the
 * counter attribute, because enableTextCounter depends on textMaxLength. Button mode makes the
 * field unfocusable and shows a chevron, and only in that mode does setOnClickButtonListener
 * attach a click handler.
 */
package com.altetor.jkoviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.altetor.jkoviews.databinding.JkOutlineEditViewBinding

/*
該 View 中有一個 editText
目的是為了該特定的顯示邏輯，像是：
    1. 是否該 editText 為按鈕
*/
class JKOutlineEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private val binding = JkOutlineEditViewBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Stays -1 unless the max_length attribute is present; -1 keeps the counter hidden.
     */
    private var textMaxLength = -1
    private var isButtonMode = false

    init {
        val xmlAttributeArray = context.obtainStyledAttributes(
            attrs, R.styleable.JKOutlineEditView, 0, 0
        )

        if (xmlAttributeArray.hasValue(R.styleable.JKOutlineEditView_outline_et_title)) {
            setTitle(
                text = xmlAttributeArray.getString(R.styleable.JKOutlineEditView_outline_et_title) ?: ""
            )
        }

        if (xmlAttributeArray.hasValue(R.styleable.JKOutlineEditView_outline_et_hint)) {
            setHint(
                hint = xmlAttributeArray.getString(R.styleable.JKOutlineEditView_outline_et_hint) ?: ""
            )
        }

        if (xmlAttributeArray.hasValue(R.styleable.JKOutlineEditView_outline_et_input_type)) {
            // Attribute value 1 selects numeric input; any other value falls back to plain text.
            when (xmlAttributeArray.getInteger(R.styleable.JKOutlineEditView_outline_et_input_type, 0)) {
                INPUT_TYPE_NUMBER -> binding.etInputText.inputType = InputType.TYPE_CLASS_NUMBER
                else -> binding.etInputText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        if (xmlAttributeArray.hasValue(R.styleable.JKOutlineEditView_outline_et_is_button_mode)) {
            setButtonMode(
                isButtonMode = xmlAttributeArray.getBoolean(
                    R.styleable.JKOutlineEditView_outline_et_is_button_mode, false
                )
            )
        }

        if (xmlAttributeArray.hasValue(R.styleable.JKOutlineEditView_outline_et_max_length)) {
            // The fallback 10 is not reached here because hasValue was checked first.
            textMaxLength = xmlAttributeArray.getInteger(
                R.styleable.JKOutlineEditView_outline_et_max_length, 10
            )
            binding.etInputText.filters = arrayOf(InputFilter.LengthFilter(textMaxLength))
        }

        // Placed after max_length: with no max length set, a true counter_enabled still hides the
        // counter.
        if (xmlAttributeArray.hasValue(R.styleable.JKOutlineEditView_outline_et_counter_enabled)) {
            enableTextCounter(
                enable = xmlAttributeArray.getBoolean(
                    R.styleable.JKOutlineEditView_outline_et_counter_enabled, false
                )
            )
        }

        xmlAttributeArray.recycle()

        this.addTextWatcher(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let { updateDeleteBtn() } ?: return
            }
        })
        // Focus changes alone do not fire the text watcher, so the clear icon is also refreshed
        // here.
        binding.etInputText.setOnFocusChangeListener { _, _ ->
            updateDeleteBtn()
        }
        binding.ivClearInputText.setOnClickListener {
            // Clearing fires the text watchers, which hide the clear icon and, when the counter is
            // on, show a length of 0.
            binding.etInputText.text = null
        }
    }

    private fun enableTextCounter(enable: Boolean) {
        // Example: with max length 20 and five characters typed, the watcher formats the counter
        // with 5 and 20.
        if (enable && textMaxLength != -1) {
            addTextWatcher(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let { text ->
                        setTextCounter(
                            textLength = text.length
                        )
                    } ?: return
                }
            })
            setTextCounter(binding.tvTextCounter.length())
            binding.tvTextCounter.visibility = View.VISIBLE
        } else {
            binding.tvTextCounter.visibility = View.GONE
        }
    }

    /**
     * Only called from init via XML; passing false records the flag but does not restore
     * focusability or the cursor.
     */
    private fun setButtonMode(isButtonMode: Boolean) {
        this.isButtonMode = isButtonMode
        if (!isButtonMode) return
        binding.etInputText.apply {
            this.isFocusable = false // 讓鍵盤知道EditText無法聚焦
            this.isFocusableInTouchMode = false // 讓鍵盤知道EditText無法獲得觸控輸入法
            this.isCursorVisible = false // 取消游標
        }
        binding.ivChevronDown.visibility = View.VISIBLE
    }

    /**
     * Relies on textMaxLength, so it is only reached after a max length was read.
     */
    private fun setTextCounter(textLength: Int) {
        binding.tvTextCounter.text = context.getString(
            R.string.tv_text_counter_format,
            textLength,
            textMaxLength
        )
    }

    private fun updateDeleteBtn() {
        if (binding.etInputText.isFocused && binding.etInputText.text.isNotEmpty()) {
            binding.ivClearInputText.visibility = View.VISIBLE
        } else {
            binding.ivClearInputText.visibility = View.GONE
        }
    }

    /**
     * Watchers added here run alongside the internal clear-icon and counter watchers.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        binding.etInputText.addTextChangedListener(watcher)
    }

    fun getText(): String {
        return binding.etInputText.text.toString()
    }

    fun setEnable(isEnabled: Boolean) {
        binding.etInputText.isEnabled = isEnabled
    }

    fun setHint(hint: String) {
        binding.etInputText.hint = hint
    }

    /**
     * ButtonMode 才需要監聽
     */
    fun setOnClickButtonListener(callback: () -> Unit) {
        // In normal mode the callback is dropped and no click listener is set.
        if (!isButtonMode) return
        binding.etInputText.setOnClickListener {
            callback()
        }
    }

    fun setText(value: String) {
        binding.etInputText.setText(value)
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    companion object {
        private const val INPUT_TYPE_NUMBER = 1
    }
}
