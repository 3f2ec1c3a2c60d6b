/*
 * Callbacks that ask for the first page again or for the next page.
 */
package com.ixdavo.widget.list;

public interface OnRefreshListener {

    void onRefresh(int pageNum, int pageSize);

    void onLoadMore(int pageNum, int pageSize);
}
