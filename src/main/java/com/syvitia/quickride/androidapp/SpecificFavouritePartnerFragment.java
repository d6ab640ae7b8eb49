/*
 * Shows the user's favourite ride partners as a list, or an empty-state view when there are none,
 * and lets the user add one. The list is read from RidePartnersCache in onStart and again in
 * onResume, and each read that reaches setFavouritePartnerAdapter builds a fresh
 * SpecificFavouritePartnerAdapter on the UI thread. The floating button opens contact selection
 * with request code 113. The chosen contact comes back through onFragmentResult, where an existing
 * favourite gets a toast and a new one gets a confirmation dialog. The activity captured in
 * onAttach backs the UI-thread posts, toasts and dialogs.
 */
package com.syvitia.quickride.androidapp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritePartnersGettingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritesDisplayFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class SpecificFavouritePartnerFragment extends FavouritesDisplayFragment implements FavouritePartnersGettingRetrofit.FavouritePartnersReceiver {
    public View rootView;
    public AppCompatActivity activity;
    public static final String LOG_TAG = SpecificFavouritePartnerFragment.class.getName();

    /**
     * Asks contact selection for ride partners only, not phone contacts, under request code 113,
     * which onFragmentResult checks.
     */
    public void moveToContactSelection() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_FAVOURITE_PARTNER", true);
        bundle.putBoolean("REQUIRE_PHONE_CONTACTS", false);
        bundle.putBoolean("REQUIRE_RIDE_PARTNERS", true);

        this.navigate(R.id.action_global_contactSelectionFragment, bundle, 113);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assumes the host is an AppCompatActivity; any other activity throws ClassCastException
        // here.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void navigate() {

    }

    @Override
    public void receivedFavouritePartners(List<FavouritePartner> favouritePartners) {
    }

    @Override
    public void receiveFavouritePartnersFailed(Throwable error) {
        // Fetch failures are passed to ErrorProcessUtil together with the activity.
        ErrorProcessUtil.processException(activity, error, false, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in FavouriteRidePartnersFragment fragment");
        // Inflated without a parent, so the root's own layout params are not applied.
        rootView = inflater.inflate(R.layout.activity_fav_coordination_layout, null);
        FloatingActionButton fab = rootView.findViewById(R.id.fab);
        // The auto-confirm explanation is hidden from the start. setFavouritePartnerAdapter and
        // the empty-state branch hide it again.
        rootView.findViewById(R.id.ll_about_auto_confirm).setVisibility(View.GONE);

        fab.setOnClickListener(view -> moveToContactSelection());


        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);

        // Proceeds only for a non-empty selectedContact string and request code 113. The Contact
        // itself is read from selectedContactObj.
        if (result.getString("selectedContact") != null && !result.getString("selectedContact").isEmpty()) {
            if (requestCode != 113) {
                return;
            }
            try {
                Contact selectedFavouritePartner = (Contact) result.getSerializable("selectedContactObj");
                if (selectedFavouritePartner == null) {
                    return;
                }
                if (selectedFavouritePartner.getContactId() != null && !selectedFavouritePartner.getContactId().isEmpty()){
                    UserDataCache cache = UserDataCache.getCacheInstance();
                    // The contact id is parsed as a long. A non-numeric id or a missing user cache
                    // throws here, and the catch below only logs it.
                    if (cache.isFavouritePartner(Long.parseLong(selectedFavouritePartner.getContactId()))) {
                        // The toast is skipped when the activity is null or finishing.
                        if (activity != null && !activity.isFinishing()) {
                            String message = "You already added " + selectedFavouritePartner.getContactName() + " as your favourite ride partner";
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The partner is added only if the user confirms.
                        // AddFavouritePartnerDialogListener receives this fragment and the
                        // contact.
                        QuickRideModalDialog.displayConfirmationsDialog(activity, "Do you want add " + selectedFavouritePartner.getContactName() + " as a favourite ride partner", new AddFavouritePartnerDialogListener(this, selectedFavouritePartner));
                    }
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, "getting contact failed " + e);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cache on each resume. Unlike onStart, a null or empty result leaves the
        // current view as it is.
        activity.runOnUiThread(() -> {
            List<Contact> favouriteRidePartners = RidePartnersCache.getSingleInstance().getAllRidePartners();
            if (favouriteRidePartners != null && favouriteRidePartners.size() > 0) {
                handleReceivedFavouritePartners (favouriteRidePartners);
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        // Without a user cache the list is not shown at all, and rootView keeps its layout
        // defaults.
        if (cacheInstance == null) {
            return;
        }
        // Its return value is not used. The displayed list comes from RidePartnersCache, and an
        // empty list here shows the empty state.
        cacheInstance.getAllFavouritePartners();
        List<Contact> favouriteRidePartners = RidePartnersCache.getSingleInstance().getAllRidePartners();

        handleReceivedFavouritePartners(favouriteRidePartners);
    }

    /**
     * Returns without change if the view is not yet created or lacks the empty-state view.
     * Otherwise it swaps the empty state for the list.
     */
    public void setFavouritePartnerAdapter(List<Contact> favouritePartners) {
        if (rootView == null) {
            return;
        }

            RelativeLayout noFavPartnersView =  rootView.findViewById(R.id.no_fav_partners);
            if (noFavPartnersView == null) {
                return;
            }
            noFavPartnersView.setVisibility(View.GONE);

            rootView.findViewById(R.id.ll_about_auto_confirm).setVisibility(View.GONE);


            rootView.findViewById(R.id.fav_partners_list_layout).setVisibility(View.VISIBLE);
            RecyclerView favPartnersList = rootView.findViewById(R.id.fav_partners_list);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
            RecyclerView.LayoutManager mLayoutManagerFrom = new LinearLayoutManager(activity, 1, false);
            favPartnersList.setLayoutManager(mLayoutManagerFrom);
            favPartnersList.setVisibility(View.VISIBLE);
            favPartnersList.setHasFixedSize(true);

            // Each call adds another divider decoration to the same RecyclerView, built with the
            // application context.
            favPartnersList.addItemDecoration(new SimpleDividerItemDecoration(QuickRideApplication.getInstance()));

            // NoOpItemListener makes row taps do nothing, while photo and option-icon taps still
            // work through the adapter.
            SpecificFavouritePartnerAdapter adapter = new SpecificFavouritePartnerAdapter(this.activity, favouritePartners, this, new NoOpItemListener());
            favPartnersList.setAdapter(adapter);

    }



    /**
     * Runs on the UI thread through runOnUiThread. A null or empty list shows the empty state,
     * anything else builds the adapter, and exceptions go to ErrorProcessUtil.
     */
    public void handleReceivedFavouritePartners(List<Contact> contacts) {
        activity.runOnUiThread(() -> {
            try {
                if (contacts == null || contacts.isEmpty()) {
                    if (rootView != null) {
                        rootView.findViewById(R.id.no_fav_partners).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.ll_about_auto_confirm).setVisibility(View.GONE);
                        rootView.findViewById(R.id.fav_partners_list_layout).setVisibility(View.GONE);
                    }
                    return;
                }

                setFavouritePartnerAdapter(contacts);
            } catch (Exception e) {
                ErrorProcessUtil.processException(activity, e, false, null);
            }
        });
    }
}
