/*
 * Shows the header of a pull-to-refresh container: an image and a label that change as the
 * container reports progress through RefreshHeaderListener callbacks. onStart and onStateChange
 * set the label. onRefresh swaps in an animated background and starts it, and onComplete stops it
 * and restores the still image; the animationDrawable field carries the animation between those
 * two calls.
 */
package com.calvono.ui.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvono.ui.R;

public class PullRefreshHeader extends RelativeLayout implements PullRefreshLayout.RefreshHeaderListener {

    private final TextView mRefreshTextView;
    private final ImageView mHeaderImageView;
    private AnimationDrawable animationDrawable;

    public PullRefreshHeader(Context context) {
        this(context, null);
    }

    public PullRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = inflate(context, R.layout.refresh_refresh_header, this);
        mHeaderImageView = view.findViewById(R.id.head_image);
        mRefreshTextView = view.findViewById(R.id.refresh_text);
    }


    @Override
    public void onStart(int arg0, int arg1, int arg2) {
        mRefreshTextView.setText(R.string.refresh_pull_to_refresh);
        setBackground(R.mipmap.refresh_default_image);
    }

    private void setBackground(int resDrawable) {
        // View.setBackground exists only from API 16, so older versions use the deprecated
        // setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT < 16) {
            mHeaderImageView.setBackgroundDrawable(getResources().getDrawable(resDrawable));
        } else {
            mHeaderImageView.setBackground(getResources().getDrawable(resDrawable));
        }
    }

    public void onStateChange(int state) {
        // Each of the four codes picks one label string; any other value leaves the current text
        // unchanged.
        if (state == 0x01) {
            mRefreshTextView.setText(R.string.refresh_pull_to_refresh);
        } else if (state == 0x02) {
            mRefreshTextView.setText(R.string.refresh_pull_to_release);
        } else if (state == 0x04) {
            mRefreshTextView.setText(R.string.refresh_pull_to_extra);
        } else if (state == 0x03) {
            mRefreshTextView.setText(R.string.refresh_pull_to_extra_release);
        }
    }

    public void onComplete(boolean success) {
        // Before any onRefresh the field is still null, so this call only resets the image.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        setBackground(R.mipmap.refresh_default_image);
    }

    public void onMove(int isComplete, int state, final int move) {

    }

    public void onReset() {

    }

    @Override
    public void onCancel() {

    }

    public void onRefresh() {
        // This resource must inflate as an AnimationDrawable, because the next line casts the
        // background to that type.
        setBackground(R.drawable.refresh_head_image_background);
        animationDrawable = (AnimationDrawable) mHeaderImageView.getBackground();
        if (animationDrawable != null) {
            // Stopping first makes start() replay from the first frame, since start() on an
            // animation that is already running does nothing.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
        }
        mRefreshTextView.setText(R.string.refresh_pull_to_refreshing);
    }

    @Override
    public void withPoster(boolean isWithPoster) {
        mHeaderImageView.setVisibility(isWithPoster ? View.GONE : View.VISIBLE);
        // Without a poster the label is fixed at 60 dp rounded to pixels: density 2.0 gives 60 *
        // 2.0 + 0.5 = 120.5, cast to 120 px.
        mRefreshTextView.getLayoutParams().width = isWithPoster ?
                LayoutParams.WRAP_CONTENT : (int) (getResources().getDisplayMetrics().density * 60 + 0.5f);
    }
}
