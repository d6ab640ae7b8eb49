/*
 * Lets the user name a favourite location and choose its address. It passes those values to the
 * base class through getFavouriteName, getSearchLocation and setSearchLocationText. setContentView
 * builds the form and calls parseInputData before it reads selectedUserFavouriteLocation, so that
 * order must hold. saveLocation checks the input and then either returns the chosen point directly
 * to a calling location-selection screen or runs favouritesStoreAndDisplayOperation. The Save
 * button in the custom action bar and the confirm text are shown in turn, never together, and
 * leaving with changes first asks whether to save them.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;

/**
 * Responsible for creating or editing a favourite location such as Home / Office etc.
 */
public class FavouriteCreationFragment extends FavouriteCreationBaseFragment implements View.OnClickListener, TextWatcher {
    public static final String LOG_TAG = FavouriteCreationFragment.class.getName();
    public LinearLayout saveLayout;
    public LinearLayout locationLayout;
    public ImageView locationNameImage;
    public AutoCompleteTextView nameEditText;
    public TextView confirmText;
    public TextView addressText;

    /**
     * Builds a fresh custom action bar each time it is called, including after every edit of the
     * name and after returning from another screen. The back arrow goes to backPressed and Save
     * goes to onClick. Any exception, such as a missing view, is logged and the action bar is left
     * as it was.
     */
    @Override
    public void customizeActionBar() {
        try {
            LayoutInflater inflator = LayoutInflater.from(activity);
            View v = inflator.inflate(R.layout.favourites_action_bar, null);
            final ActionBar ab = activity.getSupportActionBar();
            if(ab != null) {
                ab.setDisplayShowTitleEnabled(false);
                ab.setDisplayShowHomeEnabled(false);
            }
            ((LinearLayout) v.findViewById(R.id.arrow_Left)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backPressed();
                }
            });
            if(ab != null) {
                ab.setCustomView(v);
                ab.setDisplayShowCustomEnabled(true);
                Toolbar parent = (Toolbar) v.getParent();//first get parent toolbar of current action bar
                parent.setContentInsetsAbsolute(0, 0);// set content insets programmatically to 0
                ab.show();
            }
            saveLayout = v.findViewById(R.id.save_location);
            TextView saveTextView = v.findViewById(R.id.user_profile_edit_save_text);
            saveTextView.setText(getResources().getString(R.string.saveText));
            saveTextView.setTextColor(getResources().getColor(R.color.green));
            saveLayout.setOnClickListener(this);
            // When creating a new favourite while the confirm text is showing, Save stays hidden
            // so the location is confirmed first. setConfirmButtonVisibility keeps the same
            // pairing.
            if (!isToEditFavLocation && confirmText != null && confirmText.getVisibility() == View.VISIBLE) {
                saveLayout.setVisibility(View.INVISIBLE);
            }

