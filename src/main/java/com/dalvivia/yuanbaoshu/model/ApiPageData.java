/*
 * Holds one page of a paged answer with element type T: its page number, the total page count, a
 * long next timestamp and the page's items, each set and read through plain accessors.
 */
package com.dalvivia.yuanbaoshu.model;

import java.util.List;

/**
 * One page of a paged answer.
 */
public class ApiPageData<T> {

    private int pageNo;
    private int totalPage;
    private long nextTimestamp;
    /**
     * Starts null until set.
     */
    private List<T> dataList;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public long getNextTimestamp() {
        return nextTimestamp;
    }

    public void setNextTimestamp(long nextTimestamp) {
        this.nextTimestamp = nextTimestamp;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
