/*
 * Wraps a region code that is normalized to one of four fixed values.
 */
package com.altetor.jkoad.data

@JvmInline
value class AdRegion private constructor(val region: String) {
    companion object {
        const val REGION_TW = "tw"
        const val REGION_JP = "jp"
        const val REGION_HK = "hk"
        const val REGION_UNKNOWN = "unknown"

        /**
         * Matching ignores case, so "TW" or "Tw" both give "tw", and any other input, such as
         * "us", becomes "unknown". The private constructor makes this the only way to build one.
         */
        operator fun invoke(@AdRegionString region: String): AdRegion {
            return when {
                region.equals(REGION_TW, ignoreCase = true) -> AdRegion(REGION_TW)
                region.equals(REGION_JP, ignoreCase = true) -> AdRegion(REGION_JP)
                region.equals(REGION_HK, ignoreCase = true) -> AdRegion(REGION_HK)
                else -> AdRegion(REGION_UNKNOWN)
            }
        }
    }
}
