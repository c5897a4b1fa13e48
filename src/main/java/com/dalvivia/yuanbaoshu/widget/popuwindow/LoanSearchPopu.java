/*
 * Shows a full-screen wheel picker over LoanType items and reports the chosen item's filterid, not
 * its position, through HomeSearchPopCallBack. The id field is seeded from the item at the opening
 * position. Each onItemSelected replaces it by looking the new position up in data. Confirm
 * dismisses and passes id on, while cancel only dismisses.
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
import com.dalvivia.yuanbaoshu.databinding.PopHomeSearchLoanBinding;
import com.dalvivia.yuanbaoshu.model.LoanType;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.List;

public class LoanSearchPopu extends PopupWindow {
    PopHomeSearchLoanBinding binding;
    private int id;
    /**
     * choose keeps the opening position, and only setCurrentItem reads it.
     */
    private int choose=0;


    public LoanSearchPopu(Context context, AttributeSet attrs, int defStyleAttr, final List<LoanType> data, final HomeSearchPopCallBack callBack, int choose) {
        super(context, attrs, defStyleAttr);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_home_search_loan,null,false);
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.choose=choose;
        // Throws if data is empty or choose is out of range. id holds the chosen item's filterid.
        this.id=data.get(choose).getFilterid();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        binding.wheelSearch.setCurrentItem(choose);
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
                // indexOf answers with the item's filterid rather than its list position.
                return ((LoanType)o).getFilterid();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.wheelSearch.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, if data holds items with filterids 7, 3 and 9 and the user stops on
                // position 2, id becomes 9, which confirm then reports.
                id=data.get(index).getFilterid();

            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // If the user never scrolls, this reports the filterid seeded in the constructor.
                callBack.getId(id);
            }
        });
        // The wheel stops at both ends instead of wrapping.
        binding.wheelSearch.setCyclic(false);
    }


    public interface HomeSearchPopCallBack{
        void getId(int id);
    }
}
