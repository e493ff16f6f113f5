/*
 * Builds and fills the floating ad view hosted by JkoAdLayout. buildAdView inflates the layout,
 * which the caller adds as child 0. renderAdView then sizes the host, takes the first time-valid
 * ad, loads its image, and wires the click and shrink handlers. A successful image load reports an
 * impression, and a failed one hides the host. The shrink button loads the small image and shrinks
 * the host once that image is ready.
 */
package com.altetor.jkoad.ui.xml.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.altetor.jkoad.R
import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import com.altetor.jkoad.event.AdLegacyEvent
import com.altetor.jkoad.ui.xml.JkoAdLayout
import com.altetor.jkoad.util.isDestroy
import com.altetor.jkoviews.imageLoader.JKImageLoader

class AdFloatingRenderer {

    /**
     * attachToRoot is false, so the parent is used only for layout params and the caller decides
     * when to add the view.
     */
    fun buildAdView(context: Context, parent: ViewGroup): View =
            LayoutInflater.from(context).inflate(R.layout.ad_renderer_floating, parent, false)


    /**
     * The host is resized before any check, so it keeps the original float size even when a later
     * check throws.
     */
    @Throws(Exception::class)
    fun renderAdView(jkoAdLayout: JkoAdLayout, jkoAdPlacement: LegacyAdPlacement) {
        resizeJkoAdLayout(
                jkoAdLayout,
                R.dimen.float_origin_height,
                R.dimen.float_origin_wight
        )
        // Only the first time-valid ad is shown; an empty list throws and the host hides itself.
        val jkoAdCore = jkoAdPlacement.getTimeValidAdList().getOrNull(0) ?: throw Exception("cannot find the adCore")
        val mainConstraintLayout = jkoAdLayout.getChildAt(0) ?: throw Exception("cannot find the root view")
        val ivFloatingAd = mainConstraintLayout.findViewById<ImageView>(R.id.iv_floating_ad)
                ?: throw Exception("cannot find the ivFloatingAd")
        val adEvent = AdLegacyEvent.fromLegacyAdCore(jkoAdPlacement, jkoAdCore)

        // The impression is reported only after the image loads successfully, and again on every
        // render that reloads it.
        loadImg2FloatingAd(jkoAdLayout, ivFloatingAd, jkoAdCore.imgUrl) {
            handleAdImpression(jkoAdLayout, adEvent)
        }
        ivFloatingAd.setOnClickListener { handleAdClick(jkoAdLayout, adEvent, it) }

        val ivShrink = mainConstraintLayout.findViewById<ImageView>(R.id.iv_shrink)
        // If the ad has no small image URL, nothing loads and the layout stays expanded.
        ivShrink.setOnClickListener {
            loadImg2FloatingAd(jkoAdLayout, ivFloatingAd, jkoAdCore.adExtra?.smallImgUrl) {
                collapseAdLayout(this, jkoAdLayout, ivShrink)
            }
        }
    }

    // rendering image, observer load action and trigger listener
    private fun loadImg2FloatingAd(
        jkoAdLayout: JkoAdLayout,
        ivFloatingAd: ImageView,
        imgUrl: String?,
        actionOnResourceReady: (() -> Unit)? = null
    ) {
        // With a destroyed context no load starts, so neither the impression nor the collapse
        // callback runs.
        val context = ivFloatingAd.context
        if (context.isDestroy()) {
            return
        }

        imgUrl?.apply {
            JKImageLoader.loadImageWithListener(context, ivFloatingAd, imgUrl) {
                handleImageReady(actionOnResourceReady, jkoAdLayout, it)
            }
        }
    }

    private companion object {
        fun handleImageReady(
            actionOnResourceReady: (() -> Unit)?,
            jkoAdLayout: JkoAdLayout,
            it: Boolean?
        ) {
            // Only an explicit true counts as ready; false or null hides the whole host, even
            // after a shrink click.
            if (it == true) {
                actionOnResourceReady?.let { it() }
            } else {
                jkoAdLayout.visibility = View.GONE
            }
        }

        /**
         * The click reports the same event object that was built for the impression.
         */
        fun handleAdClick(jkoAdLayout: JkoAdLayout, adEvent: AdLegacyEvent, it: View?) {
            jkoAdLayout.jkoAdEventListener?.onAdClick(adEvent)
        }

        fun collapseAdLayout(
            renderer: AdFloatingRenderer,
            jkoAdLayout: JkoAdLayout,
            ivShrink: ImageView
        ) {
            renderer.resizeJkoAdLayout(
                jkoAdLayout,
                R.dimen.float_shrink_height,
                R.dimen.float_shrink_wight
            )
            // Hiding the shrink button stops the collapse from being started again.
            ivShrink.visibility = View.GONE
        }

        fun handleAdImpression(jkoAdLayout: JkoAdLayout, adEvent: AdLegacyEvent) {
            jkoAdLayout.jkoAdEventListener?.onAdImpression(adEvent)
        }
    }

    /**
     * getDimension returns pixels as a float and toInt truncates, so 120.75 becomes 120; the
     * params are changed in place and apply at the next layout pass.
     */
    private fun resizeJkoAdLayout(jkoAdLayout: JkoAdLayout, dimenHeightId: Int, dimenWeightId: Int) {
        val newHeight = jkoAdLayout.context.resources.getDimension(dimenHeightId)
        val newWeight = jkoAdLayout.context.resources.getDimension(dimenWeightId)
        jkoAdLayout.layoutParams.height = newHeight.toInt()
        jkoAdLayout.layoutParams.width = newWeight.toInt()
    }
}
