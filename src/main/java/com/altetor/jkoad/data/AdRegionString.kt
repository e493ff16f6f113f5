/*
 * Limits annotated region strings to the tw, jp and hk constants at lint time.
 */
package com.altetor.jkoad.data

import androidx.annotation.StringDef

@StringDef(AdRegion.REGION_TW, AdRegion.REGION_JP, AdRegion.REGION_HK)
@Retention(AnnotationRetention.SOURCE)
annotation class AdRegionString
