/*
 * Helpers to reach the hosting Activity from a Compose context.
 */
package com.altetor.jkoviews.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * Unwraps ContextWrapper layers through baseContext until it reaches an Activity. It returns null
 * once a context is neither an Activity nor a wrapper.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/**
 * Null when the context's activity is missing or is not a ComponentActivity.
 */
val localComponentActivity: ComponentActivity?
    @Composable
    @ReadOnlyComposable
    get() {
        val context = LocalContext.current
        return context.findActivity() as? ComponentActivity
    }
