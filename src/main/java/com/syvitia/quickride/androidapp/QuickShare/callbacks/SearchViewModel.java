/*
 * Shares search parameters through LiveData, so every observer of getQuery receives each
 * SearchProductObjects passed to setQuery.
 */
package com.syvitia.quickride.androidapp.QuickShare.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SearchViewModel extends ViewModel {

    public final MutableLiveData<SearchProductObjects> query = new MutableLiveData<>();

    public LiveData<SearchProductObjects> getQuery() {
        return query;
    }

    public void setQuery(SearchProductObjects model) {
        // LiveData.setValue must be called on the main thread.
        query.setValue(model);
    }

}
