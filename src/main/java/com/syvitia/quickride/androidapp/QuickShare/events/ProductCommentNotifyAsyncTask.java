/*
 * Delivers one product comment to a set of listeners on the main thread. doInBackground does no
 * work, so execution goes straight to onPostExecute, which AsyncTask runs on the UI thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.events;

import android.os.AsyncTask;

import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

import java.util.Set;

public class ProductCommentNotifyAsyncTask extends AsyncTask<Void, Void, Void> {
    public final ProductCommentDTO comment;
    public final Set<ProductCommentUpdateListener> listeners;

    public ProductCommentNotifyAsyncTask(ProductCommentDTO comment, Set<ProductCommentUpdateListener> listeners) {
        this.comment = comment;
        this.listeners = listeners;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        // Iterates the set that was passed to the constructor directly, and each listener receives
        // the same comment object.
        for (ProductCommentUpdateListener listener : listeners) {
            listener.productCommentReceived(comment);
        }
    }

}
