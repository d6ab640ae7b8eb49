/*
 * Shows the FAQ of one help category as an expandable list. The Category arrives as a Serializable
 * argument under "taxihelp". onViewCreated sets the action bar title to the category name and
 * wires the back and email clicks. It then turns each FAQ into a question group and a [question,
 * answer] list keyed by question text, and hands both to the expandable adapter. onCreateView runs
 * first and stores the activity and binding that onViewCreated relies on.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.databinding.TaxiHelpExpandableInfoFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TaxiHelpEmailClickListener;
import unnamed.TaxiHelpBackClickListener;

public class TaxiHelpExpandableInfoFragment extends QuickRideFragment {

    public TaxiHelpExpandableInfoFragmentBinding binding;
    public AppCompatActivity activity;
    public Category category;

    public final HashMap questionAnswerMap = new HashMap<>();
    public final ArrayList questionList = new ArrayList<>();
    public static final String TAXI_HELP = "taxihelp";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater,container,savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        binding = TaxiHelpExpandableInfoFragmentBinding.inflate(inflater);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are expected to carry the Category under TAXI_HELP.
        category = (Category) getArguments().getSerializable(TAXI_HELP);

        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, category.getName(), new TaxiHelpBackClickListener(this),null);


        binding.emailLayout.setOnClickListener(new TaxiHelpEmailClickListener(this));

        List<FAQ> faqList = category.getFaqList();

        // A category without FAQs still gets an adapter, just with zero groups.
        if(faqList != null)
        {
            for(int i = 0 ;i<category.getFaqList().size();i++)
            {
                ArrayList<String> questionAnswer = new ArrayList<>();
                questionList.add(category.getFaqList().get(i).getQuestion());
                questionAnswer.add(category.getFaqList().get(i).getQuestion());
                questionAnswer.add(category.getFaqList().get(i).getAnswer());
                // Keyed by question text, so a repeated question replaces the earlier answer list
                // while questionList keeps both entries; for example, two FAQs titled "Refund?"
                // give two groups that both show the second answer.
                questionAnswerMap.put(String.valueOf(category.getFaqList().get(i).getQuestion()),questionAnswer);
            }
        }
        final BaseExpandableListAdapter adapter =
                new TaxiHelpExpandableInfoAdapter(activity, questionList, questionAnswerMap);
        binding.expSupportItems.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

}
