package com.syvitia.quickride.androidapp.paginationScroll;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//Start loading more data and listen for scroll to reach end of list
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Kept final so the position checks in onScrolled always read the manager this listener was
     * built with.
     */
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    //start loading when the position comes within 2 items of the end
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The threshold is the value of L() less 2, so 20 gives 18 and loading starts once
        // lastVisibleItemPosition reaches 18.
        int totalItemCount = layoutManager.getItemCount()-2;
        Log.d("pagination",lastVisibleItemPosition +">="+totalItemCount+" "+!isLoading());
        // While a load is running, nothing happens, so repeated scroll events do not start
        // duplicate loads.
        if (!isLoading()) {
            // A threshold of zero (L() is 2) or no tracked position returns without loading or
            // calling invisibleLayout.
            if(totalItemCount == 0 || lastVisibleItemPosition == RecyclerView.NO_POSITION){
                return;
            }
            if(lastVisibleItemPosition >= totalItemCount){
                //reached the end of the list
                int startIndex = layoutManager.getItemCount();
                loadMoreItems(startIndex);
            }else {
                invisibleLayout(true);
            }

        }
    }

    public abstract void loadMoreItems(int startIndex);//current no of items in the list

    public abstract boolean isLoading();//whether items are being loaded

    public abstract void invisibleLayout(boolean visible);

    public abstract void showEndFooter();

}
