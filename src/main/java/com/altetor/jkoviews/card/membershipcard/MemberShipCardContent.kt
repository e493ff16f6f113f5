package com.altetor.jkoviews.card.membershipcard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * The three kinds of card face: the add card, an image card and a text card.
 */
sealed class MemberShipCardContent {
    object Add : MemberShipCardContent()

    /**
     * The image defaults to Crop scaling, and placeHolderResId stays null unless a placeholder
     * resource is given.
     */
    data class Image(
        val imageUrl: String, // 멤버십 이미지 URL
        val contentScale: ContentScale =
            ContentScale.Crop, // 이미지의 콘텐츠 배율, 기본값은 ContentScale.Crop
        val placeHolderResId: Int? = null,
    ) : MemberShipCardContent()

    data class Text(
        val text: String, // 표시할 텍스트
        val color: Color, // 텍스트 색상
    ) : MemberShipCardContent()
}
