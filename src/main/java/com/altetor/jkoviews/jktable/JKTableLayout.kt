/*
 * Builds a table as a vertical LinearLayout from a list of JKTableInfo entries. The init block
 * copies XML attributes into fields. Those fields, plus the ids from setTrackingEventLayoutIds,
 * are read when updateLayout builds the views, so they must be settled before that call.
 * updateLayout picks card or plain mode. In both modes headers go to JKTableHeader, footers go to
 * JKTableFooter, and every other entry goes through the first createItemView, which unpacks it
 * into the second overload that configures a JKTableItem. Each call appends views after any
 * existing children.
 */
package com.altetor.jkoviews.jktable

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.altetor.jkoviews.models.Badge
import com.altetor.jkoviews.util.DeviceDimensionsHelper

@StabilityInferred(parameters = 0)
class JKTableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Optional ids for the card's row container and for inner header rows; null leaves those views
     * without an assigned id, and only card mode uses them.
     */
    private var itemsLayoutId: Int? = null
    private var innerHeaderId: Int? = null

    private var headerTitleStyle: Int = R.style.H6

    /**
     * Minimum row height in pixels, 0 when the attribute is absent; a row's own minHeight in dp
     * overrides it.
     */
    private var itemMinHeight: Int = 0

    /**
     * One of the TYPE_ image constants; passed to every row and, in card mode, picks the divider
     * inset.
     */
    private var imageSize: Int = TYPE_SMALL_IMAGE

    private var disableTextSp = true

    private var isCardViewStyle = false

    /**
     * Only read from XML when isCardViewStyle is present, because updateIsCardViewStyle returns
     * early otherwise.
     */
    private var isCardViewElevation = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JKTableLayout, 0, 0)
        updateItemMinHeight(typedArray)
        updateImageSize(typedArray)
        updateDisableTextSp(typedArray)
        updateHeaderTitleSize(typedArray)
        updateIsCardViewStyle(typedArray)
        typedArray.recycle()
        orientation = VERTICAL
    }

    private fun updateImageSize(typedArray: TypedArray) {
        if (!typedArray.hasValue(R.styleable.JKTableLayout_itemImageSize)) return
        imageSize = typedArray.getInt(R.styleable.JKTableLayout_itemImageSize, TYPE_SMALL_IMAGE)
    }

    private fun updateItemMinHeight(typedArray: TypedArray) {
        if (!typedArray.hasValue(R.styleable.JKTableLayout_itemMinHeight)) return
        itemMinHeight = typedArray.getDimensionPixelSize(R.styleable.JKTableLayout_itemMinHeight, 0)
    }

    private fun updateDisableTextSp(typedArray: TypedArray) {
        if (!typedArray.hasValue(R.styleable.JKTableLayout_disableTextSp)) return
        disableTextSp = typedArray.getBoolean(R.styleable.JKTableLayout_disableTextSp, true)
    }

    private fun updateIsCardViewStyle(typedArray: TypedArray) {
        if (!typedArray.hasValue(R.styleable.JKTableLayout_isCardViewStyle)) return
        isCardViewStyle = typedArray.getBoolean(R.styleable.JKTableLayout_isCardViewStyle, false)
        isCardViewElevation = typedArray.getBoolean(R.styleable.JKTableLayout_isCardViewElevation, false)
    }

    private fun updateHeaderTitleSize(typedArray: TypedArray) {
        if (!typedArray.hasValue(R.styleable.JKTableLayout_headerTitleStyle)) return
        headerTitleStyle =
            typedArray.getResourceId(R.styleable.JKTableLayout_headerTitleStyle, R.style.H6)
    }

    /**
     * Applies the layout-wide title style before the text and narrows the padding in card mode.
     * The header is added straight to this layout, never inside the card, and the subtitle and
     * link appear only when the item carries them.
     */
    private fun updateHeader(item: HeaderType) {
        JKTableHeader(context).apply {
            updateHeaderTitleStyle(headerTitleStyle)
            if (isCardViewStyle) updateVerticalPaddingTo8dp()
            setTitle(item.title)
            item.subTitle?.let {
                setSubTitle(it)
            }
            item.textLink?.let {
                setTextLink(textLink = it, onTextLinkClickListener = item.onTextLinkClickListener)
            }
        }.also(::addView)
    }

    private fun updateFooter(item: FooterType) {
        JKTableFooter(context).apply {
            setText(item.title)
        }.also(::addView)
    }

    private fun createCardViewStyle(items: List<JKTableInfo>) {
        // Holds the regular rows with dividers between them; inner headers go to a separate
        // layout, so no divider is drawn under them.
        val itemsLayout = LinearLayout(context)
        // Inner headers are ignored here. Example: an inner header with an image plus one row
        // without an image gives false, so TYPE_NONE_IMAGE and table_divider_middle_16 are used.
        val hasImageItem = items.filterNot { it is InnerHeaderType }.let { clearHeaderItems ->
            clearHeaderItems.isNotEmpty() && clearHeaderItems.any { item -> item.hasImage }
        }
        // Divider inset follows the image size; without any image the plain divider is used.
        val finalImageSize = if (hasImageItem) imageSize else TYPE_NONE_IMAGE
        // An imageSize outside the three known constants also lands on the plain divider.
        val dividerRes = when (finalImageSize) {
            TYPE_SMALL_IMAGE -> R.drawable.table_divider_middle_52
            TYPE_MEDIUM_IMAGE -> R.drawable.table_divider_middle_60
            TYPE_LARGE_IMAGE -> R.drawable.table_divider_middle_68
            else -> R.drawable.table_divider_middle_16
        }
        itemsLayout.dividerDrawable =
            ContextCompat.getDrawable(itemsLayout.context, dividerRes)
        // Dividers are drawn only between rows, not above the first row or below the last.
        itemsLayout.showDividers = SHOW_DIVIDER_MIDDLE
        itemsLayout.orientation = VERTICAL
        itemsLayout.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        itemsLayoutId?.let { itemsLayout.id = it }
        val innerHeaderLayout = LinearLayout(context).also {
            it.showDividers = SHOW_DIVIDER_NONE
            it.orientation = VERTICAL
            it.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        // Headers and footers are added to this layout during the loop, but the card is added only
        // after the loop. In card mode, every header and footer therefore ends up above the card,
        // whatever its position in the list.
        for (item in items) {
            when (item) {
                is HeaderType -> {
                    updateHeader(item)
                }
                is FooterType -> {
                    updateFooter(item)
                }
                else -> {
                    val targetLayout = if (item is InnerHeaderType) {
                        innerHeaderLayout
                    } else {
                        itemsLayout
                    }
                    createItemView(item).also {
                        if (item is InnerHeaderType) {
                            // Every inner header row receives the same innerHeaderId when one is
                            // set.
                            innerHeaderId?.let { id -> it.id = id }
                        }
                        targetLayout.addView(it)
                    }
                }
            }
        }
        // Elevation is either 3 pixels or none. When inner headers exist, the row container is
        // appended below them in one vertical layout, so they sit on top inside the same card;
        // otherwise the card holds only the rows.
        CardView(context).apply {
            radius = resources.getDimension(R.dimen.border_radius_l)
            cardElevation = if (isCardViewElevation) 3f else 0f
            if (innerHeaderLayout.childCount > 0) {
                innerHeaderLayout.addView(itemsLayout)
                addView(innerHeaderLayout)
            } else {
                addView(itemsLayout)
            }
        }.also(::addView)
    }

    /**
     * Every view, inner headers included, is added directly to this layout in list order, with no
     * card, dividers or id assignment.
     */
    private fun createNormalStyle(items: List<JKTableInfo>) {
        for (item in items) {
            when (item) {
                is HeaderType -> {
                    updateHeader(item)
                }
                is FooterType -> {
                    updateFooter(item)
                }
                else -> {
                    createItemView(item).also(::addView)
                }
            }
        }
    }

    /**
     * Only stores the ids; they take effect on the next card-mode updateLayout call, not on views
     * already built.
     */
    fun setTrackingEventLayoutIds(innerHeaderId: Int? = null, itemsLayoutId: Int? = null) {
        this.innerHeaderId = innerHeaderId
        this.itemsLayoutId = itemsLayoutId
    }

    fun updateLayout(items: List<JKTableInfo>) {
        if (isCardViewStyle) {
            createCardViewStyle(items)
        } else {
            createNormalStyle(items)
        }
    }

    /**
     * Maps each row type to the named arguments it supports and leaves the rest at their defaults.
     * Only SimpleItemType forwards imageUrlPlaceholder, suffixSubTitle and the wrap-content flag,
     * and only SwitchType wires a switch. Null textStyles or miscConfigs fall back to default
     * styles and false. Any other subtype yields an empty View, so the callers still add something
     * for it.
     */
    @Suppress("MagicNumber")
    private fun createItemView(item: JKTableInfo): View {
        return when (item) {
            is InnerHeaderType -> item.run {
                createItemView(
                    isHeader = true,
                    title = title,
                    image = image,
                    rightIcon = rightIcon,
                    minHeight = minHeight,
                    isRedStyle = isRedStyle,
                    suffixTitle = suffixTitle,
                    onItemClickListener = onItemClickListener,
                    onRightIconClickListener = onRightIconClickListener
                )
            }
            is SwitchType -> item.run {
                createItemView(
                    title = title,
                    image = image,
                    imageColor = imageColor,
                    isSwitchChecked = isSwitchChecked,
                    onSwitchListener = onSwitchListener
                )
            }
            is RedDotType -> item.run {
                createItemView(
                    title = title,
                    image = image,
                    imageColor = imageColor,
                    titleTextStyle = textStyles?.titleTextStyle,
                    subTitle = subTitle,
                    suffixTitle = suffixTitle,
                    suffixTitleTextStyle = textStyles?.suffixTitleTextStyle,
                    onItemClickListener = onItemClickListener,
                    isShowRedDot = isShowRedDot
                )
            }
            is SimpleItemType -> item.run {
                createItemView(
                    title = title,
                    image = image,
                    imageUrl = imageUrl,
                    imageUrlPlaceholder = imageUrlPlaceholder,
                    imageColor = imageColor,
                    suffixTitle = suffixTitle,
                    subTitle = subTitle,
                    suffixSubTitle = suffixSubTitle,
                    titleTextStyle = textStyles?.titleTextStyle,
                    suffixTitleTextStyle = textStyles?.suffixTitleTextStyle,
                    onItemClickListener = onItemClickListener,
                    isWrapContentSuffixTitle = miscConfigs?.isWrapContentSuffixTitle ?: false
                )
            }
            is BadgeItemType -> item.run {
                createItemView(
                    title = title,
                    image = image,
                    imageUrl = imageUrl,
                    imageColor = imageColor,
                    suffixTitle = suffixTitle,
                    subTitle = subTitle,
                    badge = badge,
                    onItemClickListener = onItemClickListener
                )
            }
            else -> View(context)
        }
    }

    /**
     * Configures a new JKTableItem in a fixed order: background, min height, image size, title,
     * subtitle and suffix wrap mode, then header or row specifics, text size handling, images,
     * badge and red dot.
     */
    @Suppress("LongParameterList")
    private fun createItemView(
        isHeader: Boolean = false,
        minHeight: Float? = null,
        @DrawableRes image: Int? = null,
        @DrawableRes rightIcon: Int? = null,
        onRightIconClickListener: (() -> Unit)? = null,
        @ColorRes imageColor: Int? = null,
        imageUrl: String? = null,
        imageUrlPlaceholder: Int? = null,
        badge: Badge? = null,
        title: SpannedString,
        @StyleRes titleTextStyle: Int? = null,
        subTitle: SpannedString? = null,
        suffixTitle: SpannedString? = null,
        @StyleRes suffixTitleTextStyle: Int? = null,
        suffixSubTitle: SpannedString? = null,
        isShowRedDot: Boolean = false,
        onItemClickListener: (() -> Unit)? = null,
        isSwitchChecked: Boolean = false,
        onSwitchListener: ((Boolean) -> Unit)? = null,
        isWrapContentSuffixTitle: Boolean = false,
        isRedStyle: Boolean = false
    ): View = JKTableItem(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_normal_default))
        // A per-item minHeight is in dp, converted by DeviceDimensionsHelper and truncated by
        // toInt. Otherwise the layout-wide pixel value is used, which is 0 when unset.
        if (minHeight != null) updateItemMinHeight(DeviceDimensionsHelper.convertDpToPixel(minHeight).toInt()) else updateItemMinHeight(
            itemMinHeight
        )
        updateImageSize(imageSize)
        setTitle(title, titleTextStyle)
        subTitle?.let { setSubTitle(it) }
        if (isWrapContentSuffixTitle) setWrapContentSuffixTitle()
        // Header rows never get a row click listener or a switch; their onItemClickListener only
        // fires from the suffix text link, and only when a suffixTitle exists.
        if (isHeader) {
            setHeaderStyle(
                isRedStyle = isRedStyle,
                rightIcon = rightIcon,
                onRightIconClickListener = onRightIconClickListener
            )
            if (suffixTitle != null) {
                setTextLink(suffixTitle, onItemClickListener)
            }
        } else {
            suffixTitle?.let {
                setSuffixTitle(
                    suffixTitle = it,
                    suffixTitleTextStyle = suffixTitleTextStyle
                )
            }
            suffixSubTitle?.let {
                setSuffixSubTitle(it)
            }
            onItemClickListener?.let {
                setItemOnClickListener(it)
            }
            // isSwitchChecked has no effect unless a switch listener is given.
            if (onSwitchListener != null) {
                setSwitchListener(onSwitchListener, isSwitchChecked)
            }
        }
        // Runs after setTitle and setSuffixTitle and receives the same style ids those calls used.
        if (disableTextSp) disableTextSp(titleTextStyle, suffixTitleTextStyle)
        image?.let {
            setImage(it, imageColor)
        }
        // When both a drawable and a URL are given, both setters run, with the URL last.
        imageUrl?.let { setImageUrl(it, imageUrlPlaceholder) }
        badge?.let {
            setBadge(it)
        }
        // Called for every row, with false for types that never pass isShowRedDot.
        setRedDot(isShowRedDot)
    }

    companion object {
        /**
         * Image size codes read from the itemImageSize attribute; 0 is also the default when the
         * attribute is missing.
         */
        private const val TYPE_SMALL_IMAGE = 0

        private const val TYPE_MEDIUM_IMAGE = 1

        private const val TYPE_LARGE_IMAGE = 2

        /**
         * Chosen in createCardViewStyle when no non-inner-header item has an image, selecting the
         * plain divider.
         */
        private const val TYPE_NONE_IMAGE = -1
    }
}
