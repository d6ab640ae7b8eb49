/*
 * Monthly report screen. It shows the user's contact email with a way to change it, lists the last
 * three months as report rows, and offers a range calendar covering the past year. Row selections
 * from the adapter's LiveData go to a DispatchListener, calendar picks go to a
 * MonthlyReportDateListener, and the send button goes to a ClickRouter; all three are built with
 * this fragment. updateSendButtonBackground colors that button by whether any dates are selected.
 * onCreateView must run first, since every later step reads the binding it creates.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.EmailChangeDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.MonthlyReportFragmentBinding;
import com.syvitia.quickride.util.DateUtils;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ClickRouter;
import unnamed.NullSafeCollections;
import unnamed.DispatchListener;
import unnamed.MiscHelpers;
import unnamed.MonthlyReportDateListener;
import unnamed.Triple;

public class MonthlyReportFragment extends QuickRideFragment {
    private static final String FRAGMENT_TAG = MonthlyReportFragment.class.getName();
    public static final int DEFAULT_SELECTION_INDEX = 0;
    public MonthlyReportFragmentBinding binding;


    /**
     * Static and reads fragment.binding, so it only works after onCreateView has run. A null or
     * empty selection list gives the grey background, and any selected date gives the green one.
     */
    public static void updateSendButtonBackground(MonthlyReportFragment fragment) {
        if (!NullSafeCollections.isNullOrEmpty(fragment.binding.calendarView.getSelectedDates())) {
            fragment.binding.sendReport.setBackgroundResource(R.drawable.green_background_selector_rounded_corner);
        } else {
            fragment.binding.sendReport.setBackgroundResource(R.drawable.grey_background_rounded_corner);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(FRAGMENT_TAG, "on create view for MonthlyReportFragment");
        this.binding = MonthlyReportFragmentBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCustomActionBar("Monthly Reports");
        UserDataCache userDataCache = UserDataCache.getCacheInstance(this.activity);
        // Starts three months before now; the loop below steps forward one month per row.
        Date reportMonth = DateUtils.subtractMonths(new Date(), 3);
        this.binding.email.setText("Email - " + userDataCache.getContactEmail());
        this.binding.changeEmail.setOnClickListener(new OnSingleClickListener(){
            @Override
            public void onSingleClick(View v) {
                // Only a change to the communication email refreshes the label; a change to the
                // official email does nothing on this screen.
                EmailChangeDialog.showContactEmailDialog(activity, userDataCache.getContactEmail(), new MyAccountBaseFragment.EmailChangeReceiver() {
                    @Override
                    public void officialEmailChanged() {
                    }

                    @Override
                    public void communicationEmailChanged() {
                        // Posted through runOnUiThread so the view is touched on the UI thread
                        // whichever thread calls back. The cache is read again here so the label
                        // shows the new address.
                        activity.runOnUiThread(() -> MonthlyReportFragment.this.binding.email.setText("Email - " + userDataCache.getContactEmail()));
                    }
                });
            }
        });

        List<Triple<String, Date, Date>> monthsList = new ArrayList<>();
        // Example: if subtractMonths moves back three calendar months, running in May gives rows
        // for February, March and April, oldest first. getMonth yields the zero-based month index
        // that is passed to getStringOfMonth. The third element is null, so no row shows a
        // last-sent date yet.
        for (int i = 0; i < 3; i++) {
            monthsList.add(new Triple<>(DateUtils.getStringOfMonth(reportMonth.getMonth()), reportMonth, null));
            reportMonth = DateUtils.addMonths(reportMonth, 1);
        }
        MiscHelpers.setLinearLayoutManager(LinearLayoutManager.VERTICAL,binding.rvMonthReport);
        binding.rvMonthReport.setAdapter(new MonthlyReportAdaptor(monthsList));
        ((MonthlyReportAdaptor)binding.rvMonthReport.getAdapter()).getMutableLiveData().observe(getViewLifecycleOwner(), new DispatchListener(this, 10));
        // The same today instant serves as the calendar's upper bound and as the scroll target
        // below.
        Date today = new Date();
        Calendar oneYearAgo = Calendar.getInstance();
        // The calendar opens one year back and runs to today.
        oneYearAgo.add(Calendar.YEAR, -1);
        // RANGE selection lets the user pick a start and an end date.
        this.binding.calendarView.init(oneYearAgo.getTime(), today, TimeZone.getDefault(), Locale.getDefault(), new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        CalendarPickerView calendarView = this.binding.calendarView;
        // The calendar opens one year back and shows today's month first.
        // Posted so the scroll runs after the view has been laid out.
        calendarView.post(() -> calendarView.scrollToDate(today));

        // Calendar picks go to a listener holding this fragment, which can reach the binding and
        // updateSendButtonBackground.
        this.binding.calendarView.setOnDateSelectedListener(new MonthlyReportDateListener(this));
        this.binding.sendReport.setOnClickListener(new ClickRouter(this, 14));
    }

}
