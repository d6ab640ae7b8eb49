/*
 * Shows the sub-topics of one customer-support element passed in the fragment arguments, under a
 * custom action bar with its title and a back handler. onCreateView reads the element, sets up the
 * action bar and attaches a CustomerInfoAdapterRecycler over the element's children. As a
 * TextWatcher, each text change runs the adapter's filter. As the adapter's listener, it shows or
 * hides the list depending on whether the filter matched anything.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import unnamed.CustomerInfoBackClickListener;
import unnamed.SearchIconClickListener;
import unnamed.TitleClickListener;

public class CustomerInfoFragment extends QuickRideFragment implements TextWatcher, CustomerInfoAdapterRecycler.OnItemClickListener {

    public RecyclerView supportItems;
    public CustomerSupportElement supportElement;
    public AppCompatActivity activity;
    public View rootView;
    public TextView searchTextView;
    public static final String LOG_TAG = CustomerInfoFragment.class.getName();
    public static final String CUSTOMER_SUPPORT_ELEMENT = "CUSTOMER_SUPPORT_ELEMENT";
    public CustomerInfoAdapterRecycler adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for HelpVideosActivity");
        rootView = inflater.inflate(R.layout.activity_customer_info, container, false);
        activity = (AppCompatActivity) getActivity();
        // The arguments must hold a CustomerSupportElement under CUSTOMER_SUPPORT_ELEMENT; both
        // the title and the adapter below read from it.
        supportElement = (CustomerSupportElement) getArguments().getSerializable(CUSTOMER_SUPPORT_ELEMENT);

        // Any failure while building the action bar is only logged, so the list below is still set
        // up and the view is still returned.
        try {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            View customActionBarView = LayoutInflater.from(activity).inflate(R.layout.action_bar_customer_care, null);
            ImageView actionBack = customActionBarView.findViewById(R.id.action_bar_back);
            TextView title = customActionBarView.findViewById(R.id.customer_care_tittle);
            searchTextView = customActionBarView.findViewById(R.id.customer_care_searchEt);
            // The search field, cancel button and search icon all start hidden. The icon still
            // gets a click listener, which receives the title and icon views.
            searchTextView.setVisibility(View.GONE);
            ImageView cancelSearch = customActionBarView.findViewById(R.id.cancel_search);
            cancelSearch.setVisibility(View.GONE);
            ImageView search_icon = customActionBarView.findViewById(R.id.action_bar_search_icon);
            search_icon.setVisibility(View.GONE);
            search_icon.setOnClickListener(new SearchIconClickListener(CustomerInfoFragment.this, title, search_icon));
            title.setText(supportElement.getTittle());
            actionBack.setOnClickListener(new CustomerInfoBackClickListener(CustomerInfoFragment.this));
            title.setOnClickListener(new TitleClickListener(CustomerInfoFragment.this));
            actionBar.setCustomView(customActionBarView);
            actionBar.setDisplayShowCustomEnabled(true);
            // The custom view's parent is the support toolbar; zeroing its content insets lets the
            // custom bar use the toolbar's full width.
            Toolbar parent = (Toolbar) customActionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        } catch (Throwable e) {
            Log.e(LOG_TAG, "setCustomActionBar failed " );
        }
        supportItems = rootView.findViewById(R.id.support_items);
        adapter =  new CustomerInfoAdapterRecycler(activity, supportElement.getCustomerSupportElement(), this);
        supportItems.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)); //setting layoutManager to recycler view
        supportItems.setVisibility(View.VISIBLE);
        supportItems.setAdapter(adapter);


        return rootView;
    }

    @Override
    public void onItemClick(boolean hasMatches) {

        if (hasMatches)
            supportItems.setVisibility(View.VISIBLE);
        else
            supportItems.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence newText, int start, int before, int count) {
        // Once onCreateView has set adapter, each change builds a fresh adapter over the element's
        // full child list and filters it, so every query starts from the complete list. Any error
        // is logged and the list shown stays as it was.
        try {
            if (adapter != null) {
                adapter = new CustomerInfoAdapterRecycler(activity, supportElement.getCustomerSupportElement(), this);
            }
            adapter.notifyDataSetChanged();
            adapter.getFilter().filter(newText, new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int resultCount) {
                    // Attaches the new adapter once the filter has completed, so the RecyclerView
                    // switches to the filtered rows together.
                    supportItems.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (Throwable e) {
            Log.e(LOG_TAG, "onTextChanged failed", e);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
