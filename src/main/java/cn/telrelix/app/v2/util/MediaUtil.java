/*
 * Wraps Android's MediaPlayer so that at most one player is current, held in player. play and
 * playRaw first call stop; newPlayer then creates a player, wires its completion and error
 * listeners and records it as current. The source is set, prepareAsync starts loading, and the
 * prepared callback starts playback. getDuration stands apart and reads a file's length from its
 * metadata without playing it.
 */
package cn.telrelix.app.v2.util;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;

import com.lang.common.log.LogUtils;

/**
 * Plays one sound at a time: a URL or a raw resource. A new sound stops the one playing. The
 * event listener hears when a sound has played to its end.
 */
public class MediaUtil {

    public interface EventListener {
        void onStop();
    }

    private static MediaUtil mInstance;

    /**
     * The current player; null when nothing is playing or loading.
     */
    private MediaPlayer player;
    /**
     * One listener serves every sound, and setting a new one replaces the old.
     */
    private EventListener eventListener;

    public MediaUtil() {
    }

    /**
     * The shared player.
     */
    public static MediaUtil getInstance() {
        if (mInstance == null) {
            synchronized (MediaUtil.class) {
                if (mInstance == null) {
                    mInstance = new MediaUtil();
                }
            }
        }
        return mInstance;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Streams the sound at url; an empty url plays nothing.
     */
    public void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The previous player is released before a new one takes its place in player.
        stop();
        MediaPlayer mediaPlayer = newPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once and the sound starts only once preparation ends; a stop
            // before then releases the player without it ever playing.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(e);
            // The new player is still current here, so release also clears it from player.
            release(mediaPlayer);
        }
    }

    /**
     * Plays a raw resource of the app.
     */
    public void playRaw(int rawRes) {
        stop();
        MediaPlayer mediaPlayer = newPlayer();
        try {
            // openRawResourceFd works only for resources stored uncompressed; otherwise it throws,
            // and the catch releases the player.
            AssetFileDescriptor afd = MyApplication.getContext().getResources().openRawResourceFd(rawRes);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer does not close this descriptor, so it is closed here once setDataSource
            // has returned.
            afd.close();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(e);
            release(mediaPlayer);
        }
    }

    private MediaPlayer newPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Fires only when a sound plays to its end; stop does not trigger it. The finished player
        // stays in player until the next stop or play.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (eventListener != null) {
                eventListener.onStop();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not then call the
        // completion listener, and the event listener hears nothing.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtils.e("MediaUtil play error " + what + "/" + extra);
            stop();
            return true;
        });
        player = mediaPlayer;
        return mediaPlayer;
    }

    /**
     * Stops and releases the sound playing, if any.
     */
    public void stop() {
        // The field is cleared before releasing, so later calls never see the released player as
        // current.
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            release(mediaPlayer);
        }
    }

    private void release(MediaPlayer mediaPlayer) {
        // The field is cleared only when this player is current, so releasing a player from a
        // failed setup never drops a newer one.
        if (player == mediaPlayer) {
            player = null;
        }
        try {
            // isPlaying throws IllegalStateException in the error state; catching it lets release
            // still run.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.release();
    }

    /**
     * Length of the audio file at path in milliseconds. An unreadable file throws.
     */
    public long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration metadata is text in milliseconds; if it is missing, the null makes
            // parseLong throw NumberFormatException.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                // In finally, so the native retriever is freed whether reading succeeds or throws.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
