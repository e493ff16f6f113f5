/*
 * Singleton listener that owns the shared TextToSpeech engine and a queue of texts waiting to be
 * spoken. onInit starts the first waiting text once the engine is up. UtteranceListener calls
 * speakNext after each utterance ends, so the queue drains one item at a time. currentType holds
 * the type of the utterance in progress.
 */
package unnamed

import android.speech.tts.TextToSpeech
import java.util.LinkedList
import java.util.Locale

/**
 * The app's text-to-speech (payment and meal announcements): ready once the engine is up; texts
 * that arrive before that wait in pendingSpeeches as (text, type) pairs.
 */
object TtsManager : TextToSpeech.OnInitListener {
    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var isReady = false
    @JvmField var positivePayText: String? = null
    @JvmField var mealText: String? = null
    @JvmField var currentType: String? = null
    @JvmField val pendingSpeeches = LinkedList<Any>()

    var tts: TextToSpeech?
        get() = textToSpeech
        set(value) { textToSpeech = value }

    override fun onInit(status: Int) {
        // Any status but SUCCESS leaves isReady false and the queue untouched.
        isReady = status == TextToSpeech.SUCCESS
        if (isReady) {
            textToSpeech?.language = Locale.TAIWAN
            speakNext()
        }
    }

    /** Speaks the oldest waiting text, if any. */
    fun speakNext() {
        val item = pendingSpeeches.poll() ?: return
        // A queue item is either a (text, type) Pair or a bare text with no type. The type doubles
        // as the utterance id, and "speech" is used when it is absent.
        val (text, type) = if (item is Pair<*, *>) item.first to item.second else item to null
        currentType = type as String?
        textToSpeech?.speak(text.toString(), TextToSpeech.QUEUE_ADD, null, type ?: "speech")
    }
}
