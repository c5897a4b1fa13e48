// Stand-in for Android-PickerView 3.x's WheelView (not served by any registry): a vertical list of
// the WheelAdapter's items (shown by toString()) with the current one highlighted; tapping an item
// makes it current and reports its index. Cyclic repeats the items so the list wraps around.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.WheelAdapter;

public class WheelView extends ListView {
    private static final int LOOPS = 100;
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private com.bigkoo.pickerview.listener.OnItemSelectedListener onItemSelectedListener;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            int n = itemsCount();
            return cyclic ? n * LOOPS : n;
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position % itemsCount());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(getContext());
                row.setGravity(Gravity.CENTER);
                int pad = (int) (10 * getResources().getDisplayMetrics().density);
                row.setPadding(0, pad, 0, pad);
            }
            boolean current = position % itemsCount() == currentItem;
            row.setText(String.valueOf(getItem(position)));
            row.setTextSize(current ? 18 : 15);
            row.setTextColor(current ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            return row;
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDividerHeight(0);
        setAdapter(rows);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentItem = position % itemsCount();
                rows.notifyDataSetChanged();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
            }
        });
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        refresh();
    }

    /** The wheel's own listener type (AdapterView's nested OnItemSelectedListener is a different one). */
    public void setOnItemSelectedListener(com.bigkoo.pickerview.listener.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Redraws the rows and scrolls the current item into the middle of the wheel. */
    private void refresh() {
        rows.notifyDataSetChanged();
        int n = itemsCount();
        int position = cyclic && n > 0 ? n * (LOOPS / 2) + currentItem : currentItem;
        setSelectionFromTop(position, getHeight() / 3);
    }
}
