/*
 * Lists help issue titles for either taxi or carpool help and routes the chosen title to the next
 * screen. onCreateView inflates the layout, binds a ViewModel scoped to this fragment and sets the
 * title bar. onViewCreated then picks the titles from the HelpContext argument and feeds them to
 * an OtherIssuesTypeArrayAdapter. It also registers a click handler that navigates onward with the
 * chosen title under ISSUE_TYPE.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.viewmodel.OtherHelpIssueTypesViewModel;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.OtherHelpIssuesTypesLayputBinding;

import java.util.Objects;

public class OtherHelpIssueTypesFragment extends QuickRideFragment {

    public OtherHelpIssuesTypesLayputBinding binding;

    /**
     * Set in onViewCreated, and true only when the HelpContext argument matches TaxiHelp.
     */
    public boolean isTaxiHelp = false;

    public static final String CONTEXT_TAXI_HELP = "TaxiHelp";

    public static final String CONTEXT_CARPOOL_HELP = "CarPoolHelp";

    public static final String HELP_CONTEXT = "HelpContext";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OtherHelpIssuesTypesLayputBinding.inflate(inflater);
        // ViewModelProvider(this) ties the ViewModel to this fragment, so it outlives
        // configuration changes while the fragment exists.
        OtherHelpIssueTypesViewModel otherHelpIssueTypesViewModel = new ViewModelProvider(this).get(OtherHelpIssueTypesViewModel.class);
        binding.setViewModel(otherHelpIssueTypesViewModel);
        setCustomActionBar(StringUtil.toTitleCase(activity.getResources().getString(R.string.issue_type)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] issueTypes;
        // The comparison ignores case. Any other value, including a missing one, falls to the
        // carpool titles, so CarPoolHelp never has to be passed explicitly.
        if (CONTEXT_TAXI_HELP.equalsIgnoreCase(getBundle().getString(HELP_CONTEXT))) {
            issueTypes = activity.getResources().getStringArray(R.array.taxi_help_titles);
            isTaxiHelp = true;
        } else {
            issueTypes = activity.getResources().getStringArray(R.array.titles_issue);
            isTaxiHelp = false;
        }
        OtherIssuesTypeArrayAdapter issuesTypeArrayAdapter = new OtherIssuesTypeArrayAdapter(issueTypes, activity);
        binding.rvIssueType.setHasFixedSize(true);
        ApiRequestUtils.setLinearLayoutManager(RecyclerView.VERTICAL, binding.rvIssueType);
        binding.rvIssueType.setAdapter(issuesTypeArrayAdapter);
        // position indexes the same array the adapter displays, so issueTypes[position] is the
        // tapped title.
        issuesTypeArrayAdapter.setItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("ISSUE_TYPE", issueTypes[position]);
            // Titles are compared with resource strings, so a title equal to the text of either
            // order_delay or taxi_order_delay opens the delay screen, and every other title opens
            // the order issues screen; Objects.equals tolerates a null entry.
            if (Objects.equals(issueTypes[position], activity.getString(R.string.order_delay))) {
                navigate(R.id.action_otherHelpIssueTypesFragment_to_orderDeliveryDelayFragment, bundle);
            } else if (Objects.equals(issueTypes[position], activity.getString(R.string.taxi_order_delay))) {
                navigate(R.id.action_otherHelpIssueTypesFragment_to_orderDeliveryDelayFragment, bundle);
            } else {
                navigate(R.id.action_otherHelpIssueTypesFragment_to_orderIssuesFragment, bundle);
            }
        });

    }

}
