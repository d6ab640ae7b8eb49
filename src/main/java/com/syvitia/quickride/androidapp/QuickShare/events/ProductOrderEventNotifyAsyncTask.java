/*
 * Delivers one product order to listeners on the main thread. doInBackground does nothing, and
 * onPostExecute, which AsyncTask runs on the UI thread, calls each listener in list order.
 */
package com.syvitia.quickride.androidapp.QuickShare.events;

import android.os.AsyncTask;

import com.syvitia.quickride.product.modal.ProductOrderDto;

import java.util.ArrayList;
import java.util.Set;

public class ProductOrderEventNotifyAsyncTask extends AsyncTask<Void, Void, Void> {

    public final ProductOrderDto order;
    public final ArrayList<ProductOrderUpdateListener> listeners;

    public ProductOrderEventNotifyAsyncTask(ProductOrderDto order, Set<ProductOrderUpdateListener> listeners) {
        this.order = order;
        // Copies the set when the task is constructed, so listeners added or removed later do not
        // change this delivery.
        this.listeners = new ArrayList<>(listeners);
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).productOrderUpdateReceived(order);
        }
    }
}
