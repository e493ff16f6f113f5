/*
 * RouterType variant that routes a Uri from a FragmentActivity and may throw
 * RouterQueryInvalidException.
 */
package com.altetor.jkoandroidmanager.router

import android.net.Uri
import androidx.fragment.app.FragmentActivity

public interface `RouterType$BehaviorRule` : RouterType {
  @Throws(RouterQueryInvalidException::class)
  public fun route(activity: FragmentActivity, uri: Uri)
}
