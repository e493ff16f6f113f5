/*
 * refresh reads the settings and creates the ToneGenerator once, onScanned plays the chosen
 * feedback, and close releases the tone. refresh must run before onScanned has any effect, since
 * both flags start false.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.preference.PreferenceManager;

/**
 * The scanner's feedback on a scanned code: a beep and/or a short vibration, as the scanner
 * settings (preferences_play_beep, preferences_vibrate) say.
 */
public final class ScanSession {
    private final Activity activity;
    private ToneGenerator tone;
    private boolean beep;
    private boolean vibrate;

    public ScanSession(Activity activity) {
        this.activity = activity;
    }

    /** Reads the settings again (on every resume). */
    public void refresh() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Beep defaults on and vibrate off; the beep also needs the normal ringer mode, so silent
        // or vibrate mode stays quiet.
        beep = prefs.getBoolean("preferences_play_beep", true)
                && ((AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        vibrate = prefs.getBoolean("preferences_vibrate", false);
        if (beep && tone == null) {
            try {
                // Volume 80 on the ToneGenerator scale of 0 to 100, played on the music stream.
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                // A generator that cannot be built turns the beep off instead of failing the
                // screen.
                beep = false;
            }
        }
    }

    public void onScanned() {
        if (beep && tone != null) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }

    public void close() {
        if (tone != null) {
            tone.release();
            // Clearing the field lets a later refresh build a new generator.
            tone = null;
        }
    }

    // ticket part: the name the ticket scanner calls
    public void updatePrefs() {
        refresh();
    }
}
