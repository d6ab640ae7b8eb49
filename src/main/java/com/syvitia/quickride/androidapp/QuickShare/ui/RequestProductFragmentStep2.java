/*
 * Second step of a product request: it collects prices and a pickup location, using views looked
 * up from rootView, which is inflated in onCreateView. onViewCreated reads the category, an
 * optional existing request and the trade type from arguments, prefills prices and location when
 * editing, and uses the trade type to choose which price sections are shown and focused. A
 * location picked on the selection screen is shown at once, and an async lookup by latitude and
 * longitude is started with a callback that receives this fragment. Success navigates the same way
 * as step 1; failure shows a toast.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostRequestRetrofit;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;

import unnamed.RequestLocationNameCallback;
import unnamed.LocationSelectionClickListener;
import unnamed.PostRequestClickListener;

public class RequestProductFragmentStep2 extends QuickRideFragment implements PostRequestRetrofit.PostRequestListener {
    public final String logTag = RequestProductFragmentStep2.class.getName();
    public Bundle arguments;
    public ProductListingRequestDto listingRequest;
    public CategoryDTO category;
    public LocationInfo locationInfo = new LocationInfo();
    /**
     * Kept as fields, unlike the monthly input, because they are used outside onViewCreated.
     */
    public EditText saleAmountInput;
    public TextView locationText;
    public EditText dailyAmountInput;
    public View rootView;
    public LinearLayout saleLayout, rentLayout;
    public ListingLocationDto pickUpLocation;
    public static final int LOCATION_REQUEST_CODE = 1111;

    /**
     * Hides the soft keyboard for the window that the given view is attached to, using the
     * inherited activity field.
     */
    public void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Copies the location into a new DTO and replaces pickUpLocation, turning the id into a string
     * by concatenation.
     */
    public final void updateListingLocation(LocationInfo locationInfo) {
        ListingLocationDto listingLocationDto = new ListingLocationDto();
        listingLocationDto.setAddress(locationInfo.getFormattedAddress());
        listingLocationDto.setAreaName(locationInfo.getAreaName());
        listingLocationDto.setId(locationInfo.getId() + "");
        listingLocationDto.setCountry(locationInfo.getCountry());
        listingLocationDto.setState(locationInfo.getState());

        listingLocationDto.setLat(locationInfo.getLat());
        listingLocationDto.setLng(locationInfo.getLon());
        pickUpLocation = listingLocationDto;
    }
    public void startLocationSelectionActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT_PREF_ROUTE", true);
        bundle.putBoolean("FavReq", true);
        // The request code links the chosen location back to onFragmentResult.
        navigate(R.id.action_global_locationSelectionFragment, bundle, LOCATION_REQUEST_CODE);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        if(LOCATION_REQUEST_CODE==requestCode) {
            try {
                // Unlike step 1, no id is copied and pickUpLocation is not rebuilt here; only the
                // name is shown and the async lookup is started.
                Location location = (Location) result.getSerializable("Location");
                if (locationInfo == null) {
                    locationInfo = new LocationInfo();
                }
                locationInfo.setLat(location.getLatitude());
                locationInfo.setLon(location.getLongitude());
                locationInfo.setFormattedAddress(location.getAddress());
                locationInfo.setLocationName(location.getName());
                locationText.setText(locationInfo.getLocationName());

                double lat = location.getLatitude();
                double lon = location.getLongitude();
                // The lookup runs asynchronously with this fragment handed to the callback; the
                // fixed first argument is passed through as given.
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.currentlocation.QuickShareHome", lat, lon, activity,new RequestLocationNameCallback(this));

            }catch (Throwable th){
                Log.e(logTag,"Exception in processing activity result : ",th);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.arguments = getArguments();
        // category must be present, because its display name is read a few lines below.
        category = (CategoryDTO) arguments.getSerializable("CategoryDTO");
        listingRequest = (ProductListingRequestDto) arguments.getSerializable("ProductListingRequestDto");
        locationInfo=SharedPreferencesHelper.getQuickShareLocation(getContext());
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), (AppCompatActivity) getActivity(), category.getDisplayName());
        KeyBoardUtil.showKeyBoard(activity);
        // Find all views
        Button submitButton = rootView.findViewById(R.id.submit_btn_step2);
        locationText = rootView.findViewById(R.id.tv_location);
        dailyAmountInput = rootView.findViewById(R.id.et_daily_amount);
        EditText monthlyAmountInput = rootView.findViewById(R.id.et_monthly_amount);
        saleAmountInput = rootView.findViewById(R.id.et_sale_amount);
        saleLayout = rootView.findViewById(R.id.ll_sale);
        LinearLayout dailyLayout = rootView.findViewById(R.id.ll_daily);
        rentLayout = rootView.findViewById(R.id.ll_rent);
        // The saved location shows only its name here, with no fallback to the address.
        if(locationInfo!=null) {
            locationText.setText(locationInfo.getLocationName());
            updateListingLocation(locationInfo);
        }

        locationText.setOnClickListener(new LocationSelectionClickListener(this));

        submitButton.setOnClickListener(new PostRequestClickListener(this));
        locationText.setOnClickListener(new LocationSelectionClickListener(this));

        if (listingRequest != null) {
            // Prices that are null become empty fields rather than text.
            dailyAmountInput.setText(listingRequest.getRequestingPricePerDay() != null ? String.valueOf(listingRequest.getRequestingPricePerDay()) : "");
            saleAmountInput.setText(listingRequest.getRequestingSellingPrice() != null ? String.valueOf(listingRequest.getRequestingSellingPrice()) : "");
            try {
                // When editing, the request's first pickup location replaces the saved one; a
                // missing or empty list is caught and the earlier location is kept.
                pickUpLocation = listingRequest.getPickUpLocations().get(0);
                locationText.setText(pickUpLocation.getAddress());
            } catch (Exception ex) {
            }
        }

        String tradeType = arguments.getString("tradeType");
        // The values match the TradeType names that step 1 stores. For any other value no case
        // runs and both layouts keep their layout-file visibility.
        switch (tradeType) {
            // For both trade types, focus goes to the daily rent field and both the sale and rent
            // sections are shown.
            case "SELL_OR_RENT":
                dailyAmountInput.requestFocus();
                saleLayout.setVisibility(View.VISIBLE);
                rentLayout.setVisibility(View.VISIBLE);
                break;
            case "SELL":
                saleAmountInput.requestFocus();
                saleLayout.setVisibility(View.VISIBLE);
                rentLayout.setVisibility(View.GONE);
                break;
            case "RENT":
                dailyAmountInput.requestFocus();
                saleLayout.setVisibility(View.GONE);
                rentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void productRequestedSuccessfully(ListingRequestUpdateResponse listingRequestUpdateResponse) {

        // A non-null response is passed to the posted screen in the arguments bundle; a null
        // response goes to the user's posts without arguments.
        if (listingRequestUpdateResponse != null) {
            arguments.putSerializable("ListingRequestUpdateResponse",listingRequestUpdateResponse);
            navigate(R.id.action_requestProductFragmentStep2_to_requestPostedFragment,arguments,0);
        } else {
            navigate(R.id.action_requestProductFragmentStep2_to_myProductPostsFragment,0);
        }
    }

    @Override
    public void productRequestedFailed(Throwable th) {
        Toast.makeText(activity, "Request update failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept so onViewCreated can look up views from it.
        rootView = inflater.inflate(R.layout.fragment_request_product_step2, container, false);
        return rootView;
    }
}
