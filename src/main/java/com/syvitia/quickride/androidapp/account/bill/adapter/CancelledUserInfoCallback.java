/*
 * Completes one row of the cancelled-users list from the user cache's answer. The holder and
 * report are bound at construction, so the callback fills the row it was made for. On failure the
 * cancellation text is emptied.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.UserBasicInfo;

/**
 * Fills a cancelled-user row once the other party's basic info arrives: the name says who
 * cancelled, the photo is loaded (gender default as placeholder) and the fee text is shown again
 * with the name as the waive-off reason.
 */
public final class CancelledUserInfoCallback implements UserDataCacheReceiver {
    public final TripReportCancelledUsersAdaptor adaptor;
    public final TripReportCancelledUsersAdaptor.TripReportHolder holder;
    public final RideCancellationReport report;

    public CancelledUserInfoCallback(TripReportCancelledUsersAdaptor adaptor, TripReportCancelledUsersAdaptor.TripReportHolder holder, RideCancellationReport report) {
        this.adaptor = adaptor;
        this.holder = holder;
        this.report = report;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object data) {
        // If the data is not a UserBasicInfo, or the activity is gone or finishing, the row is
        // left as it is and no image load is started.
        if (!(data instanceof UserBasicInfo) || adaptor.activity == null || adaptor.activity.isFinishing()) {
            return;
        }
        UserBasicInfo basicInfo = (UserBasicInfo) data;
        String name = basicInfo.getName();
        // When the current user cancelled, the row reads "Cancelled by you" whatever name came
        // back. Only another user's cancellation shows their name.
        holder.binding.cancellationInfo.setText(report.getCancelledUserId() == adaptor.currentUserId ? "Cancelled by you" : "Cancelled by " + name);
        // Gender "F" in any letter case picks the female default. Any other value, null included,
        // picks the male one, which serves both while loading and on error.
        int placeholder = "F".equalsIgnoreCase(basicInfo.getGender()) ? R.drawable.profile_female_default : R.drawable.profile_male_default;
        GlideApp.with(adaptor.activity).load(basicInfo.getImageURI()).placeholder(placeholder).error(placeholder).into(holder.binding.userImage);
        holder.binding.userImage.setVisibility(View.VISIBLE);
        adaptor.showCancellationInfo(holder, report, name);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        holder.binding.cancellationInfo.setText("");
    }
}
