// Stand-in for Android-PickerView 3.x's OnItemSelectedListener (not served by any registry): told
// the index of the item the user picks on a WheelView.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
