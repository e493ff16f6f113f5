/*
 * Reads the verified PIN from preferences and decrypts it with AES-GCM using the key from
 * cipherHelper. It returns an empty string when the value is missing, empty, too short or fails to
 * decrypt.
 */
package unnamed

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class PinConfigStore(dataStore: DataStore<Preferences>) : IsoMessageBase(dataStore) {

    // The stored value is Base64 of a 12-byte IV followed by the AES-GCM ciphertext.
    suspend fun readPin(): String {
        val encoded = readDataStore(pinConfigKey) ?: return ""
        if (encoded.isEmpty()) return ""
        return try {
            val encrypted = Base64.decode(encoded, Base64.NO_WRAP)
            // At most 12 bytes leaves no ciphertext after the IV, so there is nothing to decrypt.
            if (encrypted.size <= 12) return ""
            val iv = ByteArrays.copyRange(encrypted, 0, 12)
            val ciphertext = ByteArrays.copyRange(encrypted, 12, encrypted.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                cipherHelper.getOrCreateSecretKey(),
                GCMParameterSpec(128, iv),
            )
            cipher.doFinal(ciphertext).toString(CharsetHolder.charset)
        } catch (_: Exception) {
            ""
        }
    }

    private companion object {
        val pinConfigKey = PreferenceKey("verified_pin_config")
    }

    val cipherHelper = TaggedWorker(9)
}
