/*
 * Several image uploads report here. Each success appends its url to a shared string, and each
 * success or failure decrements a shared pending counter. The callback that brings the counter to
 * zero passes the joined string to the receiver. For example, with pendingCount 2 and no url yet,
 * success "a" gives "a" with count 1, then a failure gives count 0 and delivers "a".
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;

// Collects the uploaded image urls as a comma separated list and reports them once no upload is pending.
public final class ImageUrlsCollector implements SaveImageRetrofit.SaveImageReceiver {
    @Override
    public void received(String imageUrl) {
        // A null or empty value means no url has been stored yet, so the first url goes in without
        // a leading comma.
        if (StringUtils.isEmpty(urls[0])) {
            urls[0] = imageUrl;
        } else {
            urls[0] = ImageLoader.concat(new StringBuilder(), urls[0], ",", imageUrl);
        }
        pendingCount[0] = pendingCount[0] - 1;
        if (pendingCount[0] == 0) {
            receiver.received(urls[0]);
        }
    }

    @Override
    public void failed(Throwable throwable) {
        // A failure adds no url but still counts as finished, so one failed upload does not hold
        // back delivery of the others.
        pendingCount[0] = pendingCount[0] - 1;
        if (pendingCount[0] == 0) {
            receiver.received(urls[0]);
        }
    }

    public ImageUrlsCollector(String[] urls, int[] pendingCount, BelrabexVerificationFragment.DocumentImagesReceived documentImagesReceived) {
        this.urls = urls;
        this.pendingCount = pendingCount;
        this.receiver = documentImagesReceived;
    }

    /**
     * One-element arrays let the caller and the callbacks share and update the same url string and
     * counter.
     */
    public final String[] urls;
    public final int[] pendingCount;
    public final BelrabexVerificationFragment.DocumentImagesReceived receiver;
}
