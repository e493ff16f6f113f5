/*
 * Two badge text sizes: Small and Medium.
 */
package com.altetor.jkoviews.badge

enum class BadgeTextSize {
    Small, Medium
}
