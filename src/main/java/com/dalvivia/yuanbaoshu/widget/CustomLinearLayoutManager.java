/*
 * Lets callers freeze vertical scrolling of a RecyclerView's linear layout while keeping the rest
 * of LinearLayoutManager's behaviour.
 */
package com.dalvivia.yuanbaoshu.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be switched off.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Also requires the base answer, so a horizontal layout stays unscrollable vertically even
        // when enabled.
        return scrollEnabled && super.canScrollVertically();
    }
}
