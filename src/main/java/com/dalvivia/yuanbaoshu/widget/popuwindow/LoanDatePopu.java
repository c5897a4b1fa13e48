/*
 * Shows a full-screen wheel picker over a list of LoanDate items, opening at a given position and
 * reporting a pick through LoanDetailPopCallBack. The id field starts as the opening position and
 * is overwritten by each onItemSelected. The confirm button dismisses and passes id on, while
 * cancel only dismisses. The value reported is the wheel position itself, not a field of the
 * chosen item.
 */
package com.dalvivia.yuanbaoshu.widget.popuwindow;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.PopuLoanDateBinding;
import com.dalvivia.yuanbaoshu.model.LoanDate;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.List;

public class LoanDatePopu extends PopupWindow {
    PopuLoanDateBinding binding;
    private int id;


    /**
     * chosens only feeds setCurrentItem; id is what the confirm button reports.
     */
    private int chosens=0;
    public LoanDatePopu(Context context, AttributeSet attrs, int defStyleAttr, final List<LoanDate> data, final LoanDetailPopCallBack callBack, int choose) {
        super(context, attrs, defStyleAttr);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_loan_date,null,false);
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        chosens=choose;
        id=choose;
        // The adapter reads the caller's list on every call rather than keeping a copy.
        binding.wheelSearch.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public Object getItem(int index) {
                return data.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // indexOf answers with the item's getId() rather than its list position.
                return ((LoanDate) o).getId();
            }
        });
        // choose is treated as a list position into data.
        binding.wheelSearch.setCurrentItem(chosens);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.wheelSearch.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is a list position. For example, scrolling to the first of three items
                // sets id to 0, whatever that item's getId() returns.
                id=index;

            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Passes the last position reported by onItemSelected. Before any scroll, this is
                // the position the wheel opened at.
                callBack.getId(id);
            }
        });
        // Turns off wrap-around, so scrolling stops at the first and last items.
        binding.wheelSearch.setCyclic(false);
    }


    public interface LoanDetailPopCallBack{
        void getId(int id);
    }
}
