/*
 * Base scroll listener for paged lists on a LinearLayoutManager. After each scroll it asks the
 * subclass to load more items once the end of the list is in view, unless the subclass reports
 * that a load is running or that the last page has been reached.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener{
    private LinearLayoutManager layoutManager;

    protected PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount  = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()){
            // Fires when the first visible index plus the visible child count reaches the total,
            // for example 40 + 10 >= 50. With no items the first visible index is -1, and the
            // second check excludes that case. isLoading must turn true as soon as a load starts,
            // or every scroll event fires another load.
            if ((visibleItemCount + firstVisibleItemPosition) >=totalItemCount && firstVisibleItemPosition >=0) {
                loadMoreItems();
            }
        }

    }
    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
