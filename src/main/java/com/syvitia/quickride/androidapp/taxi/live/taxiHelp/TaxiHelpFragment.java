/*
 * Main taxi help screen. onCreateView sets a "Help" action bar with a back listener and inflates
 * the binding. onViewCreated reads bookingStatus, tripType and journeyType from the arguments and
 * wires the legal, feedback and email rows. It then starts loading help data through the parser
 * with a holder that refers back to this fragment, and makes the floating button open the
 * other-issues screen with a TaxiHelp context bundle.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.databinding.TaxiHelpFragmentBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ActionBarBackListener;
import unnamed.EmailClickListenerFragment;
import unnamed.ErrorLogger;
import unnamed.TaxiHelpHolder;

public class TaxiHelpFragment extends QuickRideFragment {


    public TaxiHelpFragmentBinding binding;
    public AppCompatActivity activity;
    public String  tripType, bookingStatus,journeyType;

    public static final int DEFAULT_VALUE = 0;
    public TaxiHelpAdapter adapter;

    /**
     * Looks up the floating button inside the given view, so it has to be called after the view
     * exists; a tap navigates with a HelpContext bundle.
     */
    public void helpSupportMailIcon(@NonNull View view) {
        FloatingActionButton fab =  view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Bundle bundle = ErrorLogger.createStringBundle("HelpContext","TaxiHelp");
                TaxiHelpFragment.this.navigate(R.id.action_global_otherHelpIssuesFragment,bundle,DEFAULT_VALUE);
            }
        });
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater,container,savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(),activity,"Help", new ActionBarBackListener(this), null);
        binding = TaxiHelpFragmentBinding.inflate(inflater);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getString is called on the bundle directly, so the arguments must be set; each of the
        // three fields is null when its key is missing.
        Bundle b = getArguments();
        bookingStatus = b.getString("bookingStatus");
        tripType = b.getString("tripType");
        journeyType = b.getString("journeyType");

        binding.legalTv.setOnClickListener(view1 -> navigate(R.id.legalFragment));
        binding.feedbackTv.setOnClickListener(view12 -> navigate(R.id.feedbackCreationFragment));
        Bundle bundle = getArguments();
        // The parser is a singleton, rebuilt whenever a different activity asks for it.
        TaxiHelpDetailsParser taxiHelpParser = TaxiHelpDetailsParser.getInstance(activity);
        // Loading is handed to the thread pool, so the help content arrives after this method has
        // returned.
        taxiHelpParser.getTaxiHelp(new TaxiHelpHolder(this));
        binding.emailLayout.setOnClickListener(new EmailClickListenerFragment(this));
        helpSupportMailIcon(view);
    }
}
