/*
 * Plays short bundled sound effects, one method per clip: button, word, correct, wrong, game
 * complete and game over. Each call builds its own MediaPlayer from a raw resource, starts it and
 * releases it in a completion listener. Overlapping calls therefore get separate players, and each
 * player is freed when its clip ends.
 */
package com.branorex.english.translate.language.word.dictionary.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.branorex.english.translate.language.word.dictionary.R;

public class Sound {


        public static MediaPlayer mp;


        //Button

        public static void playSoundButton(Context mContext) {

                // MediaPlayer.create returns an already prepared player, so start can follow
                // without a prepare call. It returns null when the resource cannot be loaded, and
                // the next call then throws NullPointerException.
                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.button_click);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }

                // Playback is asynchronous, so the method returns while the clip is still playing.
                mediaPlayer.start();

                // Releasing on completion frees the player's native resources. The listener
                // releases the captured local player, which is the same object as its parameter.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mediaPlayer.release();
                    }
                });
        }

        /**
         * Same create, start and release-on-completion steps as the button sound, using the word
         * click clip.
         */
        public static void playSoundWord(Context mContext) {

                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.word_click);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }

                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mediaPlayer.release();
                    }
                });
        }


        /**
         * Plays the correct-answer clip through a fresh player that is released when playback
         * completes.
         */
        public static void playSoundCorrect(Context mContext) {

                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.correct_sound);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }


                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mediaPlayer.release();
                    }
                });
        }

        /**
         * Plays the wrong-answer clip, again with a fresh player released on completion.
         */
        public static void playSoundWrong(Context mContext) {
                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.wrong_sound);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }


                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mediaPlayer.release();
                    }
                });
        }

        /**
         * Plays the game-complete clip through its own player, released in the completion
         * listener.
         */
        public static void playSoundGameComplete(Context mContext) {

                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.game_complete);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }


                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mediaPlayer.release();
                    }
                });
        }

        /**
         * Plays the game-over clip with a new player per call, released once playback completes.
         */
        public static void playSoundGameOver(Context mContext) {

                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.game_over);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }


                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mediaPlayer.release();
                    }
                });
        }

    }
