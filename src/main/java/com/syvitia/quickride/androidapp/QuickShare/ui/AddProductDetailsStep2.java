/*
 * Second step of posting a product: it shows sale and rent price fields for the category and trade
 * type passed in the fragment arguments, lets the user pick a location, and uploads the listing.
 * onViewCreated reads the arguments and wires up the views. refreshSubmitState and isFormValid
 * colour the submit button from the field contents. postProduct writes prices and location back
 * into the same arguments bundle and hands it to ProductUploadAsyncTask on the app's thread pool.
 * A picked location comes back through onFragmentResult, and a successful upload leads to the
 * posted-product screen, either from the upload callback or from onResume once postedProduct holds
 * an id.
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

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUploadAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.TradeType;

import unnamed.DepositAmountWatcher;
import unnamed.LocationClickListener;
import unnamed.MiscHelpers;
import unnamed.PostProductClickListener;
import unnamed.ProductPriceTextWatcher;
import unnamed.ProductDescriptionWatcher;

public class AddProductDetailsStep2 extends QuickRideFragment {
    public final String logTag2 = QuickShareHome.class
            .getName();

    public View rootView;

    public Button submitButton;

    public TextView locationText;

    public EditText dailyAmountField, monthlyAmountField, saleAmountField, depositAmountField;

    /**
     * Replaced in onViewCreated by the "location" argument, which may be null, so later code
     * checks for null before using it.
     */
    public LocationInfo location = new LocationInfo();

    /**
     * The fragment's own arguments bundle; postProduct adds price, location and category-code keys
     * to it before the upload.
     */
    public Bundle arguments;

    public CategoryDTO category;

    public String tradeType;

    public ProgressDialog progressDialog;

    public View divider ;

    public LinearLayout saleLayout, rentLayout;

   /**
    * Request code passed when opening location selection and matched again in onFragmentResult.
    */
   public static final int LOCATION_REQUEST_CODE = 1111;

    /**
     * Set by the upload callback; onResume uses it to move on to the posted screen once it has a
     * non-empty id.
     */
    public ProductListingDto postedProduct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_details_step2, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arguments = getArguments();
        // The CategoryDTO argument is required, because the following lines and isFormValid
        // dereference category without a null check.
        category = (CategoryDTO) arguments.getSerializable("CategoryDTO");
        location = (LocationInfo)arguments.getSerializable("location");
        tradeType  = arguments.getString("tradeType");

        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, category.getDisplayName());
        submitButton = rootView.findViewById(R.id.submit_btn_step2);
        locationText = rootView.findViewById(R.id.tv_location);
        dailyAmountField = rootView.findViewById(R.id.et_daily_amount);
        monthlyAmountField = rootView.findViewById(R.id.et_monthly_amount);
        saleAmountField =  rootView.findViewById(R.id.et_sale_amount);
        depositAmountField =  rootView.findViewById(R.id.et_deposit_amount);
        saleLayout = rootView.findViewById(R.id.ll_sale);
        rentLayout = rootView.findViewById(R.id.ll_rent);
        divider = rootView.findViewById(R.id.view1);

        // The deposit starts with the category's default rent deposit, so for RENT a user who only
        // types a daily price still passes validation.
        depositAmountField.setText(""+category.getDepositForRent());

        // Location comes from the arguments and may be absent; refreshSubmitState reads its
        // address, so it runs only when a location exists.
        if(location!=null){
            refreshSubmitState();
        }

        locationText.setOnClickListener(new LocationClickListener(this));
        submitButton.setOnClickListener(new PostProductClickListener(this));
        dailyAmountField.addTextChangedListener(new ProductPriceTextWatcher(this));
        saleAmountField.addTextChangedListener(new ProductDescriptionWatcher(this));
        depositAmountField.addTextChangedListener(new DepositAmountWatcher(this));

        // With no tradeType argument, both layouts keep the visibility set in the layout file.
        if(arguments.getString("tradeType")!=null){
            // This category code hides both price sections; isFormValid accepts it with empty
            // fields, and postProduct sends zero prices for it.
            if("CT008".equalsIgnoreCase(category.getCode())) {
                rentLayout.setVisibility(View.GONE);
                saleLayout.setVisibility(View.GONE);
            } else {
                // Only SELL_OR_RENT shows the divider; any other string matches no case and leaves
                // the views unchanged.
                switch (tradeType) {
                    case "SELL_OR_RENT":
                        saleLayout.setVisibility(View.VISIBLE);
                        rentLayout.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);
                        break;
                    case "SELL":
                        saleLayout.setVisibility(View.VISIBLE);
                        rentLayout.setVisibility(View.GONE);
                        break;
                    case "RENT":
                        saleLayout.setVisibility(View.GONE);
                        rentLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A listing with a non-empty id means the upload finished; on resume the dialog is
        // dismissed and navigation to the posted screen is repeated with the original location and
        // category arguments.
        if(postedProduct != null && postedProduct.getId()!=null && !postedProduct.getId().isEmpty())
        {
            if(progressDialog!=null){
                progressDialog.dismiss();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("location", arguments.getSerializable("location"));
            bundle.putSerializable("CategoryDTO", arguments.getSerializable("CategoryDTO"));
            bundle.putSerializable("ProductListingDto", postedProduct);

            navigate(R.id.action_addProductDetailsStep2_to_productPostedFragment, bundle, 0);
        }
    }

    public void hideKeyboardFrom(View view) {
        // Hides the soft keyboard using the window token of the view that is passed in.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Required fields depend on the trade type: SELL needs a sale price, RENT needs a daily price
     * and a deposit, and SELL_OR_RENT needs all three; the monthly price is never required. A
     * missing tradeType becomes the string "null" through String.valueOf and falls to default,
     * which returns false. Example: RENT with daily "120" and deposit "" gives false.
     */
    public final boolean isFormValid() {
        String rentPrice = dailyAmountField.getText().toString();
        String salePrice = saleAmountField.getText().toString();
        String depositAmount = depositAmountField.getText().toString();
        if("CT008".equalsIgnoreCase(category.getCode())) return  true;
        switch (String.valueOf(arguments.getString("tradeType"))){
            case "SELL_OR_RENT":
                return !(rentPrice.isEmpty() || salePrice.isEmpty() || depositAmount.isEmpty());
            case "SELL":
                return !salePrice.isEmpty();
            case "RENT":
                return !(rentPrice.isEmpty() || depositAmount.isEmpty());
            default:
                return false;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        //Location picked on the location selection screen
        if (LOCATION_REQUEST_CODE == requestCode) {
            // Any Throwable, such as a missing "Location" entry leaving selectedLocation null, is
            // logged and the button is not refreshed; fields already set before the failure stay
            // set.
            try {
                Location selectedLocation = (Location)bundle.getSerializable("Location");
                // Creates a holder when no location came in the arguments, so the copies below
                // have a target.
                if(location == null) {
                    location = new LocationInfo();
                }
                location.setLat(selectedLocation.getLatitude());
                location.setLon(selectedLocation.getLongitude());
                location.setFormattedAddress(selectedLocation.getAddress());
                location.setLocationName(selectedLocation.getName());
                location.setId(selectedLocation.getId());
                refreshSubmitState();
            } catch (Throwable t) {
                Log.e(logTag2, "Exception in processing activity result : ", t);
            }
        }
    }

    /**
     * Needs a non-null location. Green marks a valid form and grey an incomplete one; the colour
     * is the only effect here.
     */
    public final void refreshSubmitState() {
        locationText.setText(location.getFormattedAddress());
        if (isFormValid()) {
            submitButton.setBackgroundColor(getResources()
                    .getColor(R.color.green));
        } else {
            submitButton.setBackgroundColor(getResources()
                    .getColor(R.color.grey));
        }
    }

    public void postProduct() {

        //Post product
        if(location!=null && isFormValid()){
            if("CT008".equalsIgnoreCase(category.getCode())) {
                // For this category, only the keys for the chosen trade type get "0"; any other
                // trade type, including SELL_OR_RENT, gets all three. pricePerMonth is not set on
                // this path.
                if(TradeType.SELL.name().equalsIgnoreCase(tradeType)) {
                    arguments.putString("finalPrice", "0");
                } else if(TradeType.RENT.name().equalsIgnoreCase(tradeType)) {
                    arguments.putString("pricePerDay", "0");
                    arguments.putString("deposit", "0");
                } else {
                    arguments.putString("pricePerDay", "0");
                    arguments.putString("finalPrice", "0");
                    arguments.putString("deposit", "0");
                }
            } else {
                // Raw field text is sent, including empty strings for fields hidden by the trade
                // type.
                arguments.putString("finalPrice", saleAmountField.getText().toString());
                arguments.putString("pricePerDay", dailyAmountField.getText().toString());
                arguments.putString("pricePerMonth", monthlyAmountField.getText().toString());
                arguments.putString("deposit", depositAmountField.getText().toString());
            }
            arguments.putSerializable("location", location);
            arguments.putSerializable("categoryCode", category.getCode());
            // A non-cancelable dialog blocks further input until one of the callbacks dismisses
            // it.
            progressDialog = ProgressDialog.show(getActivity(), "", "Posting product. Please wait...", true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            new ProductUploadAsyncTask(activity, arguments, new ProductUploadAsyncTask.ProductPostReceiver() {
                @Override
                public void productPosted(ProductListingDto listing) {
                    progressDialog.dismiss();
                    // Stored so that onResume can repeat the navigation if this fragment is
                    // resumed again.
                    postedProduct = listing;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("location", arguments.getSerializable("location"));
                    bundle.putSerializable("CategoryDTO", arguments.getSerializable("CategoryDTO"));
                    bundle.putSerializable("ProductListingDto", listing);
                    navigate(R.id.action_addProductDetailsStep2_to_productPostedFragment, bundle, 0);
                }

                @Override
                public void productPostFailed() {
                    progressDialog.dismiss();
                    // The arguments keep the values written above, so a retry simply overwrites
                    // them.
                    Toast.makeText(activity, "Product Upload Failed", Toast.LENGTH_LONG).show();

                }
            }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[]{});
        } else {
            MiscHelpers.showToast(activity, R.string.mandatory_fields_text,activity, Toast.LENGTH_LONG);
        }
    }

    public void startLocationSelectionActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT_PREF_ROUTE", true);
        bundle.putBoolean("FavReq", true);

        // Opens location selection with LOCATION_REQUEST_CODE, so the chosen place is delivered to
        // onFragmentResult.
        navigate(R.id.action_global_locationSelectionFragment, bundle, LOCATION_REQUEST_CODE );
    }
}
