/*
 * Shows the detail page for a product listing posted by another user, read from the
 * "MatchedProductListing" argument bundle. onCreateView inflates the layout once and keeps
 * rootView, so later calls reuse the same views. On first inflation it fills the title, seller,
 * rating, price and image views and picks which sell, rent or free panels are visible. It then
 * wires click listeners, starts the view-count, comment and similar-listing requests, and
 * registers with QuickShareCache for comments that arrive while the page is open. Results come
 * back through the receiver interfaces this class implements: receiveComments rebuilds the comment
 * thread from the shared comments list, recentlyAddedListData fills the similar-products row and
 * viewData refreshes the view counter. onDetach removes the cache registration made at the end of
 * onCreateView.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.Context;
import com.smarteist.autoimageslider.SliderAnimations;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SimilarProductsRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SliderProductImageAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetRecentlyAddedRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetViewCountRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.UpdateViewRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.CustomMovementMethod;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.FragmentOthersPostedProductDetailBinding;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.PostingType;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ViewUtils;
import unnamed.SlidePageChangeListener;
import unnamed.OpenWebViewClickListener;
import unnamed.ProductDetailsClickListener;
import unnamed.ShareClickListener;
import unnamed.ClickActionHandler;
import unnamed.SwitchClickListener2;
import unnamed.NullSafeCollections;
import unnamed.ProductCallClickListener;
import unnamed.ChatClickListener;
import unnamed.ClickRouter;
import unnamed.ReportClickListener;
import unnamed.ViewAllClickListener;
import unnamed.MoreDescClickListener;
import unnamed.EditorActionListener;
import unnamed.CommentPostClickListener;
import unnamed.SendButtonWatcher;
import unnamed.DataBinderMapperHolder;
import unnamed.ImageUtils2;
import unnamed.ErrorLogger;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class OtherPostedProductDetailFragment extends QuickRideFragment implements OnItemClickListener, GetRecentlyAddedRetrofit.RecentlyAddedReceiver, GetProductCommentsRetrofit.CommentsListener, PostProductCommentsRetrofit.CommentsListener, GetViewCountRetrofit.ViewReceiver, ProductCommentUpdateListener {

    /**
     * Host activity, taken from getActivity() in onCreateView; almost every method uses it for
     * services, resources and drawables, so they rely on onCreateView having run first.
     */
    public AppCompatActivity activity;
    public LocationInfo userLocation;
    public TextView refundAmountView, refundAmountView2,
            descriptionView, dailyAmountView, monthlyAmountView;
    public LinearLayout llSell;
    public LinearLayout llDaily;
    public LinearLayout llMonthly;
    public LinearLayout llRefundableDeposit;
    public LinearLayout llRefundableDeposit2;
    public RecyclerView similarProductsRv;

    /**
     * Non-null once the layout has been inflated; onCreateView returns it directly on later calls
     * instead of inflating and binding again.
     */
    public View rootView;
    public EditText commentInput;
    public ImageView imageTagView;
    public FragmentOthersPostedProductDetailBinding binding;
    public MatchedProductListing productListing;
    /**
     * Log tag used by the Log.e calls when the manufactured date or the location cannot be read.
     */
    public final String logTag6 = OtherPostedProductDetailFragment.class.getName();
    public RelativeLayout rlImageTag, rlRentWorks, rlFreeText;
    public View rlRentWorksAboveView;
    public TextView tvBuy, tvRent, tvImageCount;
    public LinearLayout includeRent, includeSell;
    public Bundle arguments;
    public static final int INITIAL_INDEX = 0;
    /**
     * Latest full comment list shown on screen; receiveComments replaces its contents, and
     * productCommentReceived copies it before appending a live comment.
     */
    public final ArrayList<ProductCommentDTO> comments = new ArrayList<>();
    public String cachedText;

    /**
     * Clears focus from the comment box first so it no longer holds the cursor, then hides the
     * soft keyboard bound to the given view's window; flag 0 sets no extra hide conditions.
     */
    public void hideKeyboardFrom(View view) {
        commentInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Undoes the addProductCommentListener call made at the end of onCreateView, so the cache
     * stops delivering comments to a fragment that is no longer attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        QuickShareCache.getSingleInstance(activity).removeProductCommentListener(this);
    }
    public Date pendingDate;
    public Date pendingEndDate;

    /**
     * Accepts a live comment only when it is non-null, its type matches PostingType.LISTING
     * ignoring case, and its listing id matches this listing's id ignoring case; comments for
     * other listings or postings are dropped.
     */
    @Override
    public void productCommentReceived(final ProductCommentDTO productCommentDTO) {
        if(productCommentDTO != null && PostingType.LISTING.name().equalsIgnoreCase(productCommentDTO.getType())
                && productListing.getId().equalsIgnoreCase(productCommentDTO.getListingId())) {
            // Builds a new list instead of adding to the field, because receiveComments clears the
            // field before copying its argument. With 3 comments held and one arriving, a list of
            // 4 is passed and the counter becomes "4 " plus the plural string.
            List<ProductCommentDTO> commentList = new ArrayList<>();
            ArrayList<ProductCommentDTO> comments = this.comments;
            if(!CollectionUtils.isEmpty(comments)) {
                commentList.addAll(comments);
                commentList.add(productCommentDTO);
                receiveComments(commentList);
            } else {
                commentList.add(productCommentDTO);
                receiveComments(commentList);
            }
        }
    }

    /**
     * A null or empty result returns before anything is cleared, so a fetch that finds nothing
     * leaves the comments already on screen in place.
     */
    @Override
    public void receiveComments(List<ProductCommentDTO> results) {
        if (CollectionUtils.isEmpty(results)) {
            return;
        }
        comments.clear();
        comments.addAll(results);
        // Exactly one comment takes the singular string resource and any other count takes the
        // plural one. The same label is written to two views, the page's counter and the one
        // inside the chat section.
        if(comments.size() == 1) {
            StringBuilder countBuilder = new StringBuilder().append(comments.size()).append(" ");
            ErrorLogger.appendStringAndSetText(activity, R.string.comment, countBuilder, binding.tvComments);
        } else {
            StringBuilder countBuilder = new StringBuilder().append(comments.size()).append(" ");
            ErrorLogger.appendStringAndSetText(activity, R.string.comments, countBuilder, binding.tvComments);
        }
        if(comments.size() == 1) {
            StringBuilder countBuilder = new StringBuilder().append(comments.size()).append(" ");
            ErrorLogger.appendStringAndSetText(activity, R.string.comment, countBuilder, binding.includeChat.tvComments);
        } else {
            StringBuilder countBuilder = new StringBuilder().append(comments.size()).append(" ");
            ErrorLogger.appendStringAndSetText(activity, R.string.comments, countBuilder, binding.includeChat.tvComments);
        }
        // Top-level comments are those with a null parent id; every other comment is treated as a
        // reply.
        ArrayList<ProductCommentDTO> parents = new ArrayList<>();
        ArrayList<ProductCommentDTO> childs = new ArrayList<>();
        for (ProductCommentDTO comment : comments) {
            if (comment.getParentId() == null) {
                parents.add(comment);
            } else {
                childs.add(comment);
            }
        }
        ViewGroup feedsGroup = binding.includeChat.llDynamicComments;
        // The container is emptied before rebuilding, so each call redraws the whole thread from
        // the comments field and no rows are duplicated.
        feedsGroup.removeAllViews();
        for (ProductCommentDTO parent : parents) {
            ArrayList<ProductCommentDTO> currentChilds = new ArrayList<>();
            // Rows are inflated with a null root, so explicit MATCH_PARENT width and WRAP_CONTENT
            // height layout params are passed when each row is added.
            final View commentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.product_comment_single_row, null);
            commentView.findViewById(R.id.iv_reply).setVisibility(View.GONE);
            commentView.findViewById(R.id.chat_dot_iv).setVisibility(View.GONE);
            LinearLayout answersLayout = commentView.findViewById(R.id.ll_answer);
            RelativeLayout detailsRelativeLayout = commentView.findViewById(R.id.ll_detail);
            bindCommentRow(commentView, parent);
            // The details layout is tagged with its comment DTO so code reading the view can get
            // back the comment it shows.
            detailsRelativeLayout.setTag(parent);
            // Replies are matched to their parent with equals on the ids. This scans every reply
            // once per top-level comment, and a reply whose parent id matches no top-level comment
            // is never shown.
            for (ProductCommentDTO child : childs) {
                if (child.getParentId() != null && child.getParentId().equals(parent.getId())) {
                    currentChilds.add(child);
                }
            }
            // Inserting at index 0 places each later top-level comment above the earlier ones;
            // parents A, B, C in list order are displayed as C, B, A.
            feedsGroup.addView(commentView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (ProductCommentDTO currentChild : currentChilds) {
                final View childView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.product_comment_single_row, null);
                LinearLayout childAnswersLayout = childView.findViewById(R.id.ll_answer);
                ImageView replyView = childView.findViewById(R.id.iv_reply);
                replyView.setVisibility(View.GONE);
                childView.findViewById(R.id.chat_dot_iv).setVisibility(View.GONE);
                RelativeLayout childDetailsRelativeLayout = childView.findViewById(R.id.ll_detail);
                // Reply rows hide their own answers area, so threads are drawn only one level
                // deep.
                childAnswersLayout.setVisibility(View.GONE);
                bindCommentRow(childView, currentChild);
                childDetailsRelativeLayout.setTag(currentChild);
                // Replies are also inserted at index 0 of their parent's answers area, so they too
                // appear in reverse list order.
                answersLayout.addView(childView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; this runs from the comment box's
     * focus listener whenever the box gains focus.
     */
    public void showKeyboardFrom() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Fills one inflated comment row. The message is parsed as HTML, and CustomMovementMethod
     * handles taps on it. The avatar is loaded through ImageCache from the commenter's image URI
     * and gender.
     */
    public final void bindCommentRow(View commentView, final ProductCommentDTO comment) {
        TextView nameView = commentView.findViewById(R.id.tv_name);
        TextView messageView = commentView.findViewById(R.id.tv_message);
        TextView daysAgoView = commentView.findViewById(R.id.tv_days_ago);
        CircleImageView commentorImage = commentView.findViewById(R.id.profile_image);
        nameView.setText(comment.getUserBasicInfo().getName());
        messageView.setClickable(true);
        messageView.setMovementMethod(CustomMovementMethod.getInstance());
        messageView.setText(Html.fromHtml(comment.getComment()));
        ImageCache.getInstance().getUserTinyImage(activity, comment.getUserBasicInfo().getImageURI(), comment.getUserBasicInfo().getGender(), 1, commentorImage, null, null, false);
        // The avatar opens a profile only when the commenter is the listing's owner, compared by
        // user id, or the logged-in user, compared as strings against the session's user id; other
        // commenters' avatars get no click listener.
        if (productListing.getUserId() == comment.getUserBasicInfo().getUserId() || SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(comment.getUserBasicInfo().getUserId()))) {
            commentorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile screen receives the commenter's id as a string under USER_ID,
                    // with the join-action and contact-layout flags both set to false.
                    Bundle arguments1 = new Bundle();
                    arguments1.putString("USER_ID", String.valueOf(comment.getUserBasicInfo().getUserId()));
                    arguments1.putBoolean("isJoinActionRequired", false);
                    arguments1.putBoolean("isContactLayoutRequired", false);
                    navigate(R.id.action_global_profileDisplayFragment, arguments1,0);
                }
            });
        }
        // A creation time of 0 ms is treated as unknown, and the days-ago view keeps whatever text
        // the layout gives it.
        if (comment.getCreationDateInMs() != 0) {
            daysAgoView.setText(QuickShareUtils.getFormattedStringForCommentInDayTime(new Date(comment.getCreationDateInMs())));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view already exists, only the action bar is removed again and the existing view
        // tree is returned. This keeps all bound data and listeners, so the rest of this method
        // runs once per fragment instance.
        if (rootView != null) {
            removeActionBar();
            return rootView;
        }
        binding = (FragmentOthersPostedProductDetailBinding) DataBinderMapperHolder.inflate(inflater, R.layout.fragment_others_posted_product_detail, container, false, null);
        rootView = binding.getRoot();
        activity = (AppCompatActivity) getActivity();

        // The arguments must carry a serializable MatchedProductListing under that key; nearly
        // everything below reads productListing.
        arguments = this.getArguments();
        productListing = (MatchedProductListing) arguments.getSerializable("MatchedProductListing");
        // The saved location may be null, in which case no similar-listings request is made
        // further down.
        userLocation = SharedPreferencesHelper.getQuickShareLocation(activity);

        removeActionBar();

        TextView titleView = rootView.findViewById(R.id.tv_title);
        TextView conditionView = rootView.findViewById(R.id.tv_condition);
        descriptionView = rootView.findViewById(R.id.tv_description);
        TextView address = rootView.findViewById(R.id.tv_address);
        TextView decText = rootView.findViewById(R.id.tv_dec_text);
        ImageView imageView = rootView.findViewById(R.id.iv_user_image);
        TextView nameView = rootView.findViewById(R.id.tv_user_name);
        TextView yearOfPurchase = rootView.findViewById(R.id.tv_purchase);
        TextView distanceText = rootView.findViewById(R.id.tv_distance);
        TextView customerRating = rootView.findViewById(R.id.tv_customer_rating);
        TextView tvPostedDate = rootView.findViewById(R.id.tv_posted_time);
        refundAmountView = rootView.findViewById(R.id.tv_refund_amount);
        refundAmountView2 = rootView.findViewById(R.id.tv_refund_amount2);
        rlFreeText = rootView.findViewById(R.id.rl_free_text);
        similarProductsRv = rootView.findViewById(R.id.iv_similar_product);
        ImageView myImageView = rootView.findViewById(R.id.iv_my_image);
        commentInput = rootView.findViewById(R.id.tv_comment_post);
        imageTagView = rootView.findViewById(R.id.image_tag);
        rlImageTag = rootView.findViewById(R.id.rl_image_tag);
        rlRentWorks = rootView.findViewById(R.id.rl_rent_works);
        rlRentWorksAboveView = rootView.findViewById(R.id.rl_rent_works_above_view);
        ImageButton chatButton = rootView.findViewById(R.id.ib_chat);
        ImageButton callButton=rootView.findViewById(R.id.ib_call);
        // The call button is shown and wired only for the category type "Medical", matched
        // ignoring case; every other category hides it.
        if ("Medical".equalsIgnoreCase(productListing.getCategoryType())){
            callButton.setVisibility(View.VISIBLE);
            callButton.setOnClickListener(new ProductCallClickListener(this));
        }else callButton.setVisibility(View.GONE);

        chatButton.setOnClickListener(new ChatClickListener(this));
        // Both branches pick the same tag for the same cases. The category code CT008 gets the
        // free tag, a condition equal to the brand_new string gets the brand-new tag, and anything
        // else hides the whole tag container. API 24 and above load the drawable through the
        // activity, while older versions use ImageUtils2 with the lower-version drawables.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if ("CT008".equalsIgnoreCase(productListing.getCategoryCode())) {
                imageTagView.setImageDrawable(activity.getDrawable(R.drawable.ic_free_tag_for_fragment));
            } else {
                if (activity.getResources().getString(R.string.brand_new).equalsIgnoreCase(productListing.getProductCondition())) {
                    imageTagView.setImageDrawable(activity.getDrawable(R.drawable.ic_brand_new_tag_for_fragment));
                }else {
                    rlImageTag.setVisibility(View.GONE);
                }
            }
        } else {
            if ("CT008".equalsIgnoreCase(productListing.getCategoryCode())) {
                ImageUtils2.setImageDrawable(activity, R.drawable.ic_free_tag_for_fragment_lowerversion, imageTagView);
            } else {
                if (activity.getResources().getString(R.string.brand_new).equalsIgnoreCase(productListing.getProductCondition())) {
                    ImageUtils2.setImageDrawable(activity, R.drawable.ic_brand_new_tag_for_fragment_lowerversion, imageTagView);
                } else {
                    rlImageTag.setVisibility(View.GONE);
                }
            }
        }

        binding.tvReportProduct.setOnClickListener(new ReportClickListener(this));
        binding.tvSimilarProdViewAllLink.setOnClickListener(new ViewAllClickListener(this));
        binding.tvMoreDesc.setOnClickListener(new MoreDescClickListener(this));
        commentInput.setOnEditorActionListener(new EditorActionListener(this));
        binding.includeChat.ivSend.setOnClickListener(new CommentPostClickListener(this));
        // The chat input detects web URLs as links, and SendButtonWatcher receives each text
        // change in it.
        binding.includeChat.tvCommentPost.setLinksClickable(true);
        binding.includeChat.tvCommentPost.setAutoLinkMask(Linkify.WEB_URLS);
        binding.includeChat.tvCommentPost.setMovementMethod(CustomMovementMethod.getInstance());
        Linkify.addLinks(binding.includeChat.tvCommentPost, Linkify.WEB_URLS);
        binding.includeChat.tvCommentPost.addTextChangedListener(new SendButtonWatcher(this));
        commentInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboardFrom();
            }
        });

        tvBuy = rootView.findViewById(R.id.tv_buy);
        tvRent = rootView.findViewById(R.id.tv_rent);
        includeRent = rootView.findViewById(R.id.include_rent);
        includeSell = rootView.findViewById(R.id.include_sell);
        dailyAmountView = rootView.findViewById(R.id.tv_daily_amount);
        monthlyAmountView = rootView.findViewById(R.id.tv_monthly_amount);
        llMonthly = rootView.findViewById(R.id.ll_monthly);
        llSell = rootView.findViewById(R.id.ll_sell);
        llDaily = rootView.findViewById(R.id.ll_daily);
        llRefundableDeposit = rootView.findViewById(R.id.ll_refundable_deposit);
        llRefundableDeposit2 = rootView.findViewById(R.id.ll_refundable_deposit2);
        tvImageCount = rootView.findViewById(R.id.tv_image_count);
        // Starts with the view count carried by the listing, with null shown as 0; viewData
        // replaces this once the count request returns.
        binding.tvViews.setText((productListing.getNoOfViews() == null ? 0 : productListing.getNoOfViews()) + " Views");

        UserProfile userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();

        // Loads the logged-in user's own avatar into myImageView.
        ImageCache.getInstance().getUserTinyImage(activity, userProfile.getImageURI(), userProfile.getGender(), 1, myImageView, null, null, false);

        Date postedDate = productListing.getCreationDate();
        if (postedDate != null) {
            String postedDateStr = QuickShareUtils.getFormattedStringForProductsInDayTime(activity, postedDate);
            tvPostedDate.setText(postedDateStr);
        }

        ImageCache.getInstance().getUserTinyImage(activity, productListing.getUserImgUri(), productListing.getGender(), 1, imageView, null, null, false);

        nameView.setText(productListing.getUserName());
        binding.tvUserCompany.setText(productListing.getCompanyName());
        // Rating and review count are joined as "rating(count)", e.g. 4.5 and 12 give "4.5(12)".
        binding.tvUserRating.setText(productListing.getRating() + "(" + productListing.getNoOfReviews() + ")");
        customerRating.setText(productListing.getRatingForProduct() + "(" + productListing.getNoOfReviewsForProduct() + ")");
        // Overwrites the company text set a few lines above, showing "-" when the listing has no
        // company name.
        binding.tvUserCompany.setText(productListing.getCompanyName() == null ? "-" : productListing.getCompanyName());
        ProfileUtils.setProfileVerificationInfo(activity, null, binding.ivVer, productListing.getCompanyName(), productListing.getProfileVerificationData());
        // A rating of exactly 0 is treated as unrated: the "new" label is shown and the star and
        // number are hidden, separately for the seller rating and the product rating.
        if(productListing.getRating().floatValue() == 0){
            binding.tvNewLabel2.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.GONE);
            binding.tvUserRating.setVisibility(View.GONE);
        }
        if(productListing.getRatingForProduct().floatValue() == 0){
            binding.tvNewLabel.setVisibility(View.VISIBLE);
            binding.ivStar.setVisibility(View.GONE);
            binding.tvCustomerRating.setVisibility(View.GONE);
        }
        // The deposit is written to both deposit views, each prefixed with the rupee symbol
        // resource and formatted by StringUtil.getPointsWithTwoDecimal. The trade-type block below
        // decides which of the two rows is visible.
        if (productListing.getDeposit() != null) {
            StringBuilder depositBuilder = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.rupees_symbol, depositBuilder);
            refundAmountView.setText(depositBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getDeposit().doubleValue())).toString());
            StringBuilder depositBuilder2 = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.rupees_symbol, depositBuilder2);
            refundAmountView2.setText(depositBuilder2.append(StringUtil.getPointsWithTwoDecimal(productListing.getDeposit().doubleValue())).toString());
        }

        // Only the calendar year of the manufactured date is shown, followed by the
        // year_of_purchase string. Any exception is logged and leaves the view as it is, while a
        // null date hides it.
        if (productListing.getManufacturedDate() != null) {
            try {
                Date date = new Date(productListing.getManufacturedDate());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                yearOfPurchase.setText(cal.get(Calendar.YEAR) + activity.getResources().getString(R.string.year_of_purchase));
            } catch (Exception e) {
                Log.e(logTag6, "failed while getting manufactureDate", e);
            }
        } else {
            yearOfPurchase.setVisibility(View.GONE);
        }

        distanceText.setText(QuickShareUtils.getFormattedDistanceString(productListing.getDistance()));
        // The address comes from the listing's first location; a missing or empty location list is
        // caught and logged, and the address view keeps its layout text.
        try {
            ListingLocationDto listingLocationDto = productListing.getLocations().get(0);
            address.setText(listingLocationDto.getAddress());
        } catch (Exception e) {
            Log.e(logTag6, "error while getting location", e);
        }
        titleView.setText(productListing.getTitle());
        conditionView.setText("Condition - " + productListing.getProductCondition());
        if (productListing.getPricePerDay() != null) {
            StringBuilder dailyBuilder = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.rupees_symbol, dailyBuilder);
            dailyAmountView.setText(dailyBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getPricePerDay().doubleValue())).toString());
        }
        if (productListing.getFinalPrice() != null) {
            StringBuilder sellBuilder = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.rupees_symbol, sellBuilder);
            binding.tvSell.setText(sellBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getFinalPrice().doubleValue())).toString());
        }
        // Each null check is joined to its own length check, because && binds tighter than ||. If
        // any price's string form has six or more characters, all five amount views shrink to
        // 18sp. For example, a Double deposit of 1500.0 prints as "1500.0" (6 characters) and
        // triggers it, while 999.0 prints as "999.0" (5 characters) and does not.
        if (productListing.getPricePerDay() != null && productListing.getPricePerDay().toString().length() >= 6
                || productListing.getPricePerMonth() != null && productListing.getPricePerMonth().toString().length() >= 6
                || productListing.getFinalPrice() != null && productListing.getFinalPrice().toString().length() >= 6
                || productListing.getDeposit() != null && productListing.getDeposit().toString().length() >= 6) {
            dailyAmountView.setTextSize(18);
            monthlyAmountView.setTextSize(18);
            binding.tvSell.setTextSize(18);
            refundAmountView.setTextSize(18);
            refundAmountView2.setTextSize(18);
        }

        // The image list is a comma-separated string. split always returns at least one element,
        // so the counter's total is at least 1 even for an empty string. The array is copied into
        // an ArrayList because Arrays.asList returns a fixed-size list.
        String[] imagesArray = productListing.getProductImgList().split(",");
        List<String> images = new ArrayList<>(Arrays.asList(imagesArray));
        SliderView slider = rootView.findViewById(R.id.imageSlider);
        SliderProductImageAdapter adapter = new SliderProductImageAdapter(activity);
        slider.setSliderAdapter(adapter);
        slider.setIndicatorAnimation(IndicatorAnimationType.SWAP);
        slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        slider.setScrollTimeInSec(5); //set scroll delay in seconds
        // Auto cycling is stopped right after the delay is set, so pages change only when the user
        // swipes.
        slider.stopAutoCycle();
        adapter.renewItems(images);
        tvImageCount.setVisibility(View.VISIBLE);
        // The counter starts at the first image, e.g. 1 and 4 images formatted through
        // set_image_counts; SlidePageChangeListener is given the same image list.
        int x = 1;
        tvImageCount.setText(activity.getResources().getString(R.string.set_image_counts, x, images.size()));
        slider.setCurrentPageListener(new SlidePageChangeListener(this, (ArrayList) images));

        String transactionType = productListing.getTradeType();
        // For the category code CT008 every price and deposit row is hidden and the free text is
        // shown. The buttons follow the trade type ignoring case: RENT shows only rent, SELL shows
        // only buy, and any other value shows both.
        if ("CT008".equalsIgnoreCase(productListing.getCategoryCode())) {
            llSell.setVisibility(View.GONE);
            llDaily.setVisibility(View.GONE);
            llMonthly.setVisibility(View.GONE);
            llRefundableDeposit.setVisibility(View.GONE);
            llRefundableDeposit2.setVisibility(View.GONE);
            rlFreeText.setVisibility(View.VISIBLE);
            if (TradeType.RENT.name().equalsIgnoreCase(transactionType)) {
                tvBuy.setVisibility(View.GONE);
                tvRent.setVisibility(View.VISIBLE);
            } else if (TradeType.SELL.name().equalsIgnoreCase(transactionType)) {
                tvBuy.setVisibility(View.VISIBLE);
                tvRent.setVisibility(View.GONE);
            } else {
                tvBuy.setVisibility(View.VISIBLE);
                tvRent.setVisibility(View.VISIBLE);
            }
        } else {
            rlFreeText.setVisibility(View.GONE);
            // This switch matches the trade type exactly and is case-sensitive, unlike the
            // equalsIgnoreCase checks above. A value matching none of the three cases leaves every
            // row as the layout defines it.
            switch (transactionType) {
                case "SELL_OR_RENT":
                    llSell.setVisibility(View.VISIBLE);
                    llDaily.setVisibility(View.VISIBLE);
                    refundAmountView.setVisibility(View.VISIBLE);
                    includeSell.setVisibility(View.VISIBLE);
                    includeRent.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.VISIBLE);
                    tvRent.setVisibility(View.VISIBLE);
                    // When a non-zero monthly price exists, the monthly row is shown and the
                    // deposit moves to the second deposit row. Otherwise the monthly row is hidden
                    // and the deposit stays in the first row.
                    if (productListing.getPricePerMonth() != null && productListing.getPricePerMonth() != 0.0) {
                        llMonthly.setVisibility(View.VISIBLE);
                        llRefundableDeposit.setVisibility(View.GONE);
                        llRefundableDeposit2.setVisibility(View.VISIBLE);
                        StringBuilder monthlyBuilder = new StringBuilder();
                        ImageUtils2.appendString(activity, R.string.rupees_symbol, monthlyBuilder);
                        monthlyAmountView.setText(monthlyBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getPricePerMonth().doubleValue())).toString());
                    } else {
                        llMonthly.setVisibility(View.GONE);
                        llRefundableDeposit.setVisibility(View.VISIBLE);
                        llRefundableDeposit2.setVisibility(View.GONE);
                    }
                    break;
                // Sell only: rent rows, the rent explanation section and both deposit amounts are
                // hidden, and only the buy button stays visible.
                case "SELL":
                    llSell.setVisibility(View.VISIBLE);
                    llRefundableDeposit.setVisibility(View.GONE);
                    llDaily.setVisibility(View.GONE);
                    rlRentWorks.setVisibility(View.GONE);
                    rlRentWorksAboveView.setVisibility(View.GONE);
                    refundAmountView.setVisibility(View.GONE);
                    refundAmountView2.setVisibility(View.GONE);
                    includeSell.setVisibility(View.VISIBLE);
                    includeRent.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.VISIBLE);
                    tvRent.setVisibility(View.GONE);
                    break;
                case "RENT":
                    llSell.setVisibility(View.GONE);
                    llDaily.setVisibility(View.VISIBLE);
                    refundAmountView.setVisibility(View.VISIBLE);
                    includeSell.setVisibility(View.GONE);
                    includeRent.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.GONE);
                    tvRent.setVisibility(View.VISIBLE);
                    // For rent only, the monthly row is made visible when a non-zero monthly price
                    // exists but is not hidden otherwise. The deposit always uses the first
                    // deposit row here.
                    if (productListing.getPricePerMonth() != null && productListing.getPricePerMonth() != 0.0) {
                        llMonthly.setVisibility(View.VISIBLE);
                        StringBuilder monthlyBuilder = new StringBuilder();
                        ImageUtils2.appendString(activity, R.string.rupees_symbol, monthlyBuilder);
                        monthlyAmountView.setText(monthlyBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getPricePerMonth().doubleValue())).toString());
                    }
                    llRefundableDeposit2.setVisibility(View.GONE);
                    llRefundableDeposit.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // When QuickShareUtils.checkFreeItems returns true for the trade type and the three
        // prices, the buy button's text becomes the buy_for_free string.
        if (QuickShareUtils.checkFreeItems(productListing.getTradeType(), productListing.getFinalPrice(), productListing.getPricePerDay(), productListing.getPricePerMonth())) {
            ViewUtils.setText(activity, R.string.buy_for_free, binding.tvBuy);
        }

        // The description and its heading are shown together only for a non-null, non-empty
        // description, and hidden together otherwise.
        if (productListing.getDescription() != null && !productListing.getDescription().isEmpty()) {
            descriptionView.setText(productListing.getDescription());
            descriptionView.setVisibility(View.VISIBLE);
            decText.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
            decText.setVisibility(View.GONE);
        }
        binding.tvRent.setOnClickListener(new ClickActionHandler(this, 5));
        binding.tvBuy.setOnClickListener(new SwitchClickListener2(this, 5));
        binding.ivBack.setOnClickListener(new ClickRouter(this, 4));
        // The https string resource is put in front of the stored model link before it is handed
        // to the web-view listener. Without a link the whole URL row is hidden.
        if (productListing.getModelURLLink() != null && !productListing.getModelURLLink().isEmpty()) {
            StringBuilder urlBuilder = new StringBuilder();
            ImageUtils2.appendString(activity, R.string.https, urlBuilder);
            String url = urlBuilder.append(productListing.getModelURLLink()).toString();
            binding.tvCheckUrl.setOnClickListener(new OpenWebViewClickListener(this, url));
        } else {
            binding.llUrl.setVisibility(View.GONE);
        }
        binding.rlProductDetails2.setOnClickListener(new ProductDetailsClickListener(this));
        binding.ivShare.setOnClickListener(new ShareClickListener(this));
        // Each request is started just by constructing its object; nothing further is called on
        // it. The view update passes no receiver, while the count, comments and similar-listings
        // requests report back to this fragment's receiver methods.
        new UpdateViewRetrofit("LISTING", productListing.getProductListingId());
        new GetViewCountRetrofit("LISTING", productListing.getProductListingId(), this);
        new GetProductCommentsRetrofit(productListing.getProductListingId(), this);
        // Similar listings are requested for the same category code at the saved location, with
        // latitude and longitude passed as strings.
        if (userLocation != null) {
            new GetRecentlyAddedRetrofit(productListing.getCategoryCode(), userLocation.getLat() + "", userLocation.getLon() + "", "0", "50", null, this);
        }
        // Registers for live comments; onDetach removes this registration.
        QuickShareCache.getSingleInstance(getContext()).addProductCommentListener(this);
        return rootView;
    }


    /**
     * A tapped similar product opens another instance of this same destination. Its onCreateView
     * reads the "MatchedProductListing" entry, so the adapter's bundle must carry one.
     */
    @Override
    public void onItemClick(final Bundle arguments) {
        navigate(R.id.action_otherPostedProductDetailFragment_self, arguments, 0);
    }

    /**
     * Drops the listing currently shown by comparing product listing ids ignoring case, so a
     * result set of 3 that includes this listing shows 2.
     */
    @Override
    public void recentlyAddedListData(List<MatchedProductListing> recentlyAdded) {
        ArrayList<MatchedProductListing> recentlyAddedList = null;
        if (!NullSafeCollections.isEmpty(recentlyAdded)) {
            recentlyAddedList = new ArrayList<>();
            for (final MatchedProductListing product : recentlyAdded) {
                if (!product.getProductListingId().equalsIgnoreCase(productListing.getProductListingId())) {
                    recentlyAddedList.add(product);
                }
            }
        }

        // The section is hidden when nothing remains, whether the result was null, empty or
        // contained only the current listing.
        if (NullSafeCollections.isEmpty(recentlyAddedList)) {
            binding.similarProductLl.setVisibility(View.GONE);
        } else {
            binding.similarProductLl.setVisibility(View.VISIBLE);
            // Orientation 0 is the horizontal layout, so similar products scroll sideways; the
            // adapter sends item taps back to onItemClick on this fragment.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, 0, false);
            similarProductsRv.setLayoutManager(mLayoutManager);
            SimilarProductsRvAdapter recentlyAddedAdapter = new SimilarProductsRvAdapter(activity, recentlyAddedList, 6, this);
            similarProductsRv.setAdapter(recentlyAddedAdapter);
            similarProductsRv.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    public void recentlyAddedListFailed(Throwable error) {
        binding.similarProductLl.setVisibility(View.GONE);
    }

    @Override
    public void commentPosted(ProductCommentDTO commentDTO) {
        new GetProductCommentsRetrofit(productListing.getProductListingId(), this);
    }

    @Override
    public void viewData(Long views) {
        long viewCount = 0;
        if (views != null) {
            viewCount = views;
        }
        binding.tvViews.setText(viewCount + " Views");
    }

}
