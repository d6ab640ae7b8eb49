/*
 * Builds dynamic links through SolsavikSDK under Robolectric and reads the result from its
 * callbacks. A fully filled builder gives a link on the given domain whose query carries the
 * target and the parameters. A builder with no domain prefix fails with status 400.
 */
package com.solsavik.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.solsavik.sdk.dynamic_link.AndroidParameters;
import com.solsavik.sdk.dynamic_link.DynamicLink;
import com.solsavik.sdk.dynamic_link.DynamicLinkResponse;
import com.solsavik.sdk.dynamic_link.ErrorResponse;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class SolsavikSDKTest {

    @Test
    public void linkCarriesTheTargetAndNonEmptyParameters() {
        DynamicLink link = new DynamicLink.Builder()
                .setTemplateId("T1")
                .setLink(Uri.parse("https://example.org/ref/ABC?referrer=ABC"))
                .setDomainUriPrefix("https://go.example.org")
                .setDeepLinkValue("QuickRide")
                .setSDKParameters(Collections.singletonMap("referrer", "ABC"))
                .setAttributionParameters("", "referrer", "android_quick_ride", "", "", "", "", "")
                .setAndroidParameters(new AndroidParameters.Builder().setRedirectLink("https://example.org/android").build())
                .build();
        // The holder is read right after the call, so the test needs the callback to have run
        // before createDynamicLink returns.
        AtomicReference<DynamicLinkResponse> made = new AtomicReference<>();
        SolsavikSDK.createDynamicLink(link, made::set, error -> { throw new AssertionError(error.toString()); });

        // The made link is parsed back, so each builder value can be checked as a query parameter.
        Uri result = Uri.parse(made.get().getData().getLink());
        assertEquals("go.example.org", result.getHost());
        // The target goes whole into the link parameter, and its own query, referrer=ABC, comes
        // back intact after decoding.
        assertEquals("https://example.org/ref/ABC?referrer=ABC", result.getQueryParameter("link"));
        assertEquals("QuickRide", result.getQueryParameter("dlv"));
        assertEquals("ABC", result.getQueryParameter("referrer"));
        assertEquals("referrer", result.getQueryParameter("camp"));
        assertEquals("android_quick_ride", result.getQueryParameter("adSet"));
        assertEquals("https://example.org/android", result.getQueryParameter("afl"));
        // Empty attribution values leave their parameters out rather than adding them with no
        // value.
        assertNull(result.getQueryParameter("channel"));
    }

    @Test
    public void noLinkIsMadeWithoutADomainPrefix() {
        DynamicLink link = new DynamicLink.Builder().setLink(Uri.parse("https://example.org/ref/ABC")).build();
        AtomicReference<ErrorResponse> failure = new AtomicReference<>();
        // The success callback throws, so any link made here fails the test; the failure holder
        // must then hold the error response.
        SolsavikSDK.createDynamicLink(link, response -> { throw new AssertionError("made " + response); }, failure::set);

        assertEquals(400, failure.get().getStatusCode());
    }
}
