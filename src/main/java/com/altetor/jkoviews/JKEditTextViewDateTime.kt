/*
 * A three-field date entry (year, month, day) that takes the year either as a four-digit common
 * era year or as a three-digit Republic of China year, which is 1911 less. Typing fills the fields
 * in order and moves focus forward. When a field loses focus, its number is zero-padded. Focus
 * changes are stored in a LiveData triple whose observer switches a status LiveData, and a second
 * observer redraws backgrounds and the message from that status. Changing the era rewrites the
 * typed year in the other numbering. All three observers are attached only while the view is in a
 * window. getDateTime turns the fields back into a DateTime.
 */
package com.altetor.jkoviews

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.altetor.jkoviews.databinding.CustomEditTextViewDateTimeBinding

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class JKEditTextViewDateTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot = true, so the fields and labels are children of this layout from
     * construction on.
     */
    private val binding: CustomEditTextViewDateTimeBinding = CustomEditTextViewDateTimeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called when focus has left all three fields, after the status has been reset to default.
     */
    private var onFocusChangeEnd: (() -> Unit)? = null
    /**
     * Called with the day field when it reaches two characters, or with the editor's view on an
     * IME done action.
     */
    private var onInputEnd: ((TextView) -> Unit)? = null
    private var hintConfig: HintConfig = HintConfig()

    // Status
    private val statusObserver: Observer<Int> = Observer {
        // Runs the first time as soon as it is attached, because observeForever delivers the
        // current value, so the views show STATUS_DEFAULT from the start.
        updateStatusViews(context, it)
    }
    private val _status: MutableLiveData<Int> = MutableLiveData()
    /**
     * The era the year text is currently written in; checkYearFormat compares it with the LiveData
     * to decide whether the text must be converted.
     */
    private var isYearCommonEraNow: Boolean = true
    private val isYearCommonEraObserver: Observer<Boolean> = Observer { isYearCommonEraNow ->
        if (isYearCommonEraNow) {
            // The length filter is changed before checkYearFormat runs because InputFilters also
            // apply to setText: with the old three-character filter a converted year such as 2011
            // would be cut to 201.
            binding.etInputYear.setHint(hintConfig.commonEraYearHint)
            binding.etInputYear.filters = arrayOf(InputFilter.LengthFilter(4))
        } else {
            binding.etInputYear.setHint(hintConfig.rocYearHint)
            binding.etInputYear.filters = arrayOf(InputFilter.LengthFilter(3))
        }
        // Must run before the field below is updated, since checkYearFormat still needs the old
        // era to see that a switch happened.
        checkYearFormat()
        this.isYearCommonEraNow = isYearCommonEraNow
    }
    private val _isYearCommonEra: MutableLiveData<Boolean> = MutableLiveData()
    private fun isYearCommonEra(): LiveData<Boolean> = _isYearCommonEra

    // Focus
    private val focusChangeCountObserver: Observer<Triple<Boolean?, Boolean?, Boolean?>> = Observer { co ->
        if (co.first == true || co.second == true || co.third == true ||
            binding.etInputYear.isFocused || binding.etInputMonth.isFocused || binding.etInputDay.isFocused)
            // Each field's live isFocused is read along with the triple, so a field that really
            // holds focus keeps the status active even if its entry in the triple is false or
            // still null.
            setStatusActive()
        else {
            setStatusDefault()
            onFocusChangeEnd?.invoke()
        }
    }
    /**
     * Last reported focus state for year, month and day; each entry stays null until that field
     * first reports a focus change.
     */
    private val focusChangeCount: MutableLiveData<Triple<Boolean?, Boolean?, Boolean?>> = MutableLiveData()

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.JKEditTextViewDateTime, 0, 0)
            binding.tvTitle.text = array.getString(R.styleable.JKEditTextViewDateTime_title_edit_text_date_time) ?: ""
            binding.tvSubtitle.text = array.getString(R.styleable.JKEditTextViewDateTime_subtitle_edit_text_date_time) ?: ""
            // Both the LiveData and the plain field start with the same value, so the era
            // observer's first delivery on attach finds no switch and leaves any year text as it
            // is.
            _isYearCommonEra.value = array.getBoolean(R.styleable.JKEditTextViewDateTime_is_year_common_era, true)
            isYearCommonEraNow = array.getBoolean(R.styleable.JKEditTextViewDateTime_is_year_common_era, true)
            array.recycle()
        }
        _status.value = STATUS_DEFAULT

        // Each listener replaces only its own slot of the triple and copies the other two, so the
        // observer always sees all three fields' latest reported state.
        binding.etInputYear.setOnFocusChangeListener { _, hasFocus ->
            focusChangeCount.value = Triple(hasFocus, focusChangeCount.value?.second, focusChangeCount.value?.third)
            if (!hasFocus) {
                // Padding on focus loss, for example "5" becomes "0005" in common era mode. This
                // field is no longer focused, so the new text cannot trigger the watcher's focus
                // jump.
                binding.etInputYear.setEditTextWithCorrectFormat(if (isYearCommonEra().value == true) INPUT_FORMAT_4 else INPUT_FORMAT_3)
            }
        }
        binding.etInputMonth.setOnFocusChangeListener { _, hasFocus ->
            focusChangeCount.value = Triple(focusChangeCount.value?.first, hasFocus, focusChangeCount.value?.third)
            if (!hasFocus) {
                binding.etInputMonth.setEditTextWithCorrectFormat(INPUT_FORMAT_2)
            }
        }
        binding.etInputDay.setOnFocusChangeListener { _, hasFocus ->
            focusChangeCount.value = Triple(focusChangeCount.value?.first, focusChangeCount.value?.second, hasFocus)
            if (!hasFocus) {
                binding.etInputDay.setEditTextWithCorrectFormat(INPUT_FORMAT_2)
            }
        }

        // Move to the next field once the current one is complete
        binding.etInputYear.addTextChangedListener(object : TextWatcher {
            // Jumps to the month once the year has as many digits as the current filter allows.
            // The isFocused check keeps setText calls made from code on an unfocused field from
            // moving focus.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    if (isYearCommonEra().value == true && s.length == 4 && binding.etInputYear.isFocused)
                        binding.etInputMonth.requestFocus()
                    if (isYearCommonEra().value == false && s.length == 3 && binding.etInputYear.isFocused)
                        binding.etInputMonth.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etInputMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same auto-advance for the month. Typing "1" stays put, and "12" moves to the
                // day.
                if (s != null && s.length == 2 && binding.etInputMonth.isFocused)
                    binding.etInputDay.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etInputDay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The last field has nowhere to move, so completing it reports the end of input
                // instead.
                if (s != null && s.length == 2 && binding.etInputDay.isFocused)
                    onInputEnd?.invoke(binding.etInputDay)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //※ 需額外對 "etInputDay" 指定 android:imeOptions="actionDone"
        binding.etInputDay.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.etInputDay.isFocused)
                onInputEnd?.invoke(view)
            // Returning false leaves the action unconsumed, so the framework's default handling
            // for done still runs.
            false
        }

        setHintConfig(hintConfig)
    }

    /************************************************※ Public Methods ※***********************************************/

    fun disableTitleIcon() {
        // Besides hiding the icon, this stops it from taking clicks or focus.
        binding.ivTitleIcon.apply {
            isVisible = false
            isClickable = false
            isFocusable = false
        }
    }

    fun enableTitleIcon(@DrawableRes drawableResId: Int?) {
        binding.ivTitleIcon.apply {
            isVisible = true
            isClickable = true
            isFocusable = true
            // With a null id the icon is shown and made clickable, but its current drawable is
            // kept.
            drawableResId?.let { setImageDrawable(ContextCompat.getDrawable(context, it)) }
        }
    }

    /**
     * @return [DateTime?] 若為非法輸入，則回傳 null
     */
    fun getDateTime(): DateTime? {
        // Any failure, such as an empty or non-numeric field or a date that does not exist, is
        // caught and turned into null.
        return try {
            val timeZone = TimeZone.getTimeZone("GMT+8")
            // An empty field makes toInt throw, so a partly filled date returns null.
            val year = binding.etInputYear.text.toString().toInt()
            val month = binding.etInputMonth.text.toString().toInt()
            val day = binding.etInputDay.text.toString().toInt()
            var yearInCommonEra = year
            if (isYearCommonEra().value != true) {
                // Republic of China years are converted before parsing, for example 100 becomes
                // 2011.
                yearInCommonEra += 1911
            }
            val data = SimpleDateFormat(DATE_FORMAT, Locale.TAIWAN).apply {
                // With strict parsing, impossible dates throw instead of rolling over. For
                // example, day 29 and month 2 with ROC year 100 gives 29-2-2011, which is rejected
                // because 2011 is not a leap year.
                isLenient = false
                // The parsed instant is midnight in GMT+8, and the DateTime below is built in that
                // same zone, so its fields match the typed values.
                setTimeZone(timeZone)
            }.parse("$day-$month-$yearInCommonEra")
            DateTime(data, DateTimeZone.forTimeZone(timeZone))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The year field is where input begins, as requestFocus below also shows.
     */
    fun getFirstInputEditText(): EditText = binding.etInputYear

    fun getStatus(): LiveData<Int> {
        return _status
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so each observer is paired with a removal in
        // onDetachedFromWindow to stop updates once the view leaves the window.
        getStatus().observeForever(statusObserver)
        isYearCommonEra().observeForever(isYearCommonEraObserver)
        focusChangeCount.observeForever(focusChangeCountObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getStatus().removeObserver(statusObserver)
        isYearCommonEra().removeObserver(isYearCommonEraObserver)
        focusChangeCount.removeObserver(focusChangeCountObserver)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Any focus request on this layout goes straight to the year field and returns its result.
        return binding.etInputYear.requestFocus(direction, previouslyFocusedRect)
    }

    fun setDate(dateTime: DateTime?) {
        // Passing null clears all three fields. checkYearFormat also uses this to wipe a year that
        // cannot be converted.
        if (dateTime == null) {
            binding.etInputYear.setText(null)
            binding.etInputMonth.setText(null)
            binding.etInputDay.setText(null)
        } else {
            var year = if (_isYearCommonEra.value == true) {
                dateTime.chronology.year().get(dateTime.millis)
            } else {
                // Uses the date's own chronology, so the year is read in the DateTime's zone. For
                // example, 2011 becomes 100 in ROC mode.
                dateTime.chronology.year().get(dateTime.millis) - 1911
            }

            // Dates before ROC year 0 cannot be shown in that mode, so the call returns and leaves
            // the fields unchanged.
            if (year < 0)
                return

            // Marks the text being written as already in the current era, so a pending era
            // observer call does not convert it a second time.
            isYearCommonEra().value?.let { isYearCommonEraNow = it }

            binding.etInputYear.setText(year.toString())
            binding.etInputMonth.setText(dateTime.chronology.monthOfYear().get(dateTime.millis).toString())
            binding.etInputDay.setText(dateTime.chronology.dayOfMonth().get(dateTime.millis).toString())

            // The raw numbers are set first and then padded, for example month 3 shows as "03" and
            // ROC year 79 shows as "079".
            binding.etInputYear.setEditTextWithCorrectFormat(if (isYearCommonEra().value == true) INPUT_FORMAT_4 else INPUT_FORMAT_3)
            binding.etInputMonth.setEditTextWithCorrectFormat(INPUT_FORMAT_2)
            binding.etInputDay.setEditTextWithCorrectFormat(INPUT_FORMAT_2)
        }
    }

    fun setEnable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // Only the direct children of that inner container are switched; views nested deeper
        // inside them are not changed.
        for (i in 0 until binding.clJkEditTextView2.childCount) {
            binding.clJkEditTextView2.getChildAt(i).isEnabled = isEnabled
        }
    }

    fun setHintConfig(hintConfig: HintConfig) {
        this.hintConfig = hintConfig
        // Chooses which year hint to show from the current era. The era observer sets the year
        // hint again from the stored config whenever the era changes.
        val isYearCommonEra = isYearCommonEra().value == true
        if (isYearCommonEra)
            binding.etInputYear.setHint(hintConfig.commonEraYearHint)
        else
            binding.etInputYear.setHint(hintConfig.rocYearHint)
        binding.etInputMonth.setHint(hintConfig.monthHint)
        binding.etInputDay.setHint(hintConfig.dayHint)
    }

    fun setIconOnClickListener(onClickListener: View.OnClickListener?) {
        binding.ivTitleIcon.setOnClickListener(onClickListener)
    }

    fun setIsYearCommonEra(isYearCommonEra: Boolean) {
        // Setting the era runs the era observer only while the view is attached; if it is set
        // while detached, the observer applies the latest value when the view is attached again.
        _isYearCommonEra.value = isYearCommonEra
    }

    fun setOnFocusChangeEndFunction(onFocusChangeEnd: () -> Unit) {
        this.onFocusChangeEnd = onFocusChangeEnd
    }

    fun setOnInputEndFunction(onInputEnd: ((TextView) -> Unit)) {
        this.onInputEnd = onInputEnd
    }

    fun setStatusActive() {
        // Active and default clear the message text, while error and success set it from a
        // resource.
        _status.value = STATUS_ACTIVE
        binding.tvMsg.text = null
    }

    fun setStatusDefault() {
        _status.value = STATUS_DEFAULT
        binding.tvMsg.text = null
    }

    fun setStatusError(@StringRes errorMsgResId: Int?) {
        _status.value = STATUS_ERROR
        // A null resource id clears the message but still shows the error styling.
        binding.tvMsg.text = errorMsgResId?.let { context.getString(it) }
    }

    fun setStatusSuccess(@StringRes successMsgResId: Int?) {
        _status.value = STATUS_SUCCESS
        binding.tvMsg.text = successMsgResId?.let { context.getString(it) }
    }

    fun setSubtitle(subtitle: String?) {
        // A null argument is shown as an empty string.
        binding.tvSubtitle.text = if (subtitle.isNullOrEmpty()) "" else subtitle
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = if (title.isNullOrEmpty()) "" else title
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        setSubtitle(context.getString(subtitle))
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }

    /************************************************※ Private Methods ※**********************************************/

    private fun checkYearFormat() {
        try {
            // Runs before the era comparison, so an empty or non-numeric year throws here and the
            // catch below leaves the field as it is.
            var year = binding.etInputYear.text.toString().toInt()

            // No conversion is needed when the text is already in the requested era, as on the
            // first delivery after attach.
            if (isYearCommonEraNow == isYearCommonEra().value)
                return

            if (isYearCommonEra().value == true) {  // 使用者輸入的是 republic of China year，將其轉換為 modern year.
                year += 1911
                // A converted year that does not fit four digits clears all three fields. Setting
                // the text then pads the year, for example 100 becomes "2011".
                if (year < 0 || year > 9999) {
                    setDate(null)
                } else {
                    binding.etInputYear.setText(year.toString())
                    binding.etInputYear.setEditTextWithCorrectFormat(INPUT_FORMAT_4)
                }
            } else if (isYearCommonEra().value == false) {  // 使用者輸入的是 modern year，將其轉換為 republic of China year.
                year -= 1911
                // For example 2011 becomes "100" and 1990 becomes "079", while 1800 gives -111 and
                // clears the whole date.
                if (year < 0 || year > 999) {
                    setDate(null)
                } else {
                    binding.etInputYear.setText(year.toString())
                    binding.etInputYear.setEditTextWithCorrectFormat(INPUT_FORMAT_3)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun EditText.setEditTextWithCorrectFormat(format: String) {
        try {
            // Text that is not a number, including empty text, throws and leaves the field
            // unchanged. A valid number is padded with leading zeros to the pattern's width, for
            // example 7 with "00" gives "07".
            val number = this.text.toString().toInt()
            val decimalFormat = DecimalFormat(format)
            val formattedNumber = decimalFormat.format(number)
            this.setText(formattedNumber)
        } catch (e: Exception) {
        }
    }

    private fun updateStatusViews(context: Context, status: Int) {
        // Status values other than the four constants leave the views unchanged.
        when (status) {
            STATUS_DEFAULT -> {
                binding.vBg.apply {
                    isVisible = false
                    background = null
                }
                binding.etInputYear.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                binding.etInputMonth.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                binding.etInputDay.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                // Default and active keep the message hidden. Error and success show it, and only
                // success also shows the message icon.
                binding.ivMsgIcon.isVisible = false
                binding.tvMsg.isVisible = false
            }
            STATUS_ACTIVE -> {
                binding.vBg.apply {
                    isVisible = true
                    background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_bg_default_focus)
                }
                binding.etInputYear.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_focus)
                binding.etInputMonth.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_focus)
                binding.etInputDay.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_focus)
                binding.ivMsgIcon.isVisible = false
                binding.tvMsg.isVisible = false
            }
            STATUS_ERROR -> {
                binding.vBg.apply {
                    isVisible = true
                    background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_bg_default_error)
                }
                binding.etInputYear.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_error)
                binding.etInputMonth.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_error)
                binding.etInputDay.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_error)
                binding.ivMsgIcon.isVisible = false
                binding.tvMsg.apply {
                    isVisible = true
                    setTextColor(ContextCompat.getColor(context, R.color.red_dim))
                }
            }
            STATUS_SUCCESS -> {
                binding.vBg.apply {
                    isVisible = false
                    background = null
                }
                binding.etInputYear.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                binding.etInputMonth.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                binding.etInputDay.background = ContextCompat.getDrawable(context, R.drawable.jk_edittext_2_input_bg_default)
                binding.ivMsgIcon.isVisible = true
                binding.tvMsg.apply {
                    isVisible = true
                    setTextColor(ContextCompat.getColor(context, R.color.green_normal))
                }
            }
        }
    }

    /**
     * String resource ids for the four field hints. Each has a library default, so callers can
     * override only the ones they need.
     */
    data class HintConfig(
        @StringRes val commonEraYearHint: Int = R.string.jk_edit_text_date_time_year_commom_era,
        @StringRes val rocYearHint: Int = R.string.jk_edit_text_date_time_year_roc,
        @StringRes val monthHint: Int = R.string.jk_edit_text_date_time_month,
        @StringRes val dayHint: Int = R.string.jk_edit_text_date_time_day
    )

    companion object {
        /**
         * Zero-padding patterns for DecimalFormat: two digits for month and day, and three or four
         * for the year depending on the era.
         */
        private const val INPUT_FORMAT_2 = "00"
        private const val INPUT_FORMAT_3 = "000"
        private const val INPUT_FORMAT_4 = "0000"
        /**
         * Used only to parse the rebuilt day-month-year string. SimpleDateFormat still accepts
         * unpadded parts here because the fields are separated by dashes.
         */
        private const val DATE_FORMAT = "dd-MM-yyyy"
        /**
         * Values held by the status LiveData and matched in updateStatusViews.
         */
        private const val STATUS_DEFAULT = 0
        private const val STATUS_ACTIVE = 1
        private const val STATUS_ERROR = 2
        private const val STATUS_SUCCESS = 3
    }
}
