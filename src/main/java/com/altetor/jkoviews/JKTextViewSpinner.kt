/*
 * A spinner-style form row built on ConstraintLayout: title, subtitle, optional title icon, a
 * clickable input text and a status message. The status setters write an Int status into LiveData
 * and set the message text. While the view is attached, an observer turns that status into
 * backgrounds, colors and visibility. The observer is registered in onAttachedToWindow and removed
 * in onDetachedFromWindow. A status set while detached is not lost: LiveData keeps the latest
 * value and hands it to the observer when it is registered again. XML attributes are read once at
 * construction.
 */
package com.altetor.jkoviews

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.altetor.jkoviews.databinding.CustomTextViewSpinnerBinding

class JKTextViewSpinner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  companion object {
    private const val STATUS_DEFAULT: Int = 0
    private const val STATUS_ACTIVE: Int = 1
    private const val STATUS_ERROR: Int = 2
    private const val STATUS_SUCCESS: Int = 3

    /**
     * Every branch sets the outer background, the input background, the message icon and the
     * message visibility, so each status fully overrides the previous one. A value that is not one
     * of the four constants leaves the views unchanged.
     */
    private fun applyStatusViews(spinner: JKTextViewSpinner, context: Context, value: Int) {
      when (value) {
        STATUS_DEFAULT -> {
          spinner.binding.vBg.visibility = View.GONE
          spinner.binding.vBg.background = null
          spinner.binding.tvInput.background = ContextCompat.getDrawable(
            context,
            R.drawable.jk_edittext_2_input_bg_default
          )
          spinner.binding.ivMsgIcon.visibility = View.GONE
          spinner.binding.tvMsg.visibility = View.GONE
        }
        STATUS_ACTIVE -> {
          spinner.binding.vBg.visibility = View.VISIBLE
          spinner.binding.vBg.background = ContextCompat.getDrawable(
            context,
            R.drawable.jk_edittext_2_bg_default_focus
          )
          spinner.binding.tvInput.background = ContextCompat.getDrawable(
            context,
            R.drawable.jk_edittext_2_input_bg_focus
          )
          spinner.binding.ivMsgIcon.visibility = View.GONE
          spinner.binding.tvMsg.visibility = View.GONE
        }
        STATUS_ERROR -> {
          spinner.binding.vBg.visibility = View.VISIBLE
          spinner.binding.vBg.background = ContextCompat.getDrawable(
            context,
            R.drawable.jk_edittext_2_bg_default_error
          )
          spinner.binding.tvInput.background = ContextCompat.getDrawable(
            context,
            R.drawable.jk_edittext_2_input_bg_error
          )
          spinner.binding.ivMsgIcon.visibility = View.GONE
          spinner.binding.tvMsg.visibility = View.VISIBLE
          spinner.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.red_dim))
        }
        // Same backgrounds as STATUS_DEFAULT; only the visible icon and green message differ.
        STATUS_SUCCESS -> {
          spinner.binding.vBg.visibility = View.GONE
          spinner.binding.vBg.background = null
          spinner.binding.tvInput.background = ContextCompat.getDrawable(
            context,
            R.drawable.jk_edittext_2_input_bg_default
          )
          spinner.binding.ivMsgIcon.visibility = View.VISIBLE
          spinner.binding.tvMsg.visibility = View.VISIBLE
          spinner.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.green_normal))
        }
      }
    }
  }

  /**
   * Stays -1 unless the max-length attribute is present; it is only stored here.
   */
  private var textMaxLength: Int = -1

  /**
   * attachToRoot is true, so the inflated layout becomes this view's child. The binding is
   * initialized before the init block, which already uses it.
   */
  private val binding: CustomTextViewSpinnerBinding =
    CustomTextViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

  private val statusObserver: Observer<Int> = Observer { value: Int ->
    applyStatusViews(this, context, value)
  }

  /**
   * Holds no value until init sets STATUS_DEFAULT.
   */
  private val _status: MutableLiveData<Int> = MutableLiveData()
  val status: LiveData<Int>
    get() = _status

  init {
    attrs?.also {
      // Reads the JKEditTextView styleable, and the TypedArray must be recycled afterwards.
      val ta: TypedArray = context.theme.obtainStyledAttributes(it, R.styleable.JKEditTextView, 0, 0)
      binding.tvTitle.text = ta.getString(R.styleable.JKEditTextView_title_edit_text) ?: ""
      binding.tvSubtitle.text = ta.getString(R.styleable.JKEditTextView_subtitle_edit_text) ?: ""
      binding.tvInput.hint = ta.getString(R.styleable.JKEditTextView_et_hint) ?: ""
      // The length filter is installed only when the attribute is given. A TextView applies its
      // filters to setText too, so with a max length of 5, setText("abcdefgh") shows "abcde".
      if (ta.hasValue(R.styleable.JKEditTextView_edit_text_max_length)) {
        textMaxLength = ta.getInteger(R.styleable.JKEditTextView_edit_text_max_length, 10)
        binding.tvInput.filters = arrayOf(InputFilter.LengthFilter(textMaxLength))
      }
      ta.recycle()
    }
    // Nothing is drawn yet; the observer applies this status once the view is attached.
    _status.value = STATUS_DEFAULT
  }

  fun disableTitleIcon() {
    binding.ivTitleIcon.visibility = View.GONE
    binding.ivTitleIcon.isClickable = false
    binding.ivTitleIcon.isFocusable = false
  }

  /**
   * A null id still shows the icon and keeps whatever image it already had.
   */
  fun enableTitleIcon(@DrawableRes drawableResId: Int?) {
    binding.ivTitleIcon.visibility = View.VISIBLE
    binding.ivTitleIcon.isClickable = true
    binding.ivTitleIcon.isFocusable = true
    if (drawableResId != null) {
      binding.ivTitleIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // observeForever is not tied to a lifecycle, so the removal in onDetachedFromWindow is what
    // stops updates. Registering delivers the current status right away.
    status.observeForever(statusObserver)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    status.removeObserver(statusObserver)
  }

  fun setIconOnClickListener(onClickListener: OnClickListener) {
    binding.ivTitleIcon.setOnClickListener(onClickListener)
  }

  fun setSpinnerOnClickListener(onClickListener: OnClickListener?) {
    binding.tvInput.setOnClickListener(onClickListener)
  }

  fun setStatusActive() {
    _status.value = STATUS_ACTIVE
    binding.tvMsg.text = null
  }

  fun setStatusDefault() {
    _status.value = STATUS_DEFAULT
    binding.tvMsg.text = null
  }

  /**
   * A null id clears the text, but the message view is still made visible by STATUS_ERROR.
   */
  fun setStatusError(@StringRes errorMsgResId: Int?) {
    _status.value = STATUS_ERROR
    binding.tvMsg.text = errorMsgResId?.let {
      context.getString(it)
    }
  }

  fun setStatusSuccess(@StringRes successMsgResId: Int?) {
    _status.value = STATUS_SUCCESS
    binding.tvMsg.text = successMsgResId?.let {
      context.getString(it)
    }
  }

  /**
   * Puts the chosen value into the input in the darker color, as opposed to the lighter
   * placeholder color of setTextHint. Null or empty input is ignored, so this method cannot clear
   * the text.
   */
  fun setText(hint: String?) {
    if (hint.isNullOrEmpty()) {
      return
    }
    binding.tvInput.text = hint
    binding.tvInput.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
  }

  // Shows the placeholder as the input's text in the lighter hint color.
  fun setTextHint(hint: String?) {
    if (hint.isNullOrEmpty()) {
      return
    }
    binding.tvInput.text = hint
    binding.tvInput.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
  }

  /**
   * A null id is ignored. Otherwise the string resource goes through the String overload, which
   * also skips empty text.
   */
  fun setTextHint(@StringRes id: Int?) {
    if (id == null) {
      return
    }
    setTextHint(context.getString(id))
  }

}
