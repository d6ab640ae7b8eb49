/*
 * Shows the user's commute ride passes in a list, along with a from/to route line, and opens a
 * details screen when a pass is tapped. onCreateView inflates the layout and runs initialize,
 * which needs rootView and activity to be set first. Dagger then fills the presenter and adapter
 * fields, and only after that is the presenter asked to set up and fetch the pass list.
 * getCommutePass and setDataToAdapter are the contract.View callbacks. The first hands the
 * "commutePassList" argument to the presenter. The second fills ridePasses and records whether a
 * pass is active, and onClick later forwards that state to the details screen.
 */
package com.syvitia.quickride.androidapp.commutePass.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassAdapter;
import com.syvitia.quickride.androidapp.commutePass.di.component.DaggerActivityComponent;
import com.syvitia.quickride.androidapp.commutePass.di.module.MvpModule;
import com.syvitia.quickride.androidapp.commutePass.di.module.MyOfferActivityContextModule;
import com.syvitia.quickride.androidapp.commutePass.presenter.contract;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.MiscHelpers;

public class CommutePassOfferFragment extends QuickRideFragment implements CommutePassAdapter.ItemClickListener, contract.View {

    /**
     * Tag used for every Log call in this fragment.
     */
    public final String TAG = CommutePassOfferFragment.class.getName();
    public View rootView;
    public RecyclerView passRecyclerView;
    public ImageView backIcon, fromToImage;
    public ProgressDialog progressDialog;
    public TextView passNameText, fromLocationText, toLocationText, aboutPassText;
    public AppCompatActivity activity;
    /**
     * Set to true in setDataToAdapter when any pass has status "ACTIVE". It is never set back to
     * false and is passed to the details screen as "isPassActivated".
     */
    public boolean passActivated;
    public ArrayList passes;
    /**
     * Keeps the literal "no ride" until setDataToAdapter finds an active pass. It then holds that
     * pass's total ride count as text and is sent as "noOfRideForValidPass".
     */
    public String noRideCount = "no ride";

    @Inject
    public contract.Presenter presenter;
    /**
     * Raw list handed to the adapter through setData. It is created in initialize, refilled in
     * setDataToAdapter and indexed by adapter position in onClick.
     */
    public ArrayList ridePasses;

    @Inject
    public CommutePassAdapter commutePassAdapter;

    public CommutePassOfferFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.commute_pass, container, false);
        activity = (AppCompatActivity) getActivity();
        // Must come after rootView and activity are assigned, because initialize looks views up in
        // rootView and styles them with activity.
        initialize();
        // Injection sets presenter and commutePassAdapter, so both calls to presenter below depend
        // on it running first.
        DaggerActivityComponent.builder().
                mvpModule(new MvpModule(this)).
                myOfferActivityContextModule(new MyOfferActivityContextModule(this)).build().inject(this);
        presenter.setUpView();
        presenter.getCommutePassRoList();
        return rootView;
    }

    @Override
    public void getCommutePass(String activeCommutePassRos) {
        Log.i(TAG,"getCommutePass");
        // Reads the pass list passed under "commutePassList". When it is absent the presenter is
        // not given a list. Each call copies the list into a new ArrayList.
        if (getArguments().getSerializable("commutePassList")!=null){
            passes = new ArrayList();
            passes.addAll((List) getArguments().getSerializable("commutePassList"));
            presenter.setCommutePassRoList(passes);
        }

    }

    @Override
    public void setDataToAdapter(List<RidePass> ridePassList) {
        UserDataCache userDataCache= UserDataCache.getCacheInstance();
        UserFavouriteLocation offLocation = userDataCache.getOfficeLocation();
        UserFavouriteLocation homeLocation = userDataCache.getHomeLocation();
        // A null or empty list leaves the texts, the flags and ridePasses untouched.
        if (ridePassList != null && ridePassList.size() >0) {
            // Saved home and office addresses win only when both exist. Otherwise the first pass's
            // own from and to addresses are shown.
            if (homeLocation != null && offLocation != null) {
                fromLocationText.setText("" + homeLocation.getAddress());
                toLocationText.setText("" + offLocation.getAddress());
            } else {
                fromLocationText.setText("" + ridePassList.get(0).getFromAddress());
                toLocationText.setText("" + ridePassList.get(0).getToAddress());
            }
            // Every pass is checked, so when several are active the last one's total rides ends up
            // in noRideCount.
            for (RidePass ridePass : ridePassList) {
                if (ridePass.getStatus().equals("ACTIVE")) {
                    passActivated = true;
                    this.noRideCount = String.valueOf(ridePass.getTotalRides());
                }
            }
            // Replaces the contents of the existing ridePasses list rather than the list object,
            // then binds it to the adapter with this fragment as click listener.
            ridePasses.clear();
            ridePasses.addAll(ridePassList);
            passRecyclerView.setHasFixedSize(true);
            MiscHelpers.applyLayoutManager(1, passRecyclerView);
            passRecyclerView.setAdapter(commutePassAdapter);
            commutePassAdapter.setData(ridePasses);
            commutePassAdapter.setClickListener(this);
        }
    }

    /**
     * Binds and styles the header views, creates ridePasses and the progress dialog, and hides the
     * support action bar. The activity must be an AppCompatActivity with a support action bar.
     */
    public void initialize() {
        RelativeLayout rootLayout = rootView.findViewById(R.id.rv_commute_pass_main);
        progressDialog = new ProgressDialog(activity);
        ridePasses = new ArrayList<>();
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
        activity.getSupportActionBar().hide();
        passNameText = rootView.findViewById(R.id.tv_pass_name);
        fromLocationText = rootView.findViewById(R.id.tv_from_location_commute_pass);
        toLocationText = rootView.findViewById(R.id.tv_to_location_commute_pass);
        aboutPassText = rootView.findViewById(R.id.about_commute_pass);
        backIcon = rootView.findViewById(R.id.iv_cummute_pass_back_icon);
        passRecyclerView = rootView.findViewById(R.id.rv_commute_pass_list);
        fromToImage = rootView.findViewById(R.id.iv_from_to_image);
        int color = activity.getResources().getColor(R.color.green);
        // MULTIPLY tints the route icon's drawn pixels with the green colour resource.
        fromToImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        passNameText.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        fromLocationText.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
        toLocationText.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
        aboutPassText.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
        // The back icon delegates to the activity's normal back handling.
        backIcon.setOnClickListener(view -> activity.onBackPressed());
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String msg) {
        // Errors are only logged, prefixed with "error", and are never shown to the user.
        String message =  "error"+ msg;
        Log.i(TAG,message);
    }

    @Override
    public void onClick(View view, int position, RelativeLayout relativeLayout) {
        Bundle args = new Bundle();
        args.putInt("commutePassListIndex",position);
        args.putBoolean("isPassActivated",passActivated);
        args.putString("noOfRideForValidPass",noRideCount);
        args.putSerializable("commutePassDetails", (Serializable) ridePasses.get(position));
        navigate(R.id.action_commutePassOfferFragment_to_commutePassDetailsFragment,args,0);
    }
}
