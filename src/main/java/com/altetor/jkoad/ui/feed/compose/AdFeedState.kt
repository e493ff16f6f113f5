/*
 * Common sealed parent for feed states such as AdFeedSliderState.
 */
package com.altetor.jkoad.ui.feed.compose

sealed class AdFeedState
