/*
 * Fetches pin configs, falling back to the backup source only when the first evaluation fails,
 * then merges every config that parseConfig accepts and reports whether any was merged.
 */
@file:JvmName("CertPinUpdate")

package unnamed

import com.altetor.jkoandroidmanager.certpin.CertPinRemoteDataSource

/**
 * Asks the cert-pin flags for pin updates (the backup address when evaluation fails) and merges each one
 * whose ECDSA signature verifies; unsigned or badly signed ones are dropped. True when one was taken.
 */
internal suspend fun PinnedConfigLoader.updatePins(source: CertPinRemoteDataSource, param: EvaluateParam): Boolean {
    // A first evaluation that succeeds with an empty list does not try the backup, and the loop
    // below then returns false.
    val configs = source.evaluate(param).getOrNull() ?: source.evaluateBackup().getOrNull() ?: return false
    var taken = false
    for (text in configs) {
        // A config parseConfig rejects is skipped, and the remaining ones still merge.
        val config = PinnedConfigLoader.parseConfig(this, text) ?: continue
        PinnedConfigLoader.mergePins(this, config.pins)
        taken = true
    }
    return taken
}
