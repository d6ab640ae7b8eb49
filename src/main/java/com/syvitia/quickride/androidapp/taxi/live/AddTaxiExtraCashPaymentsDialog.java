/*
 * Bottom sheet where a passenger adds an extra cash payment to a taxi trip and sees the ones
 * already added. The group and trip ids are kept in fragment arguments so they survive recreation.
 * onCreate restores them, onCreateView inflates the layout, and onViewCreated wires the inputs.
 * The list of existing payments comes from TaxiTripCache, keyed by trip id. Saving is handed to
 * AddTaxiExtraCashPaymentClickListener along with this fragment and the three input fields.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.EditTextInputWatcher;

public class AddTaxiExtraCashPaymentsDialog extends BottomSheetDialogFragment {

    public static final String TAG = "AddTaxiExtraCashPaymentsDialog";
    public long groupId;
    public long tripId;
    public View rootView;
    public AppCompatActivity activity;

    public AddTaxiExtraCashPaymentsDialog() {
    }

    /**
     * Besides setting the fields, the ids are copied into the arguments Bundle, because onCreate
     * reads them back from there, not from the fields.
     */
    public AddTaxiExtraCashPaymentsDialog(AppCompatActivity activity, long groupId, long tripId) {
        this.activity = activity;
        this.groupId = groupId;
        this.tripId = tripId;
        Bundle arguments = new Bundle();
        arguments.putLong("groupId", groupId);
        arguments.putLong("tripId", tripId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // A sheet recreated by the system comes back through the no-argument constructor, so the
        // ids and the activity are taken again from its arguments and its host.
        activity = (AppCompatActivity) requireActivity();
        groupId = requireArguments().getLong("groupId");
        tripId = requireArguments().getLong("tripId");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        Button saveButton = rootView.findViewById(R.id.action_button);
        EditText amountEditText = rootView.findViewById(R.id.edit_text);
        EditText locationEditText = rootView.findViewById(R.id.location);
        saveButton.setText(activity.getResources().getString(R.string.add));
        EditText remarksEditText = rootView.findViewById(R.id.remarks);

        // Every edit to the amount field passes through EditTextInputWatcher, which is given that
        // same field.
        amountEditText.addTextChangedListener(new EditTextInputWatcher(amountEditText));

        // The click listener is given this fragment, so it can read groupId and tripId, and the
        // amount, remarks and location fields in that order.
        saveButton.setOnClickListener(new AddTaxiExtraCashPaymentClickListener(this,amountEditText,
                remarksEditText,locationEditText));

        RecyclerView paymentsRecyclerView = rootView.findViewById(R.id.rv_cash_payments);
        // The "already added" section starts hidden. It is shown only when the cached fare breakup
        // for this trip exists and holds at least one additional payment, so a null breakup or an
        // empty or null list leaves it hidden.
        rootView.findViewById(R.id.rl_added_cash).setVisibility(View.GONE);
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(tripId);
        if(passengerFareBreakUp != null && CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails())) {
            rootView.findViewById(R.id.rl_added_cash).setVisibility(View.VISIBLE);
            paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(paymentsRecyclerView.getContext(), RecyclerView.VERTICAL, false));
            // The adapter is given the cached payment list itself and the host activity.
            paymentsRecyclerView.setAdapter(new TaxiAdditionalPaymentsAdaptor(passengerFareBreakUp.getTaxiUserAdditionalPaymentDetails(),activity));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.taxi_add_extra_payments_dialog, container, false);
        return view;
    }
}
