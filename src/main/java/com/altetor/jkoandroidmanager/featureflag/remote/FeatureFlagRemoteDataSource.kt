package com.altetor.jkoandroidmanager.featureflag.remote

import unnamed.EvaluateParam
import unnamed.FeatureFlagLocalData
import unnamed.FeatureFlagType

/**
 * Public interface; both calls wrap failures in Result.
 */
public interface FeatureFlagRemoteDataSource {

  /**
   * Evaluates the flags of one app type for the given user and properties.
   */
  public suspend fun evaluate(type: FeatureFlagType, param: EvaluateParam): Result<FeatureFlagLocalData>

  /**
   * The backup copy of the app type's flags (used when evaluation fails).
   */
  public suspend fun evaluateBackup(type: FeatureFlagType): Result<FeatureFlagLocalData>
}
