/*
 * Cycles through one TextView per loan name in a ViewAnimator, driven by a self-reposting Runnable
 * on the main Handler. setTextArray rebuilds the children and calls restart, which clears any
 * pending step and schedules the next only when there are at least two names and the view is
 * attached; attach and detach start and stop the same cycle.
 */
package com.dalvivia.yuanbaoshu.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dalvivia.yuanbaoshu.model.AdLoan;

import java.util.List;

/**
 * Shows the names of a list of loans one at a time, scrolling up to the next every few seconds;
 * a click reports the position of the name shown.
 */
public class MarqueeView extends ViewAnimator {
    private static final int INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run steps to the next child and reposts itself, so one post keeps the cycle going until
     * removeCallbacks; showNext wraps from the last child back to the first.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(this, INTERVAL);
        }
    };
    private onItemClickListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fractions are of the view's own height: the incoming text rises from one height below,
        // and the outgoing text leaves one height above, over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed child's index matches the list position, because setTextArray adds
                // views in list order.
                if (listener != null && getChildCount() > 0) listener.onItemClick(getDisplayedChild());
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setTextArray(List<AdLoan> list) {
        removeAllViews();
        for (AdLoan loan : list) {
            TextView tv = new TextView(getContext());
            tv.setText(loan.getName());
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(14);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        restart();
    }

    private void restart() {
        // Removing first keeps repeated calls from stacking several cycles that would step faster
        // than every 3000 ms.
        handler.removeCallbacks(next);
        if (getChildCount() > 1 && isAttachedToWindow()) handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
