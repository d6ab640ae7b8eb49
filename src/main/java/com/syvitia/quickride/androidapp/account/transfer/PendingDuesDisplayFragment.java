/*
 * Shows the pending dues passed in its arguments as a grouped list, totals what is still unpaid
 * and wires the pay button, payment-link row, close icon and help row. Both payment paths end by
 * setting paymentDone and pressing back. The back-press callback registered here reads that flag,
 * clears it, disables itself and presses back again so the activity handles the press. The
 * callback is enabled on resume and disabled on pause, and it is also disabled before leaving when
 * there is nothing to show.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ObservableState;
import unnamed.SwitchClickListener2;

/**
 * Pending Dues Fragment
 */
public class PendingDuesDisplayFragment extends QuickRideFragment {

    public static final String LOG_TAG = PendingDuesDisplayFragment.class.getName();
    /**
     * Set by PaymentDialogListener and PaymentLinkResponseListener after a payment, and reset by
     * the back-press callback.
     */
    public boolean paymentDone;
    public static final String PENDING_DUES = "PENDING_DUES";
    /**
     * Created on the first setOnBackPressCallBack call and only enabled or disabled after that.
     */
    public ObservableState backPressCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in PendingDuesDisplayFragment");
        removeActionBar();
        View pendingDuesView = inflater.inflate(R.layout.pending_dues_management_fragment, container, false);
        setOnBackPressCallBack(true);

        // Expects a serialized list of PendingDuesDetails under PENDING_DUES; the cast is
        // unchecked, so the element types are not verified here.
        List<PendingDuesDetails> pendingDuesDetails = (List<PendingDuesDetails>) getArguments().getSerializable(PENDING_DUES);
        List<PendingDuesInfo> pendingDuesInfoList = PendingDuesInfo.preparePendingDuesInfo(pendingDuesDetails);
        // Every due yields a row, unknown types included, so this list is empty only when the
        // argument list is empty.
        if (CollectionUtils.isEmpty(pendingDuesInfoList)) {
            Toast.makeText(activity.getApplicationContext(), "Please upgrade your app", Toast.LENGTH_LONG).show();
            // The callback is disabled first so that this back press is not intercepted by the
            // fragment itself.
            setOnBackPressCallBack(false);
            activity.onBackPressed();
            return pendingDuesView;
        }

        ImageView cancel = pendingDuesView.findViewById(R.id.iv_cancel);
        cancel.setOnClickListener((View v) -> activity.onBackPressed());

        TextView pendingDuesValue = pendingDuesView.findViewById(R.id.amount);
        Button payButton = pendingDuesView.findViewById(R.id.pay_now_button);
        RelativeLayout paymentLink = pendingDuesView.findViewById(R.id.payment_link_view);
        RecyclerView adapterRecyclerView = pendingDuesView.findViewById(R.id.rv_pending_payment);
        PendingDuesDetailsAdapter adapter = new PendingDuesDetailsAdapter(pendingDuesInfoList,activity);
        adapterRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapterRecyclerView.setAdapter(adapter);

        // The total sums due minus paid for each due. For example, 100 due with 40 paid plus 50
        // unpaid gives 110, while the list rows show the full due amounts.
        double dueAmount = 0D;
        for (PendingDuesDetails due : pendingDuesDetails) {
            double remainingDue = due.getDueAmount() - due.getPaidAmount();
            dueAmount += remainingDue;
        }
        pendingDuesValue.setText(activity.getResources().getString(R.string.rupees_symbol)+ StringUtil.getDisplayableBalanceForPassenger(dueAmount));
        payButton.setText("PAY "+activity.getResources().getString(R.string.rupees_symbol)+StringUtil.getDisplayableBalanceForPassenger(dueAmount));

        // Both payment listeners get the raw argument list, not the grouped rows, so title rows
        // never reach the id collection.
        payButton.setOnClickListener(new PayNowClickListener(this, pendingDuesDetails, dueAmount));
        paymentLink.setOnClickListener(new PaymentLinkClickListener(this, pendingDuesDetails));
        pendingDuesView.findViewById(R.id.rl_need_help).setOnClickListener(new SwitchClickListener2(this, 15));

        return pendingDuesView;
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * The first call creates the callback with the given state and registers it with the
     * activity's dispatcher, tied to this fragment's lifecycle; later calls only enable or disable
     * it.
     */
    public final void setOnBackPressCallBack(boolean enable){
        if(backPressCallback != null){
            backPressCallback.setEnabled(enable);
        }else{
            backPressCallback = new ObservableState(enable) {
                // Leaves the screen on back press only once a payment has been made
                @Override
                public final void refresh() {
                    if(paymentDone){
                        // The flag is cleared and the callback disabled before pressing back, so
                        // the repeated press passes on to the next handler instead of re-entering
                        // this one.
                        paymentDone = false;
                        setOnBackPressCallBack(false);
                        activity.onBackPressed();
                    }
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    /**
     * For each due, removes stored notifications of group type PENDING_DUES_CREATED whose dueId
     * matches the due's id, using the current activity to reach the notification store.
     */
    public static void removeDueNotifications(PendingDuesDisplayFragment pendingDuesDisplayFragment, List<PendingDuesDetails> pendingDuesDetailsList) {
        for(PendingDuesDetails pendingDuesDetails: pendingDuesDetailsList){
            NotificationStore.getInstance(QuickRideApplication.getInstance().getCurrentActivity()).removeOldNotificationOfSameGroupType("PENDING_DUES_CREATED", String.valueOf(pendingDuesDetails.getId()), "dueId");
        }
    }
}
