/*
 * Turns a long URL into a short Firebase Dynamic Link under the app's link prefix and hands the
 * result to a ShortURLReceiver. The request starts in the constructor and completes
 * asynchronously. onPostExecute delivers the short link when one was built, and the long URL
 * otherwise.
 */
package com.syvitia.quickride.androidapp.util;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class GetShortURLRetrofit{

    public String shortUrl;
    public final AppCompatActivity activity;
    public final String longUrl;
    public final ShortURLReceiver urlReceiver;

    public GetShortURLRetrofit(AppCompatActivity activity, String longUrl, ShortURLReceiver urlReceiver){
        this.activity = activity;
        this.longUrl = longUrl;
        this.urlReceiver = urlReceiver;
        doInBackground();
    }

    public void doInBackground() {
        AppCompatActivity activity = this.activity;
        String longUrl = this.longUrl;
        try {
            DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            Uri uri = Uri.parse(longUrl);
            linkBuilder.setLink(uri);
            linkBuilder.setDomainUriPrefix(activity.getResources().getString(R.string.dynamic_link_prefix));
            // Passing the activity scopes the listener to it. The Tasks API removes an
            // activity-scoped listener when the activity stops, so the receiver is not called if
            // the activity stops before the task finishes.
            linkBuilder.buildShortDynamicLink().addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(Task<ShortDynamicLink> task) {
                    // A failed task leaves shortUrl null, so onPostExecute falls back to the long
                    // URL.
                    if (task.isSuccessful()) {
                        shortUrl = task.getResult().getShortLink().toString();
                    }
                    onPostExecute();
                }
            });
        } catch (Throwable th){
            Log.e("com.syvitia.quickride.androidapp.util.GetShortURLRetrofit","doInBackground failed",th);
            // If setting up the request throws, the long URL is passed on unchanged.
            shortUrl = longUrl;
            onPostExecute();
        }
    }

    /**
     * With a null receiver the result is dropped.
     */
    public void onPostExecute() {
        ShortURLReceiver urlReceiver = this.urlReceiver;
        if(urlReceiver != null){
            if(shortUrl != null){
                urlReceiver.receiveURL(shortUrl);
            } else {
                urlReceiver.receiveURL(longUrl);
            }
        }
    }

    public interface ShortURLReceiver {
        void receiveURL(String shortUrl);
    }
}
