package com.altetor.jkoviews.status

/**
 * Enum representing different types of click events in the status page.
 */
enum class StatusPageClick {
    /**
     * Consumers branch on these values, so renaming or removing one breaks them.
     */
    Primary,
    Secondary,
    TextLink,
    Message,
}
