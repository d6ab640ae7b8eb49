/*
 * Shows the details of one product listing, read from the "ProductListingDto" argument, with edit
 * controls, prices, status, an image slider, a view count, matching requests and a threaded
 * comment section. onCreateView builds everything once and caches rootView. It starts three
 * network calls that pass this fragment as the receiver, so their results come back through the
 * callback methods below, which update the binding. It also registers with QuickShareCache for
 * comments pushed while the screen is open, and onDetach unregisters it. Every comment source ends
 * in receiveComments, which replaces the stored list and rebuilds the comment views from scratch.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.Context;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import androidx.core.content.ContextCompat;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.ProductMatchingRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SliderProductImageAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMatchingProductRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetViewCountRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUpdateRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.CustomMovementMethod;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.FragmentMyProductDetailsBinding;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.product.modal.PostingType;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CommentRowClickListener;
import unnamed.MyPostedProductClickListener;
import unnamed.ProductDetailClickListener;
import unnamed.ViewUtils;
import unnamed.MyPostedProductEditClickListener;
import unnamed.PostedProductClickListener;
import unnamed.ModelUrlClickListener;
import unnamed.CommonUtils2;
import unnamed.PostCommentEditorListener;
import unnamed.DataBinderMapperHolder;
import unnamed.ViewClickListener;
import unnamed.ProductDetailFocusListener;
import unnamed.MatchingRequestsClickListener;
import unnamed.ActionBarBackClickListener;
import unnamed.ImagePageChangeListener;
import unnamed.ShareClickListener;
import unnamed.SendCommentClickListener;
import unnamed.CommentTextWatcher;

/**
 * The fragment implements every callback interface it hands to its network calls and to
 * QuickShareCache, so all results and pushed events arrive on its own methods and can write
 * straight to the shared binding and fields.
 */
public class MyPostedProductDetailFragment extends QuickRideFragment implements ProductUpdateRetrofit.ProductUpdatedListener, GetProductCommentsRetrofit.CommentsListener, PostProductCommentsRetrofit.CommentsListener, GetViewCountRetrofit.ViewReceiver, ProductCommentUpdateListener, OnItemClickListener, GetMatchingProductRequestRetrofit.MatchingRequestReceiver {


