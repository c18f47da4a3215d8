package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for ExoPlayer 2.8's SimpleExoPlayerView (see com.google.android.exoplayer2.SimpleExoPlayer):
 * a surface for the video; a tap plays or pauses, in place of the library's control bar.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private Player player;
    private boolean showShuffleButton;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
            }
        });
    }

    public void setPlayer(Player player) {
        this.player = player;
        if (player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) player).setVideoSurfaceHolder(surfaceView.getHolder());
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setShowShuffleButton(boolean showShuffleButton) {
        this.showShuffleButton = showShuffleButton;
    }
}
