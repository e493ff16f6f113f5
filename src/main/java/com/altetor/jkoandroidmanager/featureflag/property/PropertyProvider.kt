package com.altetor.jkoandroidmanager.featureflag.property

import unnamed.FeatureFlagProperty

/**
 * The device and app properties that flag rules are evaluated against.
 */
interface PropertyProvider {
  fun getProperties(appVersion: String, buildVersion: String): List<FeatureFlagProperty>
}
