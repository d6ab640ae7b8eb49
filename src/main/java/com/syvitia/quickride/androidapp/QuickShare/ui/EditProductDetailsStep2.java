/*
 * Edits the prices and location of an existing product listing. onViewCreated reads the listing,
 * category code and trade type from the fragment arguments, fills the price fields and shows the
 * sale section, the rent section or both. A picked location comes back through onFragmentResult,
 * and applyLocation turns it into selectedLocation. postProduct checks the form, writes the
 * prices, location and id into the same arguments bundle and passes that bundle to
 * ProductUpdateAsyncTask on the app thread pool. On success it moves on to the posted screen with
 * the returned product.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.ProgressDialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUpdateAsyncTask;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.TradeType;

import unnamed.ProductLocationClickListener;
import unnamed.SalePriceWatcher;
import unnamed.ShortTextClearWatcher;
import unnamed.LocationSearchTextWatcher;
import unnamed.SubmitClickListener;
import unnamed.ToastUtils;

public class EditProductDetailsStep2  extends QuickRideFragment {

    /**
     * The log tag takes the name of QuickShareHome, not of this class, so log lines from here
     * carry that name.
     */
    public final String TAG = QuickShareHome.class.getName();
    public View rootView;
    public EditText dailyPriceInput;
    public EditText monthlyPriceInput;
    public EditText salePriceInput;
    public EditText depositInput;
    public TextView locationText;
    public Button submitButton;
    public AppCompatActivity activity;
    public ProductListingDto productListing;
    /**
     * One shared instance: each location result overwrites its fields, and it is never replaced.
     */
    public final LocationInfo locationInfo = new LocationInfo();
    public ProgressDialog progressDialog;
    public LinearLayout saleLayout;
    public LinearLayout rentLayout;
    public View divider;
    public String tradeType;
    /**
     * Read from the "categoryDTOCode" argument. The layout choice and isFormValid test this value,
     * while postProduct tests the listing's own category code.
     */
    public String categoryCode;
    /**
     * Starts as the listing's first location, if it has one. It is replaced on each picked
     * location, and postProduct refuses to submit while it is null.
     */
    public ListingLocationDto selectedLocation;
    /**
     * The fragment's own argument bundle. postProduct adds the entered values to it, and it is
     * then both the update payload and the arguments for the next screen.
     */
    public Bundle arguments;
    /**
     * Passed to navigate when opening location selection, and matched in onFragmentResult to
     * recognise the answer.
     */
    public static final int LOCATION_REQUEST_CODE = 1111;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_product_details_step2,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         activity = (AppCompatActivity)getActivity();
         arguments = getArguments();
         // Needs a non-null argument bundle and a listing under "ProductListingDto"; either
         // missing throws on first use below.
         productListing=(ProductListingDto) arguments.getSerializable("ProductListingDto");
         categoryCode = arguments.getString("categoryDTOCode");
         tradeType = arguments.getString("tradeType");

        // When the category is not in the cache, the action bar title is left unchanged and only a
        // debug line is logged.
        CategoryDTO category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(productListing.getCategoryCode());
        if(category!=null)
            ActionBarUtils.setCustomActionBar(((AppCompatActivity) getActivity()).getSupportActionBar(), (AppCompatActivity) getActivity(),category.getDisplayName());
        else
            Log.d(TAG, "onViewCreated"+productListing.getCategoryCode());
         submitButton= rootView.findViewById(R.id.submit_btn_step2);
         locationText= rootView.findViewById(R.id.tv_location);
         dailyPriceInput= rootView.findViewById(R.id.et_daily_amount);
         monthlyPriceInput= rootView.findViewById(R.id.et_monthly_amount);
         salePriceInput= rootView.findViewById(R.id.et_sale_amount);
         depositInput= rootView.findViewById(R.id.et_deposit_amount);
         saleLayout= rootView.findViewById(R.id.ll_sale);
         LinearLayout monthlyPriceLayout = rootView.findViewById(R.id.ll_monthly);
         LinearLayout dailyPriceLayout= rootView.findViewById(R.id.ll_daily);
         rentLayout = rootView.findViewById(R.id.ll_rent);
         divider = rootView.findViewById(R.id.view1);
        locationText.setOnClickListener(new ProductLocationClickListener(EditProductDetailsStep2.this));
        submitButton.setOnClickListener(new SubmitClickListener(EditProductDetailsStep2.this));

        // A price with a value is shown with two decimals; a null price leaves the field empty.
        dailyPriceInput.setText(productListing.getPricePerDay()!=null ? StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay()) : "");
        monthlyPriceInput.setText(productListing.getPricePerMonth()!=null ? StringUtil.getPointsWithTwoDecimal(productListing.getPricePerMonth()) : "");
        salePriceInput.setText(productListing.getFinalPrice()!=null ? StringUtil.getPointsWithTwoDecimal(productListing.getFinalPrice()) : "");
        depositInput.setText(productListing.getDeposit()!=null ? StringUtil.getPointsWithTwoDecimal(productListing.getDeposit()) : "");

        dailyPriceInput.addTextChangedListener(new ShortTextClearWatcher(EditProductDetailsStep2.this));
        salePriceInput.addTextChangedListener(new SalePriceWatcher(EditProductDetailsStep2.this));
        depositInput.addTextChangedListener(new LocationSearchTextWatcher(EditProductDetailsStep2.this));

        // For category code CT008 both price sections are hidden whatever the trade type.
        // Otherwise the trade type decides. The divider is shown only for SELL_OR_RENT. Any other
        // trade type leaves the layouts as inflated. Switching on a null String throws, so the
        // trade type must be present.
        if ("CT008".equalsIgnoreCase(categoryCode)) {
            rentLayout.setVisibility(View.GONE);
            saleLayout.setVisibility(View.GONE);
        } else {
            switch (tradeType) {
                case "SELL":
                    saleLayout.setVisibility(View.VISIBLE);
                    rentLayout.setVisibility(View.GONE);
                    break;
                case "RENT":
                    saleLayout.setVisibility(View.GONE);
                    rentLayout.setVisibility(View.VISIBLE);
                    break;
                case "SELL_OR_RENT":
                    saleLayout.setVisibility(View.VISIBLE);
                    rentLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Sets the first button colour from the prefilled values.
        updateSubmitButton();
        try {
            // If the listing has no locations, the exception is swallowed and selectedLocation
            // stays null, so submitting is blocked until a location is picked.
            ListingLocationDto listingLocationDto = productListing.getLocations().get(0);
            selectedLocation=listingLocationDto;
            locationText.setText(listingLocationDto.getAddress());
        }catch (Exception e){}


    }



    @Override
    public void onFragmentResult(int clientRequestCode, Bundle result) {
        super.onFragmentResult(clientRequestCode, result);
        // Only the location request is handled. Any failure, such as a missing "Location" entry,
        // is logged and keeps the earlier selection.
        if (LOCATION_REQUEST_CODE == clientRequestCode) {
            try {
                Location location = (Location) result.getSerializable("Location");
                locationInfo.setLat(location.getLatitude());
                locationInfo.setLon(location.getLongitude());
                locationInfo.setFormattedAddress(location.getAddress());
                locationInfo.setLocationName(location.getName());
                locationInfo.setId(location.getId());
                locationText.setText(locationInfo.getFormattedAddress());

                applyLocation(locationInfo);
            } catch (Throwable e) {
                Log.e(TAG, "Exception in processing activity result : ", e);
            }
        }
    }

    /**
     * Reads the trade type from the arguments again rather than from the field; the key is the
     * same. The monthly price is never required. Example: RENT with daily "50" and an empty
     * deposit gives false, while SELL needs only a sale price. An unknown trade type gives false.
     */
    public final boolean isFormValid() {
        String dailyPrice = dailyPriceInput.getText().toString();
        String salePrice = salePriceInput.getText().toString();
        String deposit = depositInput.getText().toString();

        if ("CT008".equalsIgnoreCase(categoryCode)) {
            return true;
        } else {
            switch (arguments.getString("tradeType")) {
                case "SELL":
                    return !salePrice.isEmpty();
                case "RENT":
                    return !dailyPrice.isEmpty() && !deposit.isEmpty();
                case "SELL_OR_RENT":
                    return !dailyPrice.isEmpty() && !salePrice.isEmpty() && !deposit.isEmpty();
                default:
                    return false;
            }
        }
    }

    /**
     * Copies the picked place into a new ListingLocationDto. The id is made a string by
     * concatenation. onFragmentResult sets no area name, country or state on the shared
     * locationInfo, so those carry whatever it already held.
     */
    public final void applyLocation(LocationInfo locationInfo) {
        ListingLocationDto location = new ListingLocationDto();
        location.setAddress(locationInfo.getFormattedAddress());
        location.setAreaName(locationInfo.getAreaName());
        location.setId(locationInfo.getId()+"");
        location.setCountry(locationInfo.getCountry());
        location.setState(locationInfo.getState());
        location.setLat(locationInfo.getLat());
        location.setLng(locationInfo.getLon());
        selectedLocation=location;
    }
    public void postProduct() {
            // A missing location or an incomplete form stops here with the mandatory-fields toast,
            // and nothing is sent.
            if(selectedLocation==null || !isFormValid()){
                ToastUtils.showToast(activity, R.string.mandatory_fields_text, activity, Toast.LENGTH_LONG);
                return;
            }
            // For a listing in category CT008, zero prices are written for the parts its trade
            // type needs. The last branch covers any trade type other than SELL and RENT. Example:
            // RENT writes pricePerDay "0" and deposit "0" and leaves any finalPrice already in the
            // bundle.
            if("CT008".equalsIgnoreCase(productListing.getCategoryCode())){
                if(TradeType.SELL.name().equalsIgnoreCase(tradeType)){
                    arguments.putString( "finalPrice","0");
                }else if(TradeType.RENT.name().equalsIgnoreCase(tradeType)){
                    arguments.putString( "pricePerDay","0");
                    arguments.putString( "deposit","0");
                }else{
                    arguments.putString( "pricePerDay","0");
                    arguments.putString( "finalPrice","0");
                    arguments.putString( "deposit","0");
                }
            }else{
                // Every field is sent as typed, including empty text from a hidden section.
                arguments.putString( "finalPrice",salePriceInput.getText().toString());
                arguments.putString( "pricePerDay",dailyPriceInput.getText().toString());
                arguments.putString( "deposit",depositInput.getText().toString());
                arguments.putString( "pricePerMonth", monthlyPriceInput.getText().toString());
            }
            arguments.putSerializable("ListingLocationDto",selectedLocation);
            arguments.putSerializable("id",productListing.getId());
            // The dialog cannot be cancelled, so the screen stays blocked until one of the
            // callbacks dismisses it.
            progressDialog = ProgressDialog.show(activity, "", "Updating product. Please wait...", true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        // On success the returned product replaces "ProductListingDto" in the bundle, and that
        // bundle goes to the next screen. On failure the user stays here to retry.
        new ProductUpdateAsyncTask(activity,arguments,new ProductUpdateAsyncTask.ProductUpdateReceiver(){

            @Override
            public void productUpdated(ProductListingDto product) {
                progressDialog.dismiss();
                arguments.putSerializable("ProductListingDto",product);
                navigate(R.id.action_editProductDetailsStep2_to_productPostedFragment,arguments,0);
            }
            @Override
            public void productUpdateFailed() {
                progressDialog.dismiss();
                Toast.makeText(activity,"Product Upload Failed",Toast.LENGTH_LONG).show();
            }
        }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

    }

    /**
     * Only the background colour changes; the button is not disabled here, and postProduct checks
     * validity again.
     */
    public final void updateSubmitButton() {
        if (isFormValid()) {
            submitButton.setBackgroundColor(getResources().getColor(R.color.green));
        } else {
            submitButton.setBackgroundColor(getResources().getColor(R.color.grey));
        }
    }

  /**
   * The selection answer returns through onFragmentResult with LOCATION_REQUEST_CODE.
   */
  public void startLocationSelectionActivity() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("SELECT_PREF_ROUTE",true);
        arguments.putBoolean("FavReq", true);
        navigate( R.id.action_global_locationSelectionFragment, arguments, LOCATION_REQUEST_CODE);
    }
    /**
     * Uses the activity field, so it works only after onViewCreated has set it.
     */
    public void hideKeyboardFrom( View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
