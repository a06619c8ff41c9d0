// Stand-in for the cocos2d-android engine, which no registry serves: music by raw resource id on
// MediaPlayer, effects on SoundPool. A sound that could not be loaded, or an id never loaded, is
// passed over.
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEngine {
    private static SoundEngine instance;
    private final HashMap<Integer, MediaPlayer> sounds = new HashMap<Integer, MediaPlayer>();
    private final HashMap<Integer, Integer> effects = new HashMap<Integer, Integer>();
    private SoundPool soundPool;
    private MediaPlayer lastSound;

    public static SoundEngine sharedEngine() {
        if (instance == null) {
            instance = new SoundEngine();
        }
        return instance;
    }

    public void preloadSound(Context context, int resId) {
        if (!sounds.containsKey(resId)) {
            MediaPlayer player = MediaPlayer.create(context, resId);
            if (player != null) {
                sounds.put(resId, player);
            }
        }
    }

    public void playSound(Context context, int resId, boolean loop) {
        preloadSound(context, resId);
        MediaPlayer player = sounds.get(resId);
        if (player != null) {
            player.setLooping(loop);
            player.start();
            lastSound = player;
        }
    }

    public void realesSound(int resId) {
        MediaPlayer player = sounds.remove(resId);
        if (player != null) {
            player.release();
            if (player == lastSound) {
                lastSound = null;
            }
        }
    }

    public void pauseSound() {
        if (lastSound != null && lastSound.isPlaying()) {
            lastSound.pause();
        }
    }

    public void resumeSound() {
        if (lastSound != null) {
            lastSound.start();
        }
    }

    public void preloadEffect(Context context, int resId) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        }
        if (!effects.containsKey(resId)) {
            effects.put(resId, soundPool.load(context, resId, 1));
        }
    }

    public void playEffect(Context context, int resId) {
        Integer soundId = effects.get(resId);
        if (soundId != null && soundId != 0) {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }
}
