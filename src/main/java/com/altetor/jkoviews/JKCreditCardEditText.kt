/*
 * Formats card-number input into four-character groups separated by single spaces as the user
 * edits. A TextWatcher attached in the constructors checks each change, rebuilds the whole text
 * from its non-space characters when needed, and then places the cursor to account for shifted
 * spaces. It detaches itself while writing and reattaches afterwards.
 */
package com.altetor.jkoviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlin.math.max

class JKCreditCardEditText : AppCompatEditText {

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This is true when the change ends before the end of the text, meaning an edit in the
            // middle.
            val isInsert = start + count < s.length

            // Spacing is off when the length is a multiple of 5, as in "12345" or "1234 ", or when
            // there are fewer spaces than full five-character groups.
            val isDelete = s.isNotEmpty() && (s.length % 5 == 0 || s.length / 5 > s.count {
                it.isWhitespace()
            })

            if (!isInsert && !isDelete) {
                return
            }

            // For example, "123456789" becomes "1234 5678 9".
            val result = s.toString().replace(" ", "").let {
                val sb = StringBuilder()
                var startIndex = 0
                while (startIndex < it.length) {
                    if (startIndex > 0) {
                        sb.append(" ")
                    }

                    val _s = startIndex + 4
                    if (_s <= it.length) {
                        sb.append(it.substring(startIndex, _s))
                    } else {
                        sb.append(it.substring(startIndex, it.length))
                    }
                    startIndex = _s
                }

                return@let sb
            }


            // Detaching prevents this setText from re-entering onTextChanged.
            this@JKCreditCardEditText.removeTextChangedListener(this)
            this@JKCreditCardEditText.setText(result)

            if (isInsert && count <= 1) {
                when {
                    count == 0 -> {
                        // Deleting at index 5 (just after a space) puts the cursor at 4.
                        if (start % 5 == 0) {
                            setSelection(max(start - 1, 0))
                        } else {
                            setSelection(start.coerceAtMost(result.length))
                        }
                    }

                    (start + count) % 5 == 0 -> setSelection((start + count + 1).coerceAtMost(result.length))

                    else -> setSelection(start + count)
                }
            } else if (before > 0) {
                //刪除文字時，將游標限制在文字範圍內
                val newStart =
                    if (start >= result.length || start >= MAX_LENGTH) (result.length.coerceAtMost(
                        MAX_LENGTH
                    )) else start
                setSelection(newStart)
            } else {
                setSelection(result.length.coerceAtMost(MAX_LENGTH))
            }

            this@JKCreditCardEditText.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.addTextChangedListener(this.watcher)
    }

    constructor(ctx: Context) : this(ctx, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.addTextChangedListener(this.watcher)
    }

    companion object {
        /**
         * 19 is the length of four four-character groups plus three spaces.
         */
        const val MAX_LENGTH = 19
    }
}
