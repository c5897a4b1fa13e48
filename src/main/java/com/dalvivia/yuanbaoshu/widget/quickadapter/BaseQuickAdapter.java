/*
 * Adapts a list of T to a RecyclerView using one data-bound layout, or shows a single empty row
 * when the list is empty, showEmptyView is set and an empty view exists. Subclasses bind content
 * rows in onBindContentViewHolder, while the adapter adds click dispatch and the load-more
 * trigger. nextPageExpected and loading form the load-more state: binding the last row sets
 * loading and calls the listener, and openLoadMore or notifyDataChangedAfterLoadMore clears
 * loading and sets whether a next page follows.
 */
package com.dalvivia.yuanbaoshu.widget.quickadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, each item inflated (with its binding) from the given layout.
 * While a next page is expected, binding the last item asks the RequestLoadMoreListener once, until
 * notifyDataChangedAfterLoadMore says whether another page follows.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_EMPTY = 1;

    private final int layoutResId;
    /**
     * Never null: setNewData turns null into an empty list and clear swaps in a new one.
     */
    private List<T> data = new ArrayList<>();
    private View emptyView;
    private boolean showEmptyView;
    private boolean nextPageExpected;
    private boolean loading;
    private RequestLoadMoreListener loadMoreListener;
    private OnRecyclerViewItemClickListener itemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void onBindContentViewHolder(BaseViewHolder holder, int realPosition);

    /**
     * All three must hold; with an empty list but no empty view, getItemCount is 0 and nothing
     * shows.
     */
    private boolean emptyShown() {
        return data.isEmpty() && showEmptyView && emptyView != null;
    }

    @Override
    public int getItemCount() {
        return emptyShown() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return emptyShown() ? TYPE_EMPTY : TYPE_CONTENT;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // A View can have only one parent, so the empty view is detached from any earlier
            // RecyclerView before being reused as a row.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            return new BaseViewHolder(emptyView);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, since the row may have moved; NO_POSITION during a pending
                // layout change skips the callback.
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_EMPTY) {
            return;
        }
        onBindContentViewHolder(holder, position);
        // Fires only on the last row, e.g. position 19 of 20; loading stays true until
        // openLoadMore or notifyDataChangedAfterLoadMore, so rebinding that row does not ask
        // again.
        if (position == data.size() - 1 && nextPageExpected && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMoreRequested();
        }
    }

    public void setNewData(List<T> data) {
        // The caller's list is kept, not copied, so later changes to it show after a notify.
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Drops the adapter's list without emptying the caller's list it may have been given.
     */
    public void clear() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setEmptyView(boolean isShow, View emptyView) {
        this.showEmptyView = isShow;
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setPageSize(int pageSize) {
    }

    public void openLoadMore(int pageSize, boolean enable) {
        nextPageExpected = enable;
        loading = false;
    }

    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        // Passing false stops further requests until openLoadMore enables them again.
        nextPageExpected = isNextLoad;
        loading = false;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
