/*
 * Shows the current user's favourite ride partners and lets the user add one from a contact
 * picker. Data comes from a network fetch started in onCreateView, whose results arrive through
 * the receiver callbacks. It also comes from the user data cache, read in onStart, in onResume and
 * after a removal. Every path ends in handleReceivedFavouritePartners, which switches on the UI
 * thread between an empty-state layout and a freshly built RecyclerView list. The activity and
 * view fields are set in onCreateView and are read by every later path.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.FavouritePatnerAdapter;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.FavouritePartnerOld;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import unnamed.MiscHelpers;

public class FavouritePartnersFragment extends QuickRideFragment implements FavouritePartnersGettingRetrofit.FavouritePartnersReceiver {

    public AppCompatActivity activity;
    public static final String LOG_TAG = FavouriteRidePartnersFragment.class.getName();
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in FavouriteRidePartnersFragment fragment");
        // The root view is kept in a field because the list and empty-state layouts are looked up
        // from it on every refresh.
        view = inflater.inflate(R.layout.activity_fav_coordination_layout, null);
        activity = (AppCompatActivity) getActivity();

        FloatingActionButton fatFap = (FloatingActionButton) view.findViewById(R.id.fab);
        fatFap.setVisibility(View.VISIBLE);
        fatFap.setOnClickListener((v)-> moveToContactSelection());
        // The fetch reports back to this fragment through receivedFavouritePartners or
        // receiveFavouritePartnersFailed.
        new FavouritePartnersGettingRetrofit(MiscHelpers.currentUserId(), this);
        return view;
    }

    /**
     * Opens the contact picker limited to ride partners. Request code 113 ties its result to the
     * matching branch in onFragmentResult.
     */
    public void moveToContactSelection(){
        Bundle data = new Bundle();
        data.putBoolean("IS_FROM_FAVOURITE_PARTNER", true);
        data.putBoolean("REQUIRE_PHONE_CONTACTS", false);
        data.putBoolean("REQUIRE_RIDE_PARTNERS", true);
        navigate(R.id.action_global_contactSelectionFragment,data, 113);
    }

    public void navigateToProfile(long userId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID",String.valueOf(userId));
        bundle.putBoolean("isJoinActionRequired",false);
        // Unlike the adapter's version, this one also flags that the profile was opened from
        // favourites.
        bundle.putBoolean("isFromFavourite",true);
        navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        // Nothing happens unless the selectedContact string is non-empty, even though the contact
        // itself is read from selectedContactObj.
        String selectedContactInfo = data.getString("selectedContact");
        if (selectedContactInfo != null && !selectedContactInfo.isEmpty()) {
            try {
                if (requestCode == 113) {
                    Contact contact = (Contact) data.getSerializable("selectedContactObj");
                    if(contact == null){
                        return;
                    }
                    if(contact.getContactId() == null || contact.getContactId().isEmpty()){
                        return;
                    }
                    // The contact id is parsed as a long user id. A non-numeric id throws
                    // NumberFormatException, which the catch below only logs.
                    if(UserDataCache.getCacheInstance().isFavouritePartner(Long.parseLong(contact.getContactId()))) {
                        // The toast is skipped when the activity is gone or finishing.
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, "You already added " + contact.getContactName() + " as your favourite ride partner", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Adding happens only after the user confirms; the confirm action receives
                        // this fragment and the contact.
                        QuickRideModalDialog.displayConfirmationsDialog(activity, "Do you want add " + contact.getContactName() + " as a favourite ride partner",
                                new AddFavouritePartnerAction(FavouritePartnersFragment.this, contact));
                    }
                }
            } catch (Exception ex) {
                Log.e(LOG_TAG, "getting contact failed " + ex);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Posting to the UI thread keeps the cache read and the redraw on the main thread.
        activity.runOnUiThread(this::getAllFavouritePartners);
    }

    private void getAllFavouritePartners(){
        //favourite partners are read from the cache rather than the server
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache == null){
            return;
        }
        // The cached list can be drawn before the network fetch returns, so the screen may show
        // cached data first and then the server's.
        List<FavouritePartner> favouritePartners = userDataCache.getAllFavouritePartners();
        handleReceivedFavouritePartners(favouritePartners);
    }

    @Override
    public void onStart() {
        super.onStart();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // This path and onResume check the cache for null; removedFavPartner uses it
        // directly.
        if(userDataCache == null){
            return;
        }
        List<FavouritePartner> favouritePartners = userDataCache.getAllFavouritePartners();
        handleReceivedFavouritePartners(favouritePartners);
    }

    public void removedFavPartner(){
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // Runs after the adapter reports a removal. The redraw shows whatever the cache holds at
        // this moment.
        List<FavouritePartner> favouritePartners = userDataCache.getAllFavouritePartners();
        handleReceivedFavouritePartners(favouritePartners);
    }

    public void setFavouritePartnerAdapter(List<FavouritePartner> favouritePartners) {
        // Returns quietly when the view has not been created or lacks the empty-state layout, so
        // an early callback draws nothing.
        if(view==null)
            return;
        RelativeLayout noFavLayout = (RelativeLayout) view.findViewById(R.id.no_fav_partners);
        if(noFavLayout==null) {
            return;
        }
        noFavLayout.setVisibility(View.GONE);

        view.findViewById(R.id.fav_partners_list_layout).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fav_partners_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are built on each refresh. The click listener reads the
        // list captured here, so positions match the data this adapter was built with.
        FavouritePatnerAdapter adapter = new FavouritePatnerAdapter(activity, favouritePartners, this, new FavouritePatnerAdapter.onItemListener() {
            @Override
            public void onItemClick(int position) {
                FavouritePartnerOld favouritePartner = favouritePartners.get(position);
                navigateToProfile(favouritePartner.getFavouritePartnerUserId());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void handleReceivedFavouritePartners(final List<FavouritePartner> favouritePartners) {
        activity.runOnUiThread(() -> {
            try {
                // A null or empty list shows the empty-state layout and hides the list. When the
                // view is null, nothing on screen changes.
                if (favouritePartners == null || favouritePartners.isEmpty()) {
                    if(view!= null) {
                        RelativeLayout noFavLayout = (RelativeLayout) view.findViewById(R.id.no_fav_partners);
                        noFavLayout.setVisibility(View.VISIBLE);
                        LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.fav_partners_list_layout);
                        listLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                setFavouritePartnerAdapter(favouritePartners);
            } catch (Exception ex) {
                ErrorProcessUtil.processException(activity, ex, false, null);
            }
        });
    }

    @Override
    public void receivedFavouritePartners(List<FavouritePartner> favouritePartners) {
        handleReceivedFavouritePartners(favouritePartners);
    }


    @Override
    public void receiveFavouritePartnersFailed(Throwable error) {
        // A failed fetch only reports the error; the list keeps whatever the cache path last drew.
        ErrorProcessUtil.processException(activity, error, false, null);
    }
}
