/*
 * TimerTask holding audio settings captured earlier; when the timer fires it writes them back
 * through the given AudioManager.
 */
package unnamed;

import android.media.AudioManager;

import java.util.TimerTask;

/**
 * Puts back the ringer mode, audio mode and notification volume captured before a meal-order alert
 * raised the volume.
 */
public final class RingerRestoreTask extends TimerTask {
    public final int ringerMode;
    public final AudioManager audioManager;
    public final int volume;
    public final int mode;

    public RingerRestoreTask(int ringerMode, AudioManager audioManager, int volume, int mode) {
        this.ringerMode = ringerMode;
        this.audioManager = audioManager;
        this.volume = volume;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Flags 0 set the volume without showing the volume UI or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, volume, 0);
        audioManager.setMode(mode);
        // Skipping an unchanged ringer mode avoids a needless system change.
        if (audioManager.getRingerMode() != ringerMode) {
            audioManager.setRingerMode(ringerMode);
        }
    }
}
