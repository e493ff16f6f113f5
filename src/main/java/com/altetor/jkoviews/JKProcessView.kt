/*
 * A three-step progress indicator view for XML layouts: the constructor inflates its child layout
 * and reads the step labels and starting step from XML attributes into a LiveData. A
 * forever-observer restyles the circles, labels and connecting lines whenever that value is
 * dispatched. The observer is registered only while the view is attached to a window, so the
 * styling first appears on attach, when LiveData delivers the stored step. Step values other than
 * 1, 2 or 3 leave the inflated layout's styling untouched.
 */
package com.altetor.jkoviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.altetor.jkoviews.databinding.ProcessLayoutNewBinding

class JKProcessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout; it must be initialised before the init block below, which writes label
     * text into it.
     */
    private val binding: ProcessLayoutNewBinding =
        ProcessLayoutNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Loaded once and shared: every branch of the observer starts this same Animation instance on
     * a different circle background.
     */
    private val scale = AnimationUtils.loadAnimation(context, R.anim.scale_process_layout_circle)

    /**
     * Backing value for the current step; only this class writes it, and callers read it through
     * step. It stays unset unless the init block finds XML attributes.
     */
    private val _step = MutableLiveData<Int>()
    val step: LiveData<Int>
        get() = _step

    // Restyles circles, labels and connecting lines so the given step is highlighted
    private val stepObserver = Observer<Int> { newStep ->
        when (newStep) {
            // Step 1 active: the first circle is enabled with a white number, the later circles
            // and labels are gray, both connecting lines are gray, and the first circle's halo is
            // shown and pulsed.
            1 -> {
                binding.tvStep1Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_enable)
                binding.tvStep2Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_disable)
                binding.tvStep3Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_disable)
                binding.tvStep1Circle.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.white
                    )
                )
                binding.tvStep2Circle.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_400
                    )
                )
                binding.tvStep3Circle.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_400
                    )
                )
                binding.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_800
                    )
                )
                binding.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_400
                    )
                )
                binding.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_400
                    )
                )
                binding.vLine1.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.gray_200
                    )
                )
                binding.vLine2.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.gray_200
                    )
                )
                binding.vCircleBackground1.visibility = VISIBLE
                binding.vCircleBackground1.startAnimation(scale)
            }
            // Step 2 active, e.g. XML step="2": circle 1 switches to the finished drawable with
            // its check icon, circle 2 is enabled and pulsed, circle 3 stays disabled, and only
            // the first line turns green.
            2 -> {
                binding.tvStep1Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_finish)
                binding.tvStep2Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_enable)
                binding.tvStep3Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_disable)
                binding.tvStep1Circle.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.white
                    )
                )
                binding.tvStep2Circle.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.white
                    )
                )
                binding.tvStep3Circle.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_400
                    )
                )
                binding.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_800
                    )
                )
                binding.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_800
                    )
                )
                binding.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_400
                    )
                )
                binding.vLine1.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.green_normal
                    )
                )
                binding.vLine2.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.gray_200
                    )
                )
                binding.ivCheckStep1.visibility = VISIBLE
                binding.vCircleBackground2.visibility = VISIBLE
                binding.vCircleBackground2.startAnimation(scale)
            }
            // Step 3 active: the first two circles are finished with check icons, both lines are
            // green, all labels are dark, and the third halo pulses.
            3 -> {
                binding.tvStep1Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_finish)
                binding.tvStep2Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_finish)
                binding.tvStep3Circle.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_process_layout_enable)
                binding.tvStep1Circle.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.white
                    )
                )
                binding.tvStep2Circle.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.white
                    )
                )
                binding.tvStep3Circle.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.white
                    )
                )
                binding.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_800
                    )
                )
                binding.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_800
                    )
                )
                binding.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray_800
                    )
                )
                binding.vLine1.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.green_normal
                    )
                )
                binding.vLine2.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.green_normal
                    )
                )
                binding.ivCheckStep1.visibility = VISIBLE
                binding.ivCheckStep2.visibility = VISIBLE
                binding.vCircleBackground3.visibility = VISIBLE
                binding.vCircleBackground3.startAnimation(scale)
            }
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not bound to a lifecycle owner, so the view ties it to window
        // attachment instead; on registration LiveData immediately delivers the stored step, if
        // one was set.
        step.observeForever(stepObserver)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer on detach stops the LiveData from holding a reference to this
        // view, and it lets a later re-attach register the observer again without duplicates.
        step.removeObserver(stepObserver)
    }

    /**
     * Runs after the property initialisers above because Kotlin executes them in declaration
     * order; moving this block higher would read binding and _step before they exist.
     */
    init {
        // When the view is created in code without attributes, the labels keep the inflated
        // layout's text and the step stays unset, so no styling is applied.
        attrs?. let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.JKProcessView,
                0, 0
            )
            // A missing label attribute yields null from getString and is shown as an empty label.
            binding.tvStep1.text = typedArray.getString(R.styleable.JKProcessView_nameStep1) ?: ""
            binding.tvStep2.text = typedArray.getString(R.styleable.JKProcessView_nameStep2) ?: ""
            binding.tvStep3.text = typedArray.getString(R.styleable.JKProcessView_nameStep3) ?: ""
            // A missing step attribute defaults to 0, which matches no branch in the observer.
            // setValue stores the value synchronously, so it is already present when the observer
            // is registered on attach.
            _step.value = typedArray.getInteger(R.styleable.JKProcessView_step, 0)
            // The TypedArray is recycled once all attributes are read so the theme can reuse it.
            typedArray.recycle()
        }
    }
}
