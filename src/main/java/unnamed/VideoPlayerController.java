/*
 * Drives VideoPlayerView instances through the platform MediaPlayer and passes playback events to
 * registered PlayerListener objects. attachListeners initialises the view's MediaPlayer and hooks
 * its prepared, completion and error events; until it runs on a view, listeners hear nothing from
 * that view. bindView sets looping from AppConfig and starts playing the media's available path.
 * start, pause and isPlaying act on the player the view currently holds, doing nothing or
 * returning false when there is none. recycle and unbind both release the view.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayerController implements PlayerEngine<VideoPlayerView> {
    /**
     * Iteration works on a snapshot, so callbacks can loop over listeners while others are added
     * or removed.
     */
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(PlayerListener listener) {
        // Duplicates are ignored, so a listener registered twice is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(PlayerListener listener) {
        // Passing null removes every listener rather than none.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public View createView(Context context) {
        return new VideoPlayerView(context);
    }

    @Override
    public void bindView(VideoPlayerView videoView, LocalMedia media) {
        videoView.getMediaPlayer().setLooping(AppConfig.getInstance().loopAutoPlay);
        videoView.startPlay(media.getAvailablePath());
    }

    @Override
    public void recycle(VideoPlayerView videoView) {
        videoView.release();
    }

    @Override
    public void attachListeners(final VideoPlayerView videoView) {
        MediaPlayer mediaPlayer = videoView.initMediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation finishes, and then each listener is told
                // the player is ready.
                mp.start();
                for (PlayerListener listener : listeners) {
                    listener.onPlayerReady();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is reset before listeners are notified, so it is idle when
                // onPlayerEnd runs, and the view is told last.
                mp.reset();
                for (PlayerListener listener : listeners) {
                    listener.onPlayerEnd();
                }
                videoView.onPlaybackCompleted();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (PlayerListener listener : listeners) {
                    listener.onPlayerError();
                }
                // Returning false marks the error as unhandled, so MediaPlayer then calls the
                // completion listener, which resets the player and also sends onPlayerEnd.
                return false;
            }
        });
    }

    @Override
    public void unbind(VideoPlayerView videoView) {
        videoView.release();
    }

    @Override
    public void start(VideoPlayerView videoView) {
        MediaPlayer mediaPlayer = videoView.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public boolean isPlaying(VideoPlayerView videoView) {
        MediaPlayer mediaPlayer = videoView.getMediaPlayer();
        // Returns false when the view has no player yet, as well as when it is paused or stopped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    @Override
    public void pause(VideoPlayerView videoView) {
        MediaPlayer mediaPlayer = videoView.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
