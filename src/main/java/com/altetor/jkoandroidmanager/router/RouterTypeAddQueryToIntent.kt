/*
 * RouterType variant whose implementers write data taken from a Uri into a given Intent.
 */
package com.altetor.jkoandroidmanager.router

import android.content.Intent
import android.net.Uri

interface `RouterType$AddQueryToIntent` : RouterType {

  fun addQuery(intent: Intent, uri: Uri)

}
