package com.altetor.jkoviews.util

/**
 * Annotate this onto an implemented Composable function that represents a specific component in the UI design spec.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UIDesignComponent(
    val alias: String = "",
    val uiSpecName: String,
    val uiSpecSection: String,
    val uiSpecUrl: String = "",
    val uiType: String = ""
)
