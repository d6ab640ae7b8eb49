/*
 * Shows the customer support entries carried in a serialized CustomerSupportElement argument as an
 * expandable list, under a custom action bar that can search them. onCreateView inflates the
 * layout and stores the activity, then calls initializeView, which fills groupTitles and
 * childItems and attaches an adapter built from them. Typing in the search field reaches
 * onTextChanged. It asks the second, unattached adapter to filter the raw element list and swaps
 * in a new adapter over the result. Click handling for the bar and the groups is delegated to
 * listener objects that receive this fragment.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FocusHideListener;
import unnamed.SearchOpenClickListener;
import unnamed.SearchClearClickListener;
import unnamed.CustomerCareBackClickListener;
import unnamed.CustomerCareTitleClickListener;
import unnamed.OtherIssuesGroupClickListener;
import unnamed.ClickRouter;

public class ExpandableCustomerInfoFragment extends QuickRideFragment implements TextWatcher {

    /**
     * Argument key for the Serializable CustomerSupportElement that initializeView reads.
     */
    public static final String CUSTOMER_SUPPORT_ELEMENTS = "CUSTOMER_SUPPORT_ELEMENTS";
    public static final String CUSTOMER_SUPPORT_TITTLE = "CUSTOMER_SUPPORT_TITTLE";
    public static final String LOG_TAG = ExpandableCustomerInfoFragment.class.getCanonicalName();
    public ExpandableListView expSupportItems;
    /**
     * Raw-typed title list and title-to-children map, shared with the list adapter and cleared and
     * refilled on every initializeView call.
     */
    public final ArrayList groupTitles = new ArrayList();
    public final HashMap childItems = new HashMap();
    public AppCompatActivity activity;
    public CustomerSupportElement supportElement;
    public View rootView;
    /**
     * Not attached to the list; onTextChanged uses it only to call filterData.
     */
    public CustomerInfoExpandableListAdapter adapter;
    public EditText searchEditText;

    /**
     * Uses activity, so it works only after onCreateView has set it.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Needs rootView and activity, so onCreateView must set them before calling this. getArguments
     * returns null when no arguments were set, and the first line then throws.
     */
    public void initializeView() {
        supportElement = (CustomerSupportElement) getArguments().getSerializable(CUSTOMER_SUPPORT_ELEMENTS);

        expSupportItems = rootView.findViewById(R.id.exp_support_items);
        groupTitles.clear();
        childItems.clear();
        // When the inner list is null, the list gets an adapter over empty collections, and
        // onTextChanged returns early.
        if (supportElement.getCustomerSupportElement() != null) {

            // Each group is keyed by its title. Its child list holds six entries in fixed order:
            // title, message, suggestion, resolution, input, link. Two elements with the same
            // title share one key, so the later child list replaces the earlier one while the
            // title is still added twice to groupTitles.
            for (int i = 0; i < supportElement.getCustomerSupportElement().size(); i++) {
                ArrayList groupItems = new ArrayList();
                groupTitles.add(supportElement.getCustomerSupportElement().get(i).getTittle());
                groupItems.add(supportElement.getCustomerSupportElement().get(i).getTittle());
                groupItems.add(supportElement.getCustomerSupportElement().get(i).getMessage());
                groupItems.add(supportElement.getCustomerSupportElement().get(i).getSuggesion());
                groupItems.add(supportElement.getCustomerSupportElement().get(i).getResolution());
                groupItems.add(supportElement.getCustomerSupportElement().get(i).getInput());
                groupItems.add(supportElement.getCustomerSupportElement().get(i).getLink());

                childItems.put(supportElement.getCustomerSupportElement().get(i).getTittle(),
                        groupItems);
            }
        }
        // This adapter is the one the list shows. The one built from the raw element list two
        // lines down is kept only for filtering.
        CustomerInfoExpandableListAdapter adapterItem = new CustomerInfoExpandableListAdapter(activity, groupTitles, childItems, false);

        expSupportItems.setAdapter(adapterItem);
        adapter = new CustomerInfoExpandableListAdapter(activity, supportElement.getCustomerSupportElement());
        adapterItem.notifyDataSetChanged();
        expSupportItems.setOnGroupClickListener(new OtherIssuesGroupClickListener(this));
        // Action bar setup is wrapped so that any failure, such as a missing support action bar or
        // an unexpected parent type, is only logged. The list above is already set up by then.
        try {

            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);

            LayoutInflater mInflater = LayoutInflater.from(activity);

            View mCustomView = mInflater.inflate(R.layout.action_bar_customer_care, null);

            ImageView mBackImg = mCustomView.findViewById(R.id.action_bar_back);
            TextView mTitleView = mCustomView.findViewById(R.id.customer_care_tittle);
            searchEditText = mCustomView.findViewById(R.id.customer_care_searchEt);
            ImageView mSearchImg = mCustomView.findViewById(R.id.action_bar_search_icon);
            ImageView mCancelIcon = mCustomView.findViewById(R.id.cancel_search);
            RelativeLayout mTaxiCallLayout = mCustomView.findViewById(R.id.taxi_call_layout);

            // The comparison ignores case, so a title of "TAXIPOOL" also matches. For a title of
            // "Taxipool" the bar shows "Help - Taxipool" and the call row, and hides the search
            // icon. Other titles are shown unchanged.
            if("Taxipool".equalsIgnoreCase(supportElement.getTittle())){
                mTitleView.setText("Help - "+supportElement.getTittle());
                mTaxiCallLayout.setVisibility(View.VISIBLE);
                mSearchImg.setVisibility(View.GONE);
            }else {
                mTitleView.setText(supportElement.getTittle());
            }

            mTaxiCallLayout.setOnClickListener(new ClickRouter(this,15));
            mSearchImg.setOnClickListener(new SearchOpenClickListener(this,mTitleView,mSearchImg,mCancelIcon,1));
            searchEditText.setOnFocusChangeListener(new FocusHideListener(this));
            // The fragment is its own TextWatcher, and of its three callbacks only onTextChanged
            // acts.
            searchEditText.addTextChangedListener(this);
            mCancelIcon.setOnClickListener(new SearchClearClickListener(this,mTitleView,mSearchImg,mCancelIcon));
            mBackImg.setOnClickListener(new CustomerCareBackClickListener(this));
            mTitleView.setOnClickListener(new CustomerCareTitleClickListener(this));
            actionBar.setCustomView(mCustomView);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.show();
            // After setCustomView the custom view sits inside a Toolbar. Zero insets let it span
            // the full width; if the parent is of another type, the cast throws and the catch
            // below logs it.
            Toolbar parent = (Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0, 0);

        } catch (Throwable t) {
            Log.e(LOG_TAG, "setCustomActionBar failed ");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_expandable_listview, container, false);
        // Must be set before initializeView, which passes activity to the adapters and reads its
        // support action bar.
        this.activity = (AppCompatActivity) getActivity();
        initializeView();
        return rootView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Each keystroke builds a fresh adapter and replaces the old one. The filtered map's keys
        // become group titles, in the order its keySet iterates, and the map itself supplies the
        // children.
        String text = String.valueOf(s);
        if (supportElement.getCustomerSupportElement() == null) {
            return;
        }
        Map data = adapter.filterData(text, supportElement.getCustomerSupportElement(), supportElement.getCustomerSupportElement().size());
        List<String> filterList = new ArrayList<>(data.keySet());
        CustomerInfoExpandableListAdapter adapterItem = new CustomerInfoExpandableListAdapter(activity, filterList, data, true);
        expSupportItems.setAdapter(adapterItem);
    }

    /**
     * Required by TextWatcher; it does nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Required by TextWatcher; it does nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
