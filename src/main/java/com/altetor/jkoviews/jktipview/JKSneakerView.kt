/*
 * A constraint layout that inflates its own binding and pins the inner motion layout to the
 * parent's top, with side margins. After the first layout pass it reveals the motion view in one
 * of two ways. It either jumps to the end state and animates back to the start, or it shows the
 * view at once. When a transition completes, the listener fires callbacks: reaching the end state
 * calls the fling-dismiss callback, and reaching the start state calls the one-shot show-complete
 * callback. setStartWithoutAnimation and setOnShowCompleteCallback only affect entry if they are
 * called before that first layout pass.
 */
package com.altetor.jkoviews.jktipview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.JkSneakerViewBinding

class JKSneakerView(context: Context) : ConstraintLayout(context) {
    private val binding = JkSneakerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onFlingDismissAnimation: (() -> Unit)? = null
    /**
     * Read only once, during the first global layout, and set to true in init. Animated entry is
     * therefore the default unless setStartWithoutAnimation runs before that pass.
     */
    private var isStartWithAnimation: Boolean = false
    /**
     * Fires at most once, because it is cleared after running either at the end of the entry
     * transition or after a non-animated reveal.
     */
    private var onShowCompleteCallback: (() -> Unit)? = null

    init {
        // 첫 생성 후 초기 레이아웃 보정
        isStartWithAnimation = true
        ConstraintSet().also {
            binding.motion.let { motion ->
                val margin = resources.getDimension(R.dimen.space_s).toInt()
                // Cloning copies this layout's current constraints, so the connections below only
                // override the motion view's top, start and end.
                it.clone(this)
                it.connect(motion.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                it.connect(
                    motion.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    margin
                )
                it.connect(
                    motion.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    margin
                )

                it.applyTo(this)
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first limits the reveal to the first layout pass, since
                // later layouts would otherwise replay the entry.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isStartWithAnimation) {
                    // Placing the end state without animation gives transitionToStart a distance
                    // to animate back across.
                    binding.motion.jumpToState(R.id.motion_tip_end)
                    binding.motion.post {
                        binding.motion.visibility = View.VISIBLE
                        // Runs the transition from the end state back to the start state, so the
                        // view enters with a visible transition.
                        binding.motion.transitionToStart()
                    }
                } else {
                    binding.motion.post {
                        binding.motion.visibility = View.VISIBLE
                        onShowCompleteCallback?.invoke()
                        onShowCompleteCallback = null
                    }
                }
            }
        })

        binding.motion.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // This callback is never cleared, so it fires each time the end state is reached,
                // whether through startMotionEnd or a user-driven transition.
                if (currentId == R.id.motion_tip_end) {
                    onFlingDismissAnimation?.invoke()
                } else if (currentId == R.id.motion_tip_start) {
                    // The animated entry finishes here, so the show callback fires once, at the
                    // end of the transition back to start.
                    onShowCompleteCallback?.invoke()
                    onShowCompleteCallback = null
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
    }

    /**
     * Reaching the end state fires the fling-dismiss callback through the transition listener.
     */
    fun startMotionEnd() = binding.motion.transitionToEnd()

    fun setOnFlingDismissAnimation(callback: (() -> Unit)) {
        onFlingDismissAnimation = callback
    }

    fun setStartWithoutAnimation() {
        isStartWithAnimation = false
    }

    fun setOnShowCompleteCallback(callback: (() -> Unit)) {
        onShowCompleteCallback = callback
    }

    fun setTitle(title: String) = binding.tvTitle.setText(title)
    fun setMessage(msg: String?) = binding.tvContent.setText(msg)
    /**
     * Each call replaces the previous click listener, so only the latest callback runs.
     */
    fun setActionButton(msg: String, callback: (() -> Unit)) {
        binding.tvActionButton.setText(msg)
        binding.tvActionButton.setOnClickListener {
            callback()
        }
    }

    fun setCloseButton(callback: () -> Unit) {
        binding.imgClose.setOnClickListener {
            callback()
        }
    }

    /**
     * Always reports the click as handled, whatever super returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
