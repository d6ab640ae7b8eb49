/*
 * First step of posting a product request: it collects a title, a description, a trade type (sell,
 * rent or both) and a pickup location. onViewCreated reads the category and an optional existing
 * ProductListingRequestDto from the fragment arguments, restores the form, and hands this fragment
 * to the watcher and click-listener objects it attaches. The location comes from the saved
 * QuickShare preference at start, or from the location-selection screen under
 * LOCATION_REQUEST_CODE; both paths go through showLocationName and updateListingLocation, which
 * set pickUpLocation. The continue button turns green only when title, description and
 * pickUpLocation are all present. As a PostRequestListener, success navigates onward with the
 * arguments bundle and failure goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.databinding.RequestProductFragmentBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;
import com.syvitia.quickride.product.modal.TradeType;

import org.apache.commons.lang3.StringUtils;

import unnamed.BackButtonClickListener;
import unnamed.EditRequestBackClickListener;
import unnamed.BothTabClickListener;
import unnamed.ProductRequestSubmitListener;
import unnamed.RentTabClickListener;
import unnamed.RequestStep1ClickListener;
import unnamed.RequestSellTabClickListener;
import unnamed.ShortTextWatcher;
import unnamed.TitleTextWatcher;

public class RequestProductFragmentStep1 extends QuickRideFragment implements PostRequestRetrofit.PostRequestListener {
    public RequestProductFragmentBinding binding;
    public final String logTag = RequestProductFragmentStep1.class.getName();
    public AppCompatActivity hostActivity;
    /**
     * Non-null only when an existing request is being edited; that switches onViewCreated into its
     * edit branch.
     */
    public ProductListingRequestDto listingRequest;
    public LocationInfo locationInfo = new LocationInfo();
    public CategoryDTO category;
    /**
     * Holds a TradeType name as a string, normalised to the enum's exact spelling once the form is
     * restored.
     */
    public String tradeType;
    /**
     * Built by updateListingLocation; the continue button stays gray while this is null.
     */
    public ListingLocationDto pickUpLocation;
    /**
     * The fragment's own argument bundle, which is also changed in place (CategoryDTO, listingId,
     * the response) and passed on when navigating after success.
     */
    public Bundle arguments;
    /**
     * Used both to start the location screen and to recognise its result in onFragmentResult.
     */
    public static final int LOCATION_REQUEST_CODE = 1111;

    /**
     * Contact details are shown only for a category type of "Medical", compared ignoring case; a
     * blank type hides them. Needs category to be non-null.
     */
    public void initializeUIForCategoryType() {
        if (StringUtils.isNotBlank(category.getCategoryType()) &&
                "Medical".equalsIgnoreCase(category.getCategoryType())) {
            binding.llContactDetails.setVisibility(View.VISIBLE);
        } else {
            binding.llContactDetails.setVisibility(View.GONE);
        }
    }
    /**
     * Uses isEmpty, not a blank check, so a title of a single space counts as filled. Example:
     * title "Drill", description "" gives gray and false; filling the description with a set
     * location gives green and true.
     */
    public final boolean updateContinueButtonState() {
        String productTitle = binding.etProductTitle.getText().toString();
        String productDesc = binding.etProductDec.getText().toString();
        // Check that title, description and location are all filled in
        if (!productTitle.isEmpty() && !productDesc.isEmpty() && pickUpLocation != null) {
            // Show the button in green
            binding.buttonContinue.setBackgroundColor(getResources().getColor(R.color.green));
            return true;
        } else {
            // Show the button in gray
            binding.buttonContinue.setBackgroundColor(getResources().getColor(R.color.gray));
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = RequestProductFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        // Results for other request codes are left to the superclass.
        if(LOCATION_REQUEST_CODE==requestCode) {
            try {
                // If the bundle has no "Location" entry, location is null and the following calls
                // throw; the Throwable catch below logs it and the form keeps its previous
                // location.
                Location location = (Location) result.getSerializable("Location");
                // locationInfo can be null when no location was saved in preferences, so a fresh
                // one is created before the fields are copied in.
                if (locationInfo == null) {
                    locationInfo = new LocationInfo();
                }
                locationInfo.setLat(location.getLatitude());
                locationInfo.setLon(location.getLongitude());
                locationInfo.setFormattedAddress(location.getAddress());
                locationInfo.setLocationName(location.getName());
                locationInfo.setId(location.getId());
                showLocationName();
                updateListingLocation(locationInfo);
            }catch (Throwable th){
                Log.e(logTag,"Exception in processing activity result : ",th);
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.arguments = getArguments();
        // Arguments are assumed to be present; a null bundle would throw here.
        category = (CategoryDTO) arguments.getSerializable("CategoryDTO");
        listingRequest = (ProductListingRequestDto) arguments.getSerializable("ProductListingRequestDto");
        locationInfo= SharedPreferencesHelper.getQuickShareLocation(getContext());
        hostActivity = (AppCompatActivity) getActivity();
        KeyBoardUtil.showKeyBoard(hostActivity);
        String title;
        if (listingRequest != null) {
            // In edit mode the category is looked up again from the cache by the request's code,
            // replacing any category passed in. It is then written back into arguments so the next
            // screens receive the same category.
            category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(listingRequest.getCategoryCode());
            title = category.getDisplayName();
            // "Medical" categories get the generic title "Post Requirement" instead of the
            // category's display name.
            if ("Medical".equalsIgnoreCase(category.getCategoryType())) {
                title = "Post Requirement";
            }
            ActionBarUtils.setCustomActionBarWithOnClickListener(hostActivity.getSupportActionBar(), hostActivity, title, new EditRequestBackClickListener(this), null);
            arguments.putSerializable("CategoryDTO", category);
        } else if (category != null) {
            title = category.getDisplayName();
            if ("Medical".equalsIgnoreCase(category.getCategoryType())) {
                title = "Post Requirement";
            }
            ActionBarUtils.setCustomActionBarWithOnClickListener(hostActivity.getSupportActionBar(), hostActivity, title, new BackButtonClickListener(this), null);
            // Only for the category code "CT009" is the suggest-category field shown and given
            // focus.
            if ("CT009".equalsIgnoreCase(category.getCode())) {
                binding.etSuggestCategory.requestFocus();
                binding.suggestCatLinearlayout.setVisibility(View.VISIBLE);
            }
        }


        if (category!=null && category.getDefaultTextForProductInCategory() != null) {
            binding.etProductTitle.setHint(category.getDefaultTextForProductInCategory());
        }
        binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
        // SELL is the default trade type; the trade-type block below repaints all three tabs to
        // match whichever value ends up selected.
        tradeType = TradeType.SELL.toString();
        binding.rentTexview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));
        // The empty-string prefix turns the cached contact number into text whatever its type.
        binding.etProductContact.setText("" + UserDataCache.getCacheInstance().getLoggedInUserContactNo());

        binding.etProductTitle.addTextChangedListener(new TitleTextWatcher(this));
        binding.etProductDec.addTextChangedListener(new ShortTextWatcher(this));
        binding.sellTextview.setOnClickListener(new RequestSellTabClickListener(this));
        binding.rentTexview.setOnClickListener(new RentTabClickListener(this));
        binding.bothTexview.setOnClickListener(new BothTabClickListener(this));
        binding.tvLocation.setOnClickListener(new RequestStep1ClickListener(this));
        binding.buttonContinue.setOnClickListener(new ProductRequestSubmitListener(this));

        try {
            if (listingRequest != null) {
                binding.etProductTitle.setText(listingRequest.getTitle());
                binding.etProductDec.setText(listingRequest.getDescription());
                tradeType = listingRequest.getTradeType();
                // The listing id is stored in the shared arguments so it travels with the bundle
                // when navigating.
                arguments.putSerializable("listingId",listingRequest.getId());
            } else if (arguments != null && arguments.getString("tradeType") != null) {
                binding.etProductTitle.setText(arguments.getString("title"));
                binding.etProductDec.setText(arguments.getString("description"));
                tradeType = arguments.getString("tradeType");
            }
            // The match ignores case and then rewrites the value to the exact enum name, so for
            // example "sell" becomes "SELL". The three names differ, so at most one branch
            // repaints the tabs.
            if (TradeType.SELL.toString().equalsIgnoreCase(tradeType)) {
                tradeType = TradeType.SELL.toString();
                binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                binding.rentTexview.setTextColor(getResources().getColor(R.color.sixty_000000));

                binding.sellTextview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
                binding.sellTextview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));

                binding.bothTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                binding.bothTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
            }
            if (TradeType.RENT.toString().equalsIgnoreCase(tradeType)) {
                tradeType = TradeType.RENT.toString();
                binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
                binding.rentTexview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));

                binding.sellTextview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                binding.sellTextview.setTextColor(getResources().getColor(R.color.sixty_000000));

                binding.bothTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                binding.bothTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
            }
            if (TradeType.SELL_OR_RENT.toString().equalsIgnoreCase(tradeType)) {
                tradeType = TradeType.SELL_OR_RENT.toString();
                binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                binding.rentTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
                binding.sellTextview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                binding.sellTextview.setTextColor(getResources().getColor(R.color.sixty_000000));
                binding.bothTexview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
                binding.bothTexview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));

            }
        } catch (Exception ignored) {
        }
        // This runs after the listeners are attached, so the saved location fills pickUpLocation
        // before the first button-state check.
        if(locationInfo!=null) {
            showLocationName();
            updateListingLocation(locationInfo);

        }
        // The button colour is set once here; later changes depend on the attached watchers and
        // listeners.
        updateContinueButtonState();
        initializeUIForCategoryType();

    }

    /**
     * Copies the chosen location into a new DTO and replaces pickUpLocation; the id becomes a
     * string by concatenation. It does not refresh the button colour itself.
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


    @Override
    public void productRequestedSuccessfully(ListingRequestUpdateResponse listingRequestUpdateResponse) {

        // A non-null response is passed to the posted screen inside the same arguments bundle; a
        // null response goes to the user's posts without arguments.
        if (listingRequestUpdateResponse != null) {
            arguments.putSerializable("ListingRequestUpdateResponse",listingRequestUpdateResponse);
            navigate(R.id.action_requestProductFragmentStep1_to_requestPostedFragment,arguments,0);
        } else {
            navigate(R.id.action_requestProductFragmentStep1_to_myProductPostsFragment,0);
        }
    }

    @Override
    public void productRequestedFailed(Throwable th) {
        ErrorProcessUtil.processException((AppCompatActivity) getActivity(), th, false, null);
    }
    /**
     * Prefers the location name and falls back to the formatted address when the name is null;
     * locationInfo must be non-null.
     */
    public final void showLocationName() {
        if(locationInfo.getLocationName()!=null)
            binding.tvLocation.setText(locationInfo.getLocationName());
        else {
            binding.tvLocation.setText(locationInfo.getFormattedAddress());
        }
    }
    public void startLocationSelectionActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT_PREF_ROUTE", true);
        bundle.putBoolean("FavReq", true);
        // Passing LOCATION_REQUEST_CODE is what routes the selected location back to
        // onFragmentResult.
        navigate(R.id.action_global_locationSelectionFragment, bundle, LOCATION_REQUEST_CODE);
    }
}