            ab.show();
        } catch (Throwable e) {
            Log.e(LOG_TAG, " customizeActionBar() failed ", e);
        }
    }

    @Override
    public void setContentView(LayoutInflater inflator, ViewGroup container) {
        rootView = inflator.inflate(R.layout.activity_select_favourites, container, false);
        // parseInputData must run first because isToEditFavLocation and
        // selectedUserFavouriteLocation are read below.
        parseInputData();
        ImageView currentLocationImage = rootView.findViewById(R.id.currentLocationFAVIcon);
        currentLocationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocationUpdates();
            }
        });
        nameEditText = rootView.findViewById(R.id.autocomplete_name);

        // In edit mode the name is only prefilled. The suggestions from fav_loc_names and the text
        // watcher that rebuilds the action bar are attached only when creating a new favourite.
        if(isToEditFavLocation){
            nameEditText.setText(selectedUserFavouriteLocation.getName());
        }else{
            nameEditText.addTextChangedListener(this);
            String[] favSuggestions = activity.getResources().getStringArray(R.array.fav_loc_names);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, favSuggestions);
            nameEditText.setAdapter(adapter);
        }

        addressText = rootView.findViewById(R.id.user_address);
        addressText.setText(selectedUserFavouriteLocation.getAddress());

        locationNameImage = rootView.findViewById(R.id.location_name_image);
        locationLayout = rootView.findViewById(R.id.fav_location);
        confirmText = rootView.findViewById(R.id.location_confirm_tv);

        locationLayout.setOnClickListener(this);
        addressText.setOnClickListener(this);
        locationNameImage.setOnClickListener(this);
        confirmText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                locationConfirmSelected(true);
            }
        });

    }

    @Override
    public void afterTextChanged(Editable s) {
        customizeActionBar();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on return from a pushed screen, which may have replaced the action bar.
     */
    public void fragmentBecomeVisibleAfterResult() {
        customizeActionBar();
    }

    @Override
    public void checkWhetherLocationChanged() {
        if (isToEditFavLocation && selectedUserFavouriteLocation != null && userOldFavouriteLocation != null) {

            if (nameEditText.getText().toString().equalsIgnoreCase(selectedUserFavouriteLocation.getName())
                    && addressText.getText().toString().equalsIgnoreCase(userOldFavouriteLocation.getAddress())) {
                activity.onBackPressed();
            } else {
                QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.save_changes),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                saveLocation();
                            }

                            @Override
                            public void doSecondaryAction() {
                                activity.onBackPressed();

                            }

                            @Override
                            public void handleCheckBox(boolean isChecked) {

                            }
                        });
            }
        } else if (!isToEditFavLocation && userOldFavouriteLocation == null) {

            if (nameEditText.getText().toString().length() == 0 && (selectedUserFavouriteLocation.getAddress() == null)) {
                activity.onBackPressed();

            } else {
                QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.save_changes),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                saveLocation();
                            }

                            @Override
                            public void doSecondaryAction() {
                                activity.onBackPressed();

                            }

                            @Override
                            public void handleCheckBox(boolean isChecked) {

                            }
                        });
            }

        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public String getFavouriteName() {
        return nameEditText.getText().toString().trim();
    }

    @Override
    public String getSearchLocation() {
        return addressText.getText().toString();
    }

    @Override
    public void setSearchLocationText(String locationName){
        addressText.setText(locationName);
    }


    @Override
    public void onClick(View view) {
        if (view == saveLayout) {
            saveLocation();
        }
        if (view == addressText || view == locationNameImage || view == locationLayout) {
            //open location selection
            Location locationInputData = new Location();
            locationInputData.setName(addressText.getText().toString());
            locationInputData.setLongitude(selectedUserFavouriteLocation.getLongitude());
            locationInputData.setLatitude(selectedUserFavouriteLocation.getLatitude());
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocationInputData", locationInputData);
            bundle.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
            navigate(R.id.action_global_locationSelectionFragment, bundle, 501);
        }
    }

    @Override
    public void saveLocation() {
        if(LocationSelectionFragment.class.getName().equalsIgnoreCase(getArguments().getString("CALLED_ACTIVITY"))){
            Bundle bundle = new Bundle();
            Location favLocation = new Location();
            favLocation.setName(addressText.getText().toString());
            favLocation.setLongitude(selectedUserFavouriteLocation.getLongitude());
            favLocation.setLatitude(selectedUserFavouriteLocation.getLatitude());
            bundle.putSerializable("Location", favLocation);
            navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), bundle);
            return;
        }

        // The checks run in this order: an address is present, both coordinates are nonzero, the
        // name is not blank. The first one that fails shows a toast and stops the save. A latitude
        // or longitude of exactly 0 counts as no location chosen.
        if (addressText.getText().toString() == null || addressText.getText().toString().length() == 0) {
            Toast.makeText(activity, R.string.location_not_selected, Toast.LENGTH_SHORT).show();
        } else if (selectedUserFavouriteLocation.getLatitude() == 0 || selectedUserFavouriteLocation.getLongitude() == 0) {
            Toast.makeText(activity, R.string.location_not_selected, Toast.LENGTH_SHORT).show();
        } else if (nameEditText.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, R.string.alias_empty, Toast.LENGTH_SHORT).show();
        } else {
            favouritesStoreAndDisplayOperation();
        }
    }

    @Override
    public void setConfirmButtonVisibility(int visibility) {
        confirmText.setVisibility(visibility);
        if (visibility == View.VISIBLE){
            saveLayout.setVisibility(View.INVISIBLE);
        }else {
            saveLayout.setVisibility(View.VISIBLE);
        }
    }


}
