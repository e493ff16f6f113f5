/*
 * Shows a floating ad for the placement named in XML or set in code. After inflation it finds a
 * lifecycle owner from its context and observes the legacy repository's load-success LiveData.
 * Each emission runs loadLegacyAd. That method looks up the placement, checks region and type, and
 * builds the child view once through the floating renderer. It re-renders only when the placement
 * differs from the one held in uiData. Detachment and visibility changes are forwarded to
 * jkoAdLifecycleListener.
 */
package com.altetor.jkoad.ui.xml

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.R
import com.altetor.jkoad.data.LegacyRepository
import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.xml.render.AdFloatingRenderer
import com.altetor.jkoad.util.isDestroy

class JkoAdLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * onDestroy is fired from onDetachedFromWindow, so it can fire again if the view is attached
     * and detached again.
     */
    interface JkoAdLifecycleListener {

        fun onDestroy()

        fun onViewVisible()
        fun onViewNotVisible()
    }

    var jkoAdLifecycleListener: JkoAdLifecycleListener? = null

    /**
     * Holds the last placement rendered; it is compared by equality in loadLegacyAd, so an equal
     * placement from a later load skips re-rendering, and setting this to null forces the next
     * load to render.
     */
    var uiData: Any? = null

    /**
     * Created on first use, which only happens once loadLegacyAd passes all its checks.
     */
    private val legacyFloatingRender: AdFloatingRenderer by lazy { createFloatingRenderer() }


    var jkoAdEventListener: JkoAdEventListener? = null


    /**
     * Filled from the placement_name XML attribute in init; a null or blank value makes
     * loadLegacyAd hide the layout.
     */
    var placementName: String? = null


    init {
        attrs?.let {
            // The TypedArray must be recycled after reading; a missing attribute leaves
            // placementName null unless it is set later in code.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.JkoAdLayout, 0, 0)
            ta.getString(R.styleable.JkoAdLayout_placement_name)?.let { placementName = it }
            ta.recycle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getLifeCycleOwner(context: Context): LifecycleOwner? {
        // Only one level of wrapping is undone: if the context is not a ContextWrapper or its base
        // is not a LifecycleOwner, the cast throws, null is returned and no observer is
        // registered.
        if (context is LifecycleOwner) {
            return context
        }

        // fall back to the wrapped base context
        return try {
            ((context as ContextWrapper).baseContext as LifecycleOwner)
        } catch (e: Exception) {
            null
        }
    }


   private companion object {
       /**
        * The emitted list is not read; the placement is fetched again from the repository by name.
        */
       fun handleAdsLoaded(
           layout: JkoAdLayout,
           repository: LegacyRepository,
           ads: List<LegacyAdPlacement>
       ) {
           layout.loadLegacyAd(repository)
       }

       fun createFloatingRenderer() = AdFloatingRenderer()
   }

    private fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<T>) {
        data.observe(owner, observer)
    }

    /**
     * 嘗試將廣告更新到UI上。
     * 失敗的可能1: 找不到符合廣告設定開放的地區
     * 失敗的可能2: 取得的 ad object 解析錯誤
     */
    private fun loadLegacyAd(legacyRepository: LegacyRepository) {
        // The local copy lets the compiler smart-cast the mutable property to non-null for the
        // checks below.
        val placementName = placementName
        if (context.isDestroy() || placementName == null || placementName.isBlank()) {
            this.visibility = View.GONE
            return
        }

        val jkoAdPlacement = legacyRepository.getAdPlacement(placementName)
        // check ad available to pop-up
        val currentRegion = JkoAd.userRegion
        // The layout stays hidden unless the placement exists, is available in the user's current
        // region, and has type "float", the only type this renderer draws.
        if (jkoAdPlacement == null || jkoAdPlacement.isAvailable(userRegion = currentRegion.region).not() || jkoAdPlacement.type != "float") {
            this.visibility = View.GONE
            return
        }


        try {
            // Child 0 is the inflated renderer layout; it is inflated only when absent, so
            // repeated loads reuse the same view.
            val rootView = getChildAt(0)

            if (rootView == null) {
                removeAllViews()
                addView(legacyFloatingRender.buildAdView(context, this))
            }

            // render only when the ui data has changed
            if (uiData != jkoAdPlacement) {
                uiData = jkoAdPlacement
                // renderAdView throws when there is no time-valid ad or a child view is missing;
                // the catch below then hides the layout.
                legacyFloatingRender.renderAdView(this, jkoAdPlacement)
            }

            this.visibility = View.VISIBLE
        } catch (e: Exception) {
            this.visibility = View.GONE
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jkoAdLifecycleListener?.onDestroy()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only for XML inflation, so a layout created in code never registers
        // this observer by itself.
        val jkoAd = JkoAd.INSTANCE

        val jkoAdLegacyRepo = jkoAd?.legacyRepository
        val lifeCycleOwner = getLifeCycleOwner(context)

        if (jkoAdLegacyRepo != null && lifeCycleOwner != null) {
            // LiveData delivers its latest value when the owner becomes active, so a load that
            // finished earlier still triggers rendering.
            observe(lifeCycleOwner, jkoAdLegacyRepo.onLoadAdSuccess, Observer {
                handleAdsLoaded(this, jkoAdLegacyRepo, it)
            })
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor changes visibility; changedView may then be that
        // ancestor, and visibility is its value.
        if (visibility == View.VISIBLE) {
            jkoAdLifecycleListener?.onViewVisible()
        } else {
            jkoAdLifecycleListener?.onViewNotVisible()
        }
    }
}
