// Stand-in for the Vitamio player SDK's video view (io.vov.vitamio.widget.VideoView): a SurfaceView
// that plays a URI through the stand-in io.vov.vitamio.MediaPlayer (android.media.MediaPlayer
// underneath) and sizes itself by Vitamio's video layouts.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

import java.io.IOException;

/**
 * 视频播放控件
 */
public class VideoView extends SurfaceView {
    /** 原始大小 */
    public static final int VIDEO_LAYOUT_ORIGIN = 0;
    /** 等比缩放到控件内 */
    public static final int VIDEO_LAYOUT_SCALE = 1;
    /** 拉伸铺满 */
    public static final int VIDEO_LAYOUT_STRETCH = 2;
    /** 等比铺满，超出部分裁掉 */
    public static final int VIDEO_LAYOUT_ZOOM = 3;

    private Uri uri;
    private MediaPlayer player;
    private SurfaceHolder surfaceHolder;
    private boolean prepared = false;
    private boolean startWhenPrepared = false;
    private int videoLayout = VIDEO_LAYOUT_SCALE;
    private float aspectRatio = 0;
    private int videoQuality;
    private long bufferSize;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        release();
        player = new MediaPlayer(getContext());
        player.setBufferSize(bufferSize);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                requestLayout();
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
                if (startWhenPrepared) {
                    mp.start();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return errorListener != null && errorListener.onError(mp, what, extra);
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return infoListener != null && infoListener.onInfo(mp, what, extra);
            }
        });
        try {
            player.setDataSource(getContext(), uri);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
        } catch (IOException e) {
            fail(e);
        } catch (IllegalArgumentException e) {
            fail(e);
        } catch (IllegalStateException e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        e.printStackTrace();
        if (errorListener != null) {
            errorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void release() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        prepared = false;
    }

    public void start() {
        if (prepared && player != null) {
            player.start();
        }
        startWhenPrepared = true;
    }

    public void pause() {
        if (prepared && player != null && player.isPlaying()) {
            player.pause();
        }
        startWhenPrepared = false;
    }

    /**
     * 停止后再打开原来的视频
     */
    public void resume() {
        if (player == null) {
            openVideo();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
        release();
        startWhenPrepared = false;
    }

    public boolean isPlaying() {
        return prepared && player != null && player.isPlaying();
    }

    public void setVideoQuality(int quality) {
        // Quality is only stored in this stub and never reaches the player, unlike Vitamio's view,
        // which hands it to its MediaPlayer.
        this.videoQuality = quality;
    }

    public void setBufferSize(int bufSize) {
        this.bufferSize = bufSize;
        if (player != null) {
            player.setBufferSize(bufSize);
        }
    }

    /**
     * @param aspectRatio 视频宽高比，0为按视频本身
     */
    public void setVideoLayout(int layout, float aspectRatio) {
        this.videoLayout = layout;
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int videoWidth = prepared ? player.getVideoWidth() : 0;
        int videoHeight = prepared ? player.getVideoHeight() : 0;
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0 && videoLayout != VIDEO_LAYOUT_STRETCH) {
            float ratio = aspectRatio > 0 ? aspectRatio : (float) videoWidth / videoHeight;
            if (videoLayout == VIDEO_LAYOUT_ORIGIN && videoWidth <= width && videoHeight <= height) {
                width = videoWidth;
                height = (int) (videoWidth / ratio);
            } else if (videoLayout != VIDEO_LAYOUT_ZOOM) {
                if ((float) width / height > ratio) {
                    width = (int) (height * ratio);
                } else {
                    height = (int) (width / ratio);
                }
            }
        }
        setMeasuredDimension(width, height);
    }
}
