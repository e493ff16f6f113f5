package com.altetor.jkoad.ui.state

import com.altetor.jkoad.event.AdLegacyEvent
import com.altetor.jkoad.ui.legacy.AdLegacyFloatingState

/**
 * entry for 僅在old UI 使用
 */
data class AdLegacy constructor(
    val adLegacyFloatingState: AdLegacyFloatingState, val adLegacyEvent: AdLegacyEvent
)
