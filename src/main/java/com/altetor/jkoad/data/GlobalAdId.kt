package com.altetor.jkoad.data

/**
 * An ad id as the server gives it (Ad.adId), the same across placements; the block list keeps these.
 */
typealias GlobalAdId = Long
