// Stand-in for RollViewPager's RollPagerView (not served by any registry): a ViewPager that loops
// through a LoopPagerAdapter, moves on every setPlayDelay ms, shows an "n/count" page hint and
// reports taps on a page with its real position.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    private final ViewPager viewPager;
    private TextView hintView;
    private OnItemClickListener onItemClickListener;
    private int delay;
    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The default hint here is white page-number text such as "2/5", where RollViewPager's
        // RollPagerView draws a row of dots by default.
        TextView hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setShadowLayer(2, 1, 1, Color.BLACK);
        setHintView(hint);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHint();
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                toFirstPage();
            }
        });
        toFirstPage();
    }

    /** Starts on a first page in the middle of the loop, so the user can move either way. */
    private void toFirstPage() {
        int real = getRealCount();
        int count = viewPager.getAdapter().getCount();
        viewPager.setCurrentItem(real > 0 ? count / 2 - (count / 2) % real : 0, false);
        showHint();
    }

    private int getRealCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void showHint() {
        int real = getRealCount();
        if (hintView != null) {
            hintView.setText(real > 0 ? (viewPager.getCurrentItem() % real + 1) + "/" + real : "");
        }
    }

    /** Autoplay: moves to the next page every delay ms (0 stops). */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        removeCallbacks(play);
        if (delay > 0) {
            postDelayed(play, delay);
        }
    }

    /** Replaces the page hint; null shows none. */
    public void setHintView(TextView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = hint;
        if (hint != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            addView(hint, lp);
            showHint();
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        if (hintView != null) {
            hintView.setPadding(left, top, right, bottom);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Called by LoopPagerAdapter when a page is tapped. */
    public void onPageClick(int realPosition) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(realPosition);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlayDelay(delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(play);
        super.onDetachedFromWindow();
    }
}
