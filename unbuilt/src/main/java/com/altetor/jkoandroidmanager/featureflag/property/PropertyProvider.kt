package com.altetor.jkoandroidmanager.featureflag.property

import unnamed.PropertyValue

/**
 * The type argument is a plain String, so the compiler does not check that it matches the returned
 * value.
 */
internal interface PropertyProvider {
  fun getProperty(name: String, type: String): PropertyValue
}
