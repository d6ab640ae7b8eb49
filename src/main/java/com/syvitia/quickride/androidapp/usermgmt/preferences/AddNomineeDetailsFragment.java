/*
 * Lets the user enter or edit a nominee's name, age, phone number and relationship. The form is
 * prefilled from UserDataCache and submitted through NomineDetailsAddOrUpdateRetrofit.
 * onCreateView inflates the layout, installs a custom action bar with a back control, then calls
 * loadNomineeDetails, which binds the input fields, builds the relationship list and restores any
 * saved choice. The submit handler reads those fields and the selectedRelationship field, which
 * the spinner listener keeps up to date, so loadNomineeDetails must have run before a submit.
 * After a successful save the form is reloaded the same way.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.NomineeDetails;
import com.syvitia.quickride.domain.model.User;

import java.util.Arrays;

import unnamed.LengthFilter;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class AddNomineeDetailsFragment extends QuickRideFragment {

    public static final String LOG_TAG = AddNomineeDetailsFragment.class.getName();

    public EditText nameInput;
    public EditText ageInput;
    public EditText numberInput;
    public Spinner relationSpinner;
    public String selectedRelationship;
    public View rootView;
    /**
     * Applied to the age field together with a three-character cap; it is kept as a single
     * instance so every reload of the form reuses it.
     */
    public final LengthFilter ageFilter =new LengthFilter();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for AddNomineeDetailsFragment");
        // Kept in a field because loadNomineeDetails looks up the input views from it, including
        // when it is called again after a save.
        rootView = inflater.inflate(R.layout.activity_add_nominee_details, container, false);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        //setting the layout for the custom actionbar view
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View customActionBarView = layoutInflater.inflate(R.layout.actionbar_preferences, null);

        TextView titleTextView = customActionBarView.findViewById(R.id.titleTextView);
        titleTextView.setText(getResources().getString(R.string.add_nominee));

        LinearLayout backPressLinearLayout = customActionBarView.findViewById(R.id.ridePreferencesBackPress);
        backPressLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        if (actionBar != null) {
            actionBar.setCustomView(customActionBarView);
            actionBar.show();
            actionBar.setDisplayShowCustomEnabled(true);
            // Assumes the custom view's parent is a Toolbar; zeroing its content insets lets the
            // custom bar use the full width instead of being indented.
            Toolbar parent = (Toolbar) customActionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        }

        loadNomineeDetails();
        final Button btnSubmitButton = rootView.findViewById(R.id.add_nominee_button);
        btnSubmitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Despite its name, this flag stays true only when every check passes. The checks
                // run in a fixed order: name present, name valid, age present, number present,
                // number valid, relationship chosen. They stop at the first failure, which gets
                // focus and an error message, or a toast for the relationship.
                boolean errorInFiledData = true;
                if (nameInput.getText().toString() == null || ViewUtils.isTextEmpty(nameInput)) {
                    errorInFiledData = false;
                    nameInput.requestFocus();
                    nameInput.setError("Enter name");
                } else {
                    if (User.validateName(nameInput.getText().toString()).isError()) {
                        errorInFiledData = false;
                        nameInput.requestFocus();
                        nameInput.setError("Enter valid name");
                    } else {
                        if (ageInput.getText().toString() == null || ViewUtils.isTextEmpty(ageInput)) {
                            errorInFiledData = false;
                            ageInput.requestFocus();
                            ageInput.setError("Enter valid age");
                        } else {
                            if (numberInput.getText().toString() == null || ViewUtils.isTextEmpty(numberInput)) {
                                errorInFiledData = false;
                                numberInput.requestFocus();
                                numberInput.setError("Enter valid number");
                            } else {
                                // The number must both pass User.validatePhone and be exactly 10
                                // characters long, so for example "98765" is rejected here.
                                if (User.validatePhone(numberInput.getText().toString()).isError() || numberInput.getText().toString().length() != 10) {
                                    errorInFiledData = false;
                                    numberInput.requestFocus();
                                    numberInput.setError("Enter valid number");
                                } else {
                                    // selectedRelationship is only set from saved nominee data or
                                    // by the spinner listener for positions above 0, so it stays
                                    // null until a real relationship is chosen.
                                    if (selectedRelationship == null || selectedRelationship.isEmpty()) {
                                        errorInFiledData = false;
                                        Toast.makeText(activity, "Select any relationShip", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                }

                if (errorInFiledData) {
                    long userId = MiscHelpers.currentUserId();
                    String nomineeName = nameInput.getText().toString();
                    // Age is parsed only after the emptiness check above; the field is capped at
                    // three characters by the filters set in loadNomineeDetails.
                    int nomineeAge = Integer.valueOf(ageInput.getText().toString());
                    String nomineeRelationShip =selectedRelationship;
                    String nomineeNumber = numberInput.getText().toString();
                    NomineeDetails nomineeDetails = new NomineeDetails(userId,nomineeName,nomineeAge,nomineeRelationShip, nomineeNumber,null);
                    // On success the form is refreshed from UserDataCache through
                    // loadNomineeDetails; the failure callback does nothing, so the entered values
                    // stay in place.
                    new NomineDetailsAddOrUpdateRetrofit(activity, nomineeDetails, new NomineDetailsAddOrUpdateRetrofit.NomineeDetailsAddOrUpdateReceiver() {
                        @Override
                        public void nomineeDetailsAddOrUpdateSuccessfully() {
                            loadNomineeDetails();
                        }

                        @Override
                        public void nomineeDetailsAddOrUpdateFailed(Throwable error) {

                        }
                    });
                }
            }
        });
        return rootView;
    }

    /**
     * Rebinds the input fields and rebuilds the relationship spinner each time it is called. When
     * the cache has a saved nominee, its values overwrite the text fields; otherwise the fields
     * keep whatever they already contain.
     */
    public final void loadNomineeDetails() {
        NomineeDetails nomineeDetails = null;
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // The cache instance may be null, in which case the form is treated as having no saved
        // nominee.
        if (userDataCache != null) {
            nomineeDetails = userDataCache.getNomineeDetails();
        }

        nameInput = (EditText) rootView.findViewById(R.id.nominee_name);
        ageInput = rootView.findViewById(R.id.nominee_age);
        // setFilters replaces any earlier filters, so repeated calls do not stack them.
        ageInput.setFilters(new InputFilter[]{ageFilter,new InputFilter.LengthFilter(3)});
        numberInput = rootView.findViewById(R.id.nominee_number);

        if (nomineeDetails != null) {
            nameInput.setText(nomineeDetails.getNomineeName());
            ageInput.setText(String.valueOf(nomineeDetails.getNomineeAge()));
            numberInput.setText(String.valueOf(nomineeDetails.getNomineeMobile()));
        }

        //spinner for nominee relation
        relationSpinner = rootView.findViewById(R.id.nominee_relationship);
        String[] relationships = getResources().getStringArray(R.array.nominee_relationship);
        // fetching relationship data from clientConfiguration and updating the list values for nominee
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        int selectedPosition = 0;
        //If nominee data is available then populating selected relation in spinner
        boolean isNomineeDataAvailable = nomineeDetails != null;
        // When the client configuration supplies relationship types, they replace the resource
        // list: slot 0 becomes the "Relationship" placeholder and slots 1..n take the n configured
        // types. With 4 resource entries and 5 types, 4 <= 5, so the array grows to 6 before
        // filling. With 8 entries and 3 types it is not shrunk, so slots 4 to 7 keep their
        // resource values.
        if (clientConfiguration != null && clientConfiguration.getNomineeRelationShipTypes() != null && clientConfiguration.getNomineeRelationShipTypes().length > 0) {
            relationships[0] = "Relationship";
            if (relationships.length <= clientConfiguration.getNomineeRelationShipTypes().length) {
                relationships = Arrays.copyOf(relationships, clientConfiguration.getNomineeRelationShipTypes().length + 1);
            }
            for (int index = 1; index <= clientConfiguration.getNomineeRelationShipTypes().length; index++) {
                relationships[index] = clientConfiguration.getNomineeRelationShipTypes()[index - 1];
            }
        }
        // Matching ignores case, and if several entries match, the last one sets the position;
        // selectedRelationship takes the saved spelling rather than the list's.
        if (isNomineeDataAvailable) {
            for (int index = 0; index < relationships.length; index++) {
                if (nomineeDetails.getNomineeRelation().equalsIgnoreCase(relationships[index])) {
                    selectedRelationship = nomineeDetails.getNomineeRelation();
                    selectedPosition = index;
                }
            }
        }

        ArrayAdapter<String> spinnerAdapter = new RelationshipAdapter(activity, relationships);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relationSpinner.setAdapter(spinnerAdapter);

        relationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int arg1, long id) {
                // Clears the selected view's left padding; view can be null, so it is checked
                // first.
                if (view != null) {
                    view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                }
                // Position 0 is the placeholder and is ignored, leaving any earlier value in
                // selectedRelationship untouched.
                if (arg1 > 0) {
                    String newValue = (String) arg0.getItemAtPosition(arg1);
                    selectedRelationship =newValue;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //If nominee data is available then populating selected relation in spinner
        if(nomineeDetails!=null) {
            // A selection is only restored for a saved nominee; when no entry matched,
            // selectedPosition stays 0, the placeholder.
            relationSpinner.setSelection(selectedPosition);
        }

    }
}
