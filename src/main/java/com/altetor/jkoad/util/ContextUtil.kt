package com.altetor.jkoad.util

import android.app.Activity
import android.app.Application
import android.content.Context

/** 上下文 or 页面生命周期 util Context or page lifecycle */
internal inline fun Context?.isDestroy(): Boolean {
    // A null context counts as destroyed, so callers skip work rather than touch it.
    return when (this) {
        // Other Context types, such as wrappers, are treated as alive because only Activity
        // exposes these checks.
        null -> true
        // Application不检测 Application does not detect
        is Application -> false
        is Activity -> this.isFinishing || this.isDestroyed
        else -> false
    }
}
