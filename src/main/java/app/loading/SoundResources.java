/*
 * Integer IDs that SoundPlayer.loadSounds passes to SoundPool.load as resources.
 */
package app.loading;

public final class SoundResources {
    public static final int levelup = 2131558400;
    public static final int many_gold = 2131558401;
}
