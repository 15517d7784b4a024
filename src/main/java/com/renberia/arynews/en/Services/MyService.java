/*
 * Keeps one MediaPlayer for the service's lifetime. The first start command creates the player and
 * prepares the stream without blocking, and playback begins once preparation ends. Later start
 * commands find the player already set and do nothing. onDestroy releases it.
 */
package com.renberia.arynews.en.Services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.renberia.arynews.en.MainActivity;

import java.io.IOException;

/**
 * Plays the live audio stream (MainActivity.AndroidAudioStreamPath, from the config record) while
 * the service runs: started by the home screen's live-audio button, stopped by its second tap.
 */
public class MyService extends Service {
    /**
     * Null before the first start and again after release; that null is how onStartCommand tells a
     * first start from a repeat.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // prepareAsync returns at once, so playback starts in this prepared callback and not
            // on the calling thread.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            try {
                mediaPlayer.setDataSource(MainActivity.AndroidAudioStreamPath);
                mediaPlayer.prepareAsync();
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                Log.e("MyService", "cannot play " + MainActivity.AndroidAudioStreamPath, e);
                // A failed setup stops the service, and onDestroy then releases the player that
                // was partly set up.
                stopSelf();
            }
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated and the stream
        // stays off.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // The field is set to null after release so that a later start builds a fresh player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
