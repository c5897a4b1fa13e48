package com.dalvivia.yuanbaoshu.widget.quickadapter.listener;

import android.support.v7.widget.RecyclerView;

/**
 * 拖拽监听
 */

public interface OnItemDragListener {

    /**
     * @param source drag start ViewHolder
     * @param pos ViewHolder position
     */
    void onItemDragStart(RecyclerView.ViewHolder source, int pos);

    /**
     *
     * @param source drag start ViewHolder
     * @param from move from
     * @param target drag target ViewHolder
     * @param to move to
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * @param source start ViewHolder position
     * @param pos position
     */
    void onItemDragEnd(RecyclerView.ViewHolder source,int pos);
}
