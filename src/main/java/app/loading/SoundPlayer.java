/*
 * Plays short sounds through one static SoundPool capped at ten simultaneous media streams;
 * loadSounds registers the two samples, and play takes a sample ID as returned by SoundPool.load.
 */
package app.loading;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

public final class SoundPlayer {
    public static final SoundPlayer instance = new SoundPlayer();
    public static final SoundPool soundPool = new SoundPool.Builder()
            .setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
            .setMaxStreams(10).build();

    public final void play(int soundId) {
        // Full volume on both channels, lowest priority, no looping, normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    public final void loadSounds(Context context) {
        soundPool.load(context, SoundResources.levelup, 1);
        soundPool.load(context, SoundResources.many_gold, 1);
    }
}
