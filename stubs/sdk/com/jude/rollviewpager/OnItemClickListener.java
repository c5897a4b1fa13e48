// Stand-in for RollViewPager's OnItemClickListener (not served by any registry): a tap on a page,
// reported with the page's real position.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