    public final String logTag = MyPostedProductDetailFragment.class.getName();
    public TextView dailyAmountText, monthlyAmountText, refundAmountText, refundAmountTwoText, sellPriceText, descriptionText, imageCountText;
    public LinearLayout sellLayout, dailyLayout, monthlyLayout, refundableDepositLayout, refundableDeposit2Layout, addDescriptionLayout, addedDescriptionLayout;
    public RelativeLayout freeTextLayout;
    public View rootView;
    public ProductListingDto productListing;
    public AppCompatActivity activity;
    public Bundle arguments;
    public String pendingText = null;
    /**
     * Passed to ViewClickListener when the description sheet's submit button is wired up.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the last full comment list shown. It is final and is cleared and refilled in place by
     * receiveComments, so other code should never pass this same list back into receiveComments.
     */
    public final ArrayList<ProductCommentDTO> comments = new ArrayList<>();
    public FragmentMyProductDetailsBinding binding;
    public ProductMatchingRequestRvAdapter matchingRequestAdapter;
    /**
     * Still null when the adapter is first built. It is assigned only when more than three
     * matching requests arrive.
     */
    public List<MatchedProductListingRequest> matchingRequests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a second call the cached view is returned as it is, and only the action bar is set
        // again. The argument parsing, network calls and cache listener registration below run
        // only the first time.
        if (rootView != null) {
            ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, "Details", new ActionBarBackClickListener(this), null);
            return rootView;
        }

        // The binding is kept in a field because the later callbacks (comments, views, matching
        // requests) update views through it long after this method has returned.
        binding = (FragmentMyProductDetailsBinding) DataBinderMapperHolder.inflate(
                inflater, R.layout.fragment_my_product_details, container, false, null);
        rootView = binding.getRoot();
        activity = (AppCompatActivity) getActivity();
        arguments = this.getArguments();
        // Requires non-null arguments that hold a serialized ProductListingDto under this key.
        // Every later step reads from this object.
        productListing = (ProductListingDto) arguments.getSerializable("ProductListingDto");

        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, "Details", new ActionBarBackClickListener(this), null);

        TextView timeText, title, condition, address, editText, editPost;
        timeText = rootView.findViewById(R.id.et_posted_time);
        editPost = rootView.findViewById(R.id.tv_edit_post);
        title = rootView.findViewById(R.id.tv_title);
        condition = rootView.findViewById(R.id.tv_product_condition);
        descriptionText = rootView.findViewById(R.id.tv_description);
        addDescriptionLayout = rootView.findViewById(R.id.ll_add_description);
        addedDescriptionLayout = rootView.findViewById(R.id.ll_added_description_view);
        address = rootView.findViewById(R.id.tv_location);
        dailyAmountText = rootView.findViewById(R.id.tv_daily_amount);
        monthlyAmountText = rootView.findViewById(R.id.tv_monthly_amount);
        sellPriceText = rootView.findViewById(R.id.tv_sell_price);
        refundAmountText = rootView.findViewById(R.id.tv_refund_amount);
        refundAmountTwoText = rootView.findViewById(R.id.tv_refund_amount2);
        TextView status = rootView.findViewById(R.id.tv_product_status);
        TextView addDescriptionLinkText = rootView.findViewById(R.id.tv_add_description_link);
        editText = rootView.findViewById(R.id.tv_edit);
        editText.setOnClickListener(new ProductDetailClickListener(this));
        editPost.setOnClickListener(new MyPostedProductEditClickListener(this));
        // For a RESERVED or SOLD listing, the edit controls and the matching-request section are
        // hidden and no matching-request call is made, so matchingRequestAdapter stays null in
        // that case. The comparison ignores case.
        if(ProductListingDto.ProductListingStatus.RESERVED.name().equalsIgnoreCase(productListing.getStatus())|| ProductListingDto.ProductListingStatus.SOLD.name().equalsIgnoreCase(productListing.getStatus())) {
            binding.tvEdit.setVisibility(View.GONE);
            binding.viewBelowLocation.setVisibility(View.GONE);
            editPost.setVisibility(View.GONE);
            binding.matchingRequestLl.setVisibility(View.GONE);
        }else{
            editPost.setVisibility(View.VISIBLE);
            // The adapter receives the still-null matchingRequests field and the number 3. Its
            // contents are replaced later through swap in matchingRequestListData.
            matchingRequestAdapter = new ProductMatchingRequestRvAdapter(getContext(), matchingRequests, 3, this);
            binding.rvMatchingRequest.setAdapter(matchingRequestAdapter);
            binding.tvMoreMatchingRequestCount.setOnClickListener(new MatchingRequestsClickListener(this));
            // Uses the coordinates of the first location, so the list must have at least one entry
            // here; unlike the address lookup below, this call is not wrapped in a try. The result
            // arrives in matchingRequestListData, or in matchingRequestListDataFailed on error.
            new GetMatchingProductRequestRetrofit(productListing.getTitle(),productListing.getCategoryCode(), String.valueOf(productListing.getLocations().get(0).getLat()), String.valueOf(productListing.getLocations().get(0).getLng()), "0", "50",productListing.getTradeType(), this);
        }

        addDescriptionLinkText.setOnClickListener(new PostedProductClickListener(this));
        sellLayout = rootView.findViewById(R.id.ll_sell);
        dailyLayout = rootView.findViewById(R.id.ll_daily);
        monthlyLayout = rootView.findViewById(R.id.ll_monthly);
        refundableDepositLayout = rootView.findViewById(R.id.ll_refundable_deposit);
        refundableDeposit2Layout = rootView.findViewById(R.id.ll_refundable_deposit2);
        freeTextLayout = rootView.findViewById(R.id.rl_free_text);
        ImageView statusColor = rootView.findViewById(R.id.iv_status_color);
        imageCountText = rootView.findViewById(R.id.tv_image_count);

        // The modified date is shown when it exists; otherwise the creation date is used.
        if (productListing.getModifiedDate() != null) {
            timeText.setText(DateUtils.getCustomShortDateAndTimeString(productListing.getModifiedDate()));
        } else {
            timeText.setText(DateUtils.getCustomShortDateAndTimeString(productListing.getCreationDate()));
        }
        // A missing or empty location list only logs the error, and the address view keeps its
        // inflated text.
        try {
            address.setText(productListing.getLocations().get(0).getAddress());
        } catch (Exception e) {
            Log.e(logTag, "error wile getting location", e);
        }
        title.setText(productListing.getTitle());
        status.setText(productListing.getStatus());
        condition.setText(productListing.getProductCondition());

        if (productListing.getModelURLLink() != null && !productListing.getModelURLLink().isEmpty() ) {
            String url = activity.getResources().getString(R.string.https) + productListing.getModelURLLink();
            binding.tvCheckUrl.setOnClickListener(new ModelUrlClickListener(this, url));
        } else {
            binding.llUrl.setVisibility(View.GONE);
            binding.viewUrl.setVisibility(View.GONE);
        }

        // The deposit is written into both deposit text views because the trade-type switch below
        // decides which of the two deposit layouts is visible.
        if (productListing.getDeposit() != null) {
            refundAmountText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getDeposit()));
            refundAmountTwoText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getDeposit()));
        }
        // A null price leaves its text view unchanged. The monthly price is written later, inside
        // the trade-type switch.
        if (productListing.getPricePerDay() != null) {
            dailyAmountText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(productListing.getPricePerDay()));
        }
        if (productListing.getFinalPrice() != null) {
            sellPriceText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(productListing.getFinalPrice()));
        }
        // The && operators bind tighter than ||, so each line is a null check followed by a length
        // check. If any one value's toString has six or more characters, all five amount views
        // shrink together; for example, a value that prints as "1500.0" is six characters long and
        // triggers the shrink.
        if (productListing.getPricePerDay() != null && productListing.getPricePerDay().toString().length() >= 6
                || productListing.getPricePerMonth() != null && productListing.getPricePerMonth().toString().length() >= 6
                || productListing.getFinalPrice() != null && productListing.getFinalPrice().toString().length() >= 6
                || productListing.getDeposit() != null && productListing.getDeposit().toString().length() >= 6) {

            // setTextSize with a single argument uses scaled pixels, so the reduced size still
            // follows the user's font scale.
            dailyAmountText.setTextSize(18);
            monthlyAmountText.setTextSize(18);
            sellPriceText.setTextSize(18);
            refundAmountText.setTextSize(18);
            refundAmountTwoText.setTextSize(18);

        }

        final SliderView sliderView = rootView.findViewById(R.id.imageSlider);
        SliderProductImageAdapter adapter = new SliderProductImageAdapter(activity);
        sliderView.setSliderAdapter(adapter);
        // The image list is one comma-separated string. An empty string splits into a single empty
        // entry, so the counter would read 1 of 1, and a null list throws here.
        String[] imageUrls = productListing.getImageList().split(",");
        ArrayList<String> images = new ArrayList<>(Arrays.asList(imageUrls));
        adapter.renewItems(images);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.SWAP);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setScrollTimeInSec(5); //set scroll delay in seconds
        // cancel any pending auto-scroll run of the slider
        sliderView.stopAutoCycle();
        sliderView.setIndicatorEnabled(true);
        imageCountText.setVisibility(View.VISIBLE);
        // The counter starts on the first image. ImagePageChangeListener gets the same list so it
        // can update the counter as pages change.
        imageCountText.setText(activity.getResources().getString(R.string.set_image_counts, 1, images.size()));
        sliderView.setCurrentPageListener(new ImagePageChangeListener(this, images));

        String tradeType = productListing.getTradeType();
        // This category code overrides the trade type: all price rows are hidden and the free-text
        // layout is shown instead.
        if("CT008".equalsIgnoreCase(productListing.getCategoryCode())){
            dailyLayout.setVisibility(View.GONE);
            monthlyLayout.setVisibility(View.GONE);
            sellLayout.setVisibility(View.GONE);
            freeTextLayout.setVisibility(View.VISIBLE);
        } else {
            // Switching on a String throws NullPointerException when tradeType is null. Any value
            // other than the three cases leaves the layouts as they were inflated.
            switch (tradeType) {
                case "RENT":
                    sellLayout.setVisibility(View.GONE);
                    dailyLayout.setVisibility(View.VISIBLE);
                    // The monthly row appears only when the monthly price is both non-null and
                    // non-zero. Otherwise it keeps its inflated visibility.
                    if (productListing.getPricePerMonth() != null && productListing.getPricePerMonth() != 0) {
                        monthlyLayout.setVisibility(View.VISIBLE);
                        monthlyAmountText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getPricePerMonth()));
                    }
                    refundableDeposit2Layout.setVisibility(View.GONE);
                    refundableDepositLayout.setVisibility(View.VISIBLE);
                    break;
                case "SELL_OR_RENT":
                    sellLayout.setVisibility(View.VISIBLE);
                    dailyLayout.setVisibility(View.VISIBLE);
                    // For SELL_OR_RENT, a monthly price switches the display to the second deposit
                    // layout; without one, the first deposit layout is used and the monthly row is
                    // hidden.
                    if (productListing.getPricePerMonth() != null && productListing.getPricePerMonth() != 0) {
                        monthlyLayout.setVisibility(View.VISIBLE);
                        refundableDepositLayout.setVisibility(View.GONE);
                        refundableDeposit2Layout.setVisibility(View.VISIBLE);
                        monthlyAmountText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(productListing.getPricePerMonth()));
                    } else {
                        monthlyLayout.setVisibility(View.GONE);
                        refundableDepositLayout.setVisibility(View.VISIBLE);
                        refundableDeposit2Layout.setVisibility(View.GONE);
                    }
                    break;
                // SELL changes only the price rows. Both deposit layouts keep their inflated
                // visibility.
                case "SELL":
                    sellLayout.setVisibility(View.VISIBLE);
                    monthlyLayout.setVisibility(View.GONE);
                    dailyLayout.setVisibility(View.GONE);
                    break;
            }
        }

        // REVIEW shows the in-review text in half-transparent black. REJECTED shows the raw status
        // in red with no transparency. Any other status shows the raw status in half-transparent
        // black. The dot icon is tinted to match in each case.
        if (ProductListingDto.ProductListingStatus.REVIEW.name().equalsIgnoreCase(productListing.getStatus())) {
            ViewUtils.setTextFromResource(activity, R.string.in_review, status);
            status.setTextColor(activity.getResources().getColor(R.color.black));
            status.setAlpha((float) 0.5);
            statusColor.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
            statusColor.setAlpha((float) 0.5);
        } else if (ProductListingDto.ProductListingStatus.REJECTED.name().equalsIgnoreCase(productListing.getStatus())) {
            status.setText(productListing.getStatus());
            ViewUtils.setTextColorFromResource(activity, R.color._e20000, status);
            ((ImageView) rootView.findViewById(R.id.iv_status_color)).setColorFilter(ContextCompat.getColor(activity, R.color._e20000), PorterDuff.Mode.SRC_IN);
        } else {
            status.setText(productListing.getStatus());
            status.setTextColor(activity.getResources().getColor(R.color.black));
            status.setAlpha((float) 0.5);
            statusColor.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
            statusColor.setAlpha((float) 0.5);
        }

        // A non-empty description is shown in the description block; otherwise the "add
        // description" link is shown instead.
        if (productListing.getDescription() != null && !productListing.getDescription().isEmpty()) {
            descriptionText.setText(productListing.getDescription());
            addedDescriptionLayout.setVisibility(View.VISIBLE);
            addDescriptionLayout.setVisibility(View.GONE);
        } else {
            addedDescriptionLayout.setVisibility(View.GONE);
            addDescriptionLayout.setVisibility(View.VISIBLE);
        }

        // Assumes a logged-in profile is cached. Its avatar is shown beside the comment input.
        UserProfile profile = UserDataCache.getCacheInstance().getLoggedInUserProfile();

        ImageCache.getInstance().getUserTinyImage(activity, profile.getImageURI(), profile.getGender(), 1, binding.includeChat.ivMyImage, null, null, false);
        binding.includeChat.tvCommentPost.setOnEditorActionListener(new PostCommentEditorListener(this));
        binding.ivShare.setOnClickListener(new ShareClickListener(this));
        binding.includeChat.ivSend.setOnClickListener(new SendCommentClickListener(this));

        // The auto-link mask, the custom movement method and Linkify together make web URLs typed
        // into the comment box show as clickable links.
        binding.includeChat.tvCommentPost.setLinksClickable(true);
        binding.includeChat.tvCommentPost.setAutoLinkMask(android.text.util.Linkify.WEB_URLS);
        binding.includeChat.tvCommentPost.setMovementMethod(CustomMovementMethod.getInstance());
        Linkify.addLinks(binding.includeChat.tvCommentPost, Linkify.WEB_URLS);

        binding.includeChat.tvCommentPost.addTextChangedListener(new CommentTextWatcher(this));
        binding.includeChat.tvCommentPost.setOnFocusChangeListener(new ProductDetailFocusListener(this));
        // Both requests report back asynchronously: comments go to receiveComments and the count
        // goes to viewData.
        new GetProductCommentsRetrofit(productListing.getId(), this);
        new GetViewCountRetrofit(PostingType.LISTING.name(), productListing.getId(), this);
        // Registers for comments pushed while this screen is open; they arrive in
        // productCommentReceived. This is paired with the removal in onDetach.
        QuickShareCache.getSingleInstance(getContext()).addProductCommentListener(this);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters so the cache stops delivering comments to a detached fragment.
        QuickShareCache.getSingleInstance(getContext()).removeProductCommentListener(this);
    }

    /**
     * Clears focus first, then hides the soft keyboard using the window token of whichever view is
     * passed in.
     */
    public void hideKeyboardFrom(View view) {
        binding.includeChat.tvCommentPost.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Called when a matching-request item is tapped. It adds a notification flag and this
     * listing's id to the item's bundle before navigating to the request detail screen.
     */
    @Override
    public void onItemClick(Bundle bundle) {
        bundle.putBoolean("SEND_OFFER_PRODUCT_NOTIFICATION", true);
        bundle.putString("PRODUCT_LISTING_ID", productListing.getId());
        navigate(R.id.action_global_postedRequestDetailFragment, bundle, 0);

    }

    /**
     * Opens a bottom sheet that edits the description and is prefilled with the current text.
     * Submitting is handled by ViewClickListener, which receives the edit text and the dialog.
     */
    public final void showDescriptionBottomSheet() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View sheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.product_description_update_bottom_sheet, null, mBottomSheetDialog);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Converts 500 dp to pixels for the current density; for example, a density of 2.0 gives
        // 1000 px. This first peek height is replaced a few lines later.
        final int maxHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics());
        behavior.setPeekHeight(maxHeightPx, false);
        mBottomSheetDialog.setCancelable(true);
        // Measuring with UNSPECIFIED gives the sheet's natural content height. That height then
        // becomes the peek height, and the sheet is opened fully expanded.
        sheetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int height = sheetView.getMeasuredHeight();
        behavior.setPeekHeight(height, false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        EditText descriptionEditText = sheetView.findViewById(R.id.et_description);
        Button submitButton = sheetView.findViewById(R.id.bt_submit);
        // Only a non-empty description prefills the field, so the hint stays visible otherwise.
        if (productListing.getDescription() != null && !productListing.getDescription().isEmpty()) {
            descriptionEditText.setText(productListing.getDescription());
        }
        submitButton.setOnClickListener(new ViewClickListener(DEFAULT_VALUE, this,descriptionEditText,mBottomSheetDialog));

        mBottomSheetDialog.show();
    }

    /**
     * The callback is empty, so a successful update does not refresh anything on this screen.
     */
    @Override
    public void productUpdatedSuccessfully(ProductListingDto productListing) {

    }

    @Override
    public void productCommentReceived(ProductCommentDTO productCommentDTO) {
        if (productCommentDTO == null) {
            return;
        }
        if (PostingType.LISTING.name().equalsIgnoreCase(productCommentDTO.getType()) && productListing.getId().equalsIgnoreCase(productCommentDTO.getListingId())) {
            // A new list is built from the stored comments plus the new one. It must be a copy,
            // because receiveComments clears this.comments before refilling it from its argument,
            // and passing the field itself would empty it.
            ArrayList<ProductCommentDTO> comments = new ArrayList<>();
            if (!CollectionUtils.isEmpty(this.comments)) {
                comments.addAll(this.comments);
                comments.add(productCommentDTO);
            } else {
                comments.add(productCommentDTO);
            }
            receiveComments(comments);
        }
    }

    @Override
    public void receiveComments(List<ProductCommentDTO> comments) {
        // A null or empty list returns early without clearing, so the comments already on screen
        // stay.
        if (CollectionUtils.isEmpty(comments)) {
            return;
        }

        this.comments.clear();
        this.comments.addAll(comments);
        // Chooses the singular or plural label: 1 gives "1" plus the comment string, and any other
        // count uses the plural. The same count is written to both the header and the chat
        // section.
        if (this.comments.size() == 1) {
            binding.tvComments.setText(this.comments.size() + " " + activity.getResources().getString(R.string.comment));
        } else {
            binding.tvComments.setText(this.comments.size() + " " + activity.getResources().getString(R.string.comments));
        }

        if (this.comments.size() == 1) {
            binding.includeChat.tvComments.setText(this.comments.size() + " " + activity.getResources().getString(R.string.comment));
        } else {
            binding.includeChat.tvComments.setText(this.comments.size() + " " + activity.getResources().getString(R.string.comments));
        }

        // Top-level comments have no parentId. Any comment with a parentId is a reply and is
        // attached under its parent below.
        ArrayList<ProductCommentDTO> parentComments = new ArrayList<>();
        ArrayList<ProductCommentDTO> replyComments = new ArrayList<>();

        for (ProductCommentDTO comment : this.comments) {
            if (comment.getParentId() == null) {
                parentComments.add(comment);
            } else {
                replyComments.add(comment);
            }
        }
        LinearLayout commentParenLayoutl = binding.includeChat.llDynamicComments;
        // Clears the previous rows so that each call fully rebuilds the section instead of adding
        // duplicates.
        commentParenLayoutl.removeAllViews();
        for (ProductCommentDTO comment : parentComments) {
            LayoutInflater mInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent. Its layout parameters are supplied when it is added
            // below.
            View view = mInflater.inflate(R.layout.product_comment_single_row, null);
            ImageView rightArrowImageView = view.findViewById(R.id.iv_reply);
            LinearLayout commentsLayout = view.findViewById(R.id.ll_answer);
            RelativeLayout commentDetailLayout = view.findViewById(R.id.ll_detail);

            bindCommentRow(view, comment);
            commentDetailLayout.setTag(comment);
            commentDetailLayout.setOnClickListener(new CommentRowClickListener(this));

            ArrayList<ProductCommentDTO> myReplyComments = new ArrayList<>();
            // Scans every reply for each parent, matching parentId against the parent's id. A
            // reply whose parent is not in the list is never shown.
            for (ProductCommentDTO childComment : replyComments) {
                if (childComment.getParentId() == null) {
                    continue;
                }
                if (childComment.getParentId().equals(comment.getId())) {
                    myReplyComments.add(childComment);
                }
            }
            // Each parent is inserted at index 0, so the list shows in reverse order; for input
            // [A, B], B appears above A.
            commentParenLayoutl.addView(view, 0, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            for (ProductCommentDTO commentDTO : myReplyComments) {
                { //Add new Child comment layout
                    LayoutInflater inflater = (LayoutInflater)
                            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View childView = inflater.inflate(R.layout.product_comment_single_row, null);
                    LinearLayout childCommentsLayout = childView.findViewById(R.id.ll_answer);
                    ImageView childRightArrowImageView = childView.findViewById(R.id.iv_reply);
                    RelativeLayout childCommentDetailLayout = childView.findViewById(R.id.ll_detail);
                    // Replies are shown only one level deep: a reply row's own answer container is
                    // hidden, and replies to replies are not looked up.
                    childCommentsLayout.setVisibility(View.GONE);
                    bindCommentRow(childView, commentDTO);
                    childCommentDetailLayout.setTag(commentDTO);
                    // Reply rows use a different click listener from parent rows, and both receive
                    // the comment through the view tag.
                    childCommentDetailLayout.setOnClickListener(new MyPostedProductClickListener(this));
                    // Replies are also inserted at index 0, so they appear under their parent in
                    // reverse order.
                    commentsLayout.addView(childView, 0, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }   //Add new child Comment layout
            }
        }
    }

    @Override
    public void viewData(Long viewCount) {
        // A null count is shown as "0 Views".
        binding.tvViews.setText((viewCount == null ? 0 : viewCount) + " Views");
    }

    @Override
    public void matchingRequestListData(List<MatchedProductListingRequest> matchingRequestListData) {
        // The adapter exists here because this callback only follows the request made in the
        // non-reserved branch of onCreateView. It receives the list before the empty check.
        matchingRequestAdapter.swap(matchingRequestListData);
        if (!CollectionUtils.isEmpty(matchingRequestListData)) {
            binding.matchingRequestLl.setVisibility(View.VISIBLE);
            if(matchingRequestListData.size()==1){
                binding.tvMatchingRequest.setText(activity.getResources().getString(R.string.matching_request)+" ("+matchingRequestListData.size()+")");
            }else{
                binding.tvMatchingRequest.setText(activity.getResources().getString(R.string.matching_requests)+" ("+matchingRequestListData.size()+")");
            }
            // With more than three results, the full list is kept and the remainder is shown as a
            // count; for example, 5 results show "2" plus the more text. With three or fewer, the
            // more-count view is hidden.
            if (matchingRequestListData.size() > 3) {
                matchingRequests = matchingRequestListData;
                binding.tvMoreMatchingRequestCount.setText(matchingRequestListData.size() - 3 + " " + activity.getResources().getString(R.string.more_text));
            } else {
                binding.tvMoreMatchingRequestCount.setVisibility(View.GONE);
            }
        } else {
            binding.matchingRequestLl.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the soft keyboard for the comment input. SHOW_IMPLICIT asks for it only as an
     * implicit request.
     */
    public void showKeyboardFrom() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.includeChat.tvCommentPost, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void commentPosted(ProductCommentDTO productComment) {
        // After a successful post, the full comment list is fetched again instead of appending the
        // returned comment. The refetched list then replaces the shown list in receiveComments.
        new GetProductCommentsRetrofit(productListing.getId(), this);
    }

    @Override
    public void matchingRequestListDataFailed(Throwable t) {
        // On failure the whole matching-request section is hidden.
        binding.matchingRequestLl.setVisibility(View.GONE);

    }

    /**
     * Fills one comment row with the author's name, the comment rendered as HTML, and the author's
     * avatar. Tapping the avatar opens that user's profile, and this method is used for both
     * parent and reply rows.
     */
    public final void bindCommentRow(View view, ProductCommentDTO comment) {
        TextView nameTextView = view.findViewById(R.id.tv_name);
        TextView commentTextView = view.findViewById(R.id.tv_message);
        TextView timeAgo = view.findViewById(R.id.tv_days_ago);
        CircleImageView circleImageView2 = view.findViewById(R.id.profile_image);
        nameTextView.setText(comment.getUserBasicInfo().getName());
        commentTextView.setClickable(true);
        commentTextView.setMovementMethod(CustomMovementMethod.getInstance());
        // The comment text is parsed as HTML, so markup in it is rendered. The custom movement
        // method set above makes it respond to touches.
        commentTextView.setText(Html.fromHtml(comment.getComment()));
        ImageCache.getInstance().getUserTinyImage(activity, comment.getUserBasicInfo().getImageURI(), comment.getUserBasicInfo().getGender(), 1, circleImageView2, null, null, false);
        circleImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The profile screen receives the user id as a String, with join actions turned
                // off.
                bundle.putString("USER_ID", String.valueOf(comment.getUserBasicInfo().getUserId()));
                bundle.putBoolean("isJoinActionRequired", false);
                navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
            }
        });
        // A creation time of 0 skips the relative time text, so the row keeps the text it was
        // inflated with.
        if (comment.getCreationDateInMs() != 0)
            timeAgo.setText(QuickShareUtils.getFormattedStringForCommentInDayTime(new Date(comment.getCreationDateInMs())));

    }
}
