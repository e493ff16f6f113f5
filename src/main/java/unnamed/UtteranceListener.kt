/*
 * Drives TtsManager's queue: a finished or failed utterance clears currentType and starts the next
 * waiting text, so one error does not stall the rest.
 */
package unnamed

import android.speech.tts.UtteranceProgressListener

/** When one announcement ends, the next waiting one is spoken. */
class UtteranceListener : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) {
        TtsManager.currentType = null
        TtsManager.speakNext()
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        onDone(utteranceId)
    }
}
