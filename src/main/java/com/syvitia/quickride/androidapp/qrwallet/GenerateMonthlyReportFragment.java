/*
 * Lets a wallet user have a transaction statement emailed to their contact email. The screen shows
 * that email and offers a dialog to change it. It lists recent months in a recycler view and
 * offers a range calendar covering the past year. The send button turns green once any calendar
 * date is selected, and both calendar changes and month-list changes re-check this. On send, with
 * a verified email, the chosen range becomes millisecond bounds covering whole days. Those bounds
 * go with the wallet id and email to the view model, and MonthlyReportResponseListener receives
 * the result along with the progress dialog.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportAdaptor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.EmailChangeDialog;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.GenerateMonthlyReportFragmentBinding;
import com.syvitia.quickride.util.DateUtils;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.Triple;

public class GenerateMonthlyReportFragment extends QuickRideFragment {
    /**
     * Assigned in onCreateView. updateSendReportBackground reads it through the fragment, so it
     * may only be called once the view exists.
     */
    public GenerateMonthlyReportFragmentBinding binding;

    /**
     * Used as the index of the first selected date.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.qrwallet.GenerateMonthlyReportFragment", "on create view for GenerateMonthlyReportFragment");
        binding = GenerateMonthlyReportFragmentBinding.inflate(inflater);
        binding.setViewModel((GenerateMonthlyReportViewModel) new ViewModelProvider(this).get(GenerateMonthlyReportViewModel.class));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCustomActionBar(activity.getResources().getString(R.string.monthly_reports));
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);

        // The email_name string resource is formatted with the current contact email.
        binding.email.setText(binding.email.getResources().getString(R.string.email_name, userDataCache.getContactEmail()));
        binding.changeEmail.setOnClickListener(v -> EmailChangeDialog.showContactEmailDialog(activity, userDataCache.getContactEmail(), new MyAccountBaseFragment.EmailChangeReceiver() {
            @Override
            public void officialEmailChanged() {
                // A change of official email only logs, because this screen shows the contact
                // email.
                Log.d("com.syvitia.quickride.androidapp.qrwallet.GenerateMonthlyReportFragment", "official email is not shown on the report screen");
            }

            @Override
            public void communicationEmailChanged() {
                // The report goes to the contact email, so the shown address follows the change.
                activity.runOnUiThread(() -> binding.email.setText(binding.email.getResources().getString(R.string.email_name, userDataCache.getContactEmail())));
            }
        }));

        Date endDate = new Date();
        // The start point is three months before now, and the loop below steps forward from it.
        Date startDate = DateUtils.subtractMonths(endDate, 3);

        ArrayList<Triple<String, Date, Date>> data = new ArrayList<>();
        // Builds three entries, each one DateUtils.addMonths step after the previous one, with the
        // third Triple slot left null. If the helpers move by calendar months, a June date gives
        // March, April and May, leaving out the current month.
        for (int i = 0; i < 3; i++) {
            // Date.getMonth is zero-based, so March is passed as 2.
            data.add(new Triple<>(DateUtils.getStringOfMonth(startDate.getMonth()), startDate, null));
            startDate = DateUtils.addMonths(startDate, 1);
        }

        ApiRequestUtils.setLinearLayoutManager(1, binding.rvMonthReport);
        binding.rvMonthReport.setAdapter(new MonthlyReportAdaptor(data));

        ((MonthlyReportAdaptor) binding.rvMonthReport.getAdapter()).getMutableLiveData().observe(getViewLifecycleOwner(), monthlyRVAdapterLiveData -> updateSendReportBackground(GenerateMonthlyReportFragment.this));

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        // The calendar covers the span from one year before now up to today.
        calendar.add(Calendar.YEAR, -1);
        CalendarPickerView.FluentInitializer initializer = binding.calendarView.init(calendar.getTime(), today, TimeZone.getDefault(), Locale.getDefault(), new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()));
        // select a date range rather than single dates
        initializer.inMode(CalendarPickerView.SelectionMode.RANGE);
        // Scrolling to today shows the latest month first instead of the one a year back.
        binding.calendarView.scrollToDate(today);
        binding.calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateUnselected(Date date) {
                updateSendReportBackground(GenerateMonthlyReportFragment.this);
            }

            @Override
            public void onDateSelected(Date date) {
                updateSendReportBackground(GenerateMonthlyReportFragment.this);
            }
        });

        binding.sendReport.setOnClickListener(v -> {
            // With no dates selected, a tap does nothing.
            if (!CollectionUtils.isEmpty(binding.calendarView.getSelectedDates())) {
                UserDataCache userDataCache1 = UserDataCache.getCacheInstance(activity);
                // The verified flag is read from the cache at tap time, so an email verified after
                // the screen opened is picked up.
                if (userDataCache1.isContactEmailVerified()) {
                    // The first and last selected dates become the two ends of the range. When
                    // only one date is picked, both ends are that date.
                    String from = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(binding.calendarView.getSelectedDates().get(INITIAL_VALUE));
                    String to = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(binding.calendarView.getSelectedDates().get(binding.calendarView.getSelectedDates().size() - 1));
                    generateReport(from, to);
                } else {
                    DialogUtils.showAlertDialog(activity, getString(R.string.kindly_verify_email));
                }
            }
        });
    }

    /**
     * Static and given the fragment explicitly, so the anonymous listeners and the live data
     * observer can all share it. The button is grey when nothing is selected and green otherwise.
     */
    public static void updateSendReportBackground(GenerateMonthlyReportFragment fragment) {
        if (CollectionUtils.isEmpty(fragment.binding.calendarView.getSelectedDates())) {
            fragment.binding.sendReport.setBackgroundResource(R.drawable.grey_background_rounded_corner);
        } else {
            fragment.binding.sendReport.setBackgroundResource(R.drawable.green_background_selector_rounded_corner);
        }
    }

    public final void generateReport(String fromDate, String toDate) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // The progress dialog is dismissed here on the error paths. On success it is passed to
        // MonthlyReportResponseListener instead.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Round-tripping through yyyy-MM-dd sets each date to local midnight. Picking 3 to 5
            // March sends the start of 3 March and the last moment of 5 March.
            Date firstDateSelected = simpleDateFormat.parse(fromDate);
            Date lastDateSelected = simpleDateFormat.parse(toDate);

            // SimpleDateFormat.parse throws rather than returning null on bad input, so the
            // ParseException catch handles failures. This check only guards the call below.
            if (firstDateSelected != null && lastDateSelected != null) {
                Calendar endOfLastDay = Calendar.getInstance();
                endOfLastDay.setTime(lastDateSelected);
                // Adding a day crosses month ends correctly. For 31 March, it moves to 1 April
                // 00:00, and taking back 1 ms gives 31 March 23:59:59.999.
                endOfLastDay.add(Calendar.DAY_OF_MONTH, 1);
                endOfLastDay.add(Calendar.MILLISECOND, -1);
                // The wallet id comes from the cache instance fetched without an activity, while
                // the email comes from the instance fetched with one.
                binding.getViewModel().generateMonthlyReportViewModel(firstDateSelected.getTime(), endOfLastDay.getTimeInMillis(), UserDataCache.getCacheInstance().getQrWalletId(activity), UserDataCache.getCacheInstance(activity).getContactEmail(), new MonthlyReportResponseListener(GenerateMonthlyReportFragment.this, progressDialog));
            } else {
                progressDialog.dismiss();
                Toast.makeText(activity, "Invalid date range selected", Toast.LENGTH_SHORT).show();
            }
        } catch (ParseException e) {
            // Parse failure dismisses the dialog and shows a toast, so no request is sent.
            progressDialog.dismiss();
            Toast.makeText(activity, "Date parsing error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

}
