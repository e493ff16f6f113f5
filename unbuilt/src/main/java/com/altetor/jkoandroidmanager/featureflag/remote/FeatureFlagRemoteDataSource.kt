package com.altetor.jkoandroidmanager.featureflag.remote

import unnamed.EvaluationContext
import unnamed.FeatureFlagKey

/**
 * Public interface; both calls wrap failures in Result and a success may hold null.
 */
public interface FeatureFlagRemoteDataSource {

  /**
   * The result type T follows the key's type parameter, so each key fixes the type of its value.
   */
  public suspend fun <T> evaluate(name: FeatureFlagKey<T>, default: EvaluationContext): Result<T?>

  /**
   * Takes a key of any type but always yields a String, whatever the key's own type.
   */
  public suspend fun evaluateBackup(name: FeatureFlagKey<*>): Result<String?>
}
