package com.syvitia.quickride.androidapp.util;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GetShortURLRetrofitTest {

    /** The SOS alert waits on this receiver: when no short link can be had it still goes on, with the long link. */
    @Test
    public void withoutAShortLinkTheReceiverGetsTheLongOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> received = new AtomicReference<>();
        new GetShortURLRetrofit(activity, "https://track.example/ride/42", received::set);
        com.syvitia.quickride.testing.AppRun.waitFor(() -> received.get() != null, "the receiver getting a link");
        assertEquals("https://track.example/ride/42", received.get());
    }
}
