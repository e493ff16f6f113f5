/*
 * Fetches string lists remotely: one call takes an evaluate parameter, a parameterless backup call
 * takes none, and both return Result-wrapped, nullable lists.
 */
package com.altetor.jkoandroidmanager.certpin

import unnamed.EvaluateParam

internal interface CertPinRemoteDataSource {

  public suspend fun evaluate(certBackupName: EvaluateParam): Result<List<String>?>

  public suspend fun evaluateBackup(): Result<List<String>?>
}
