package com.dalvivia.yuanbaoshu.widget.quickadapter.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/**
 * 滑动监听
 */

public interface OnItemSwipeListener {
    /**
     * @param source drag start ViewHolder
     * @param pos ViewHolder position
     */
    void onItemSwipeStart(RecyclerView.ViewHolder source, int pos);

    /**
     *
     * @param source drag start ViewHolder
     */
    void clearView(RecyclerView.ViewHolder source, int pos);

    /**
     *
     * @param source drag start ViewHolder
     */
    void onItemSwiped(RecyclerView.ViewHolder source, int pos);


    /**
     *
     * @param source canvas start ViewHolder
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder source, float dX, float dY, boolean isCurrentlyActive);
}
