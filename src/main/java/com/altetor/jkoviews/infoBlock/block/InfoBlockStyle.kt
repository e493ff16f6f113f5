/*
 * Pairs a BlockType with composable column content, offered as Primary and Secondary variants that
 * carry the same two values.
 */
package com.altetor.jkoviews.infoBlock.block

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Each subclass overrides both properties and also passes them to this constructor, so base and
 * override hold the same values.
 */
sealed class InfoBlockStyle(
    open val blockType: BlockType,
    open val content: @Composable ColumnScope.() -> Unit
) {
    data class Primary(
        override val blockType: BlockType,
        override val content: @Composable ColumnScope.() -> Unit
    ) : InfoBlockStyle(blockType, content)

    data class Secondary(
        override val blockType: BlockType,
        override val content: @Composable ColumnScope.() -> Unit
    ) : InfoBlockStyle(blockType, content)
}
