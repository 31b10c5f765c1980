package com.branorex.english.translate.language.word.dictionary.game.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.branorex.english.translate.language.word.dictionary.utils.Sound;

/**
 * Sounds of the older balloon game: the pop sound of a hit balloon, on the media stream, which the
 * volume keys control while the game is shown.
 */
public class SoundHelper {
    private final Activity mActivity;

    public SoundHelper(Activity activity) {
        mActivity = activity;
    }

    public void prepareMusicPlayer(Context context) {
        mActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void playSound() {
        Sound.playSoundWord(mActivity);
    }
}
