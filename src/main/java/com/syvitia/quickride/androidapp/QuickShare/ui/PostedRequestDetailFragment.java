/*
 * Shows the detail page of a product request in one of two modes, chosen by which argument is
 * present: another user's matched request (MatchedProductListingRequest), or the user's own posted
 * request (ListingRequestResponse). onCreateView fills the header, wires the comment composer and
 * starts the comment fetch; fetched and live comments both end in receiveComments, which redraws
 * top-level comments with their replies nested beneath. Live comments arrive through a listener
 * registered on the shared QuickShareCache in onCreateView and removed in onDetach. In own-request
 * mode a product search fills the matching-products section. In matched mode the offer button
 * looks up the user's own postings in the same category before leading to the add-product flow.
 * The comment being replied to is kept as the tag of tvChatTo and read back when a comment is
 * sent.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.MatchingProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetPostedProductByCategoryRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchedProductsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.MatchingRequestOfferProductNotificationRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.events.ProductCommentUpdateListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.CustomMovementMethod;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.databinding.PostedRequestDetailFragmentBinding;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.PostingType;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Each implemented interface is a callback target: the Retrofit helpers constructed below receive
 * this fragment and report results through these methods rather than returning them.
 */
public class PostedRequestDetailFragment extends QuickRideFragment implements GetProductCommentsRetrofit.CommentsListener, PostProductCommentsRetrofit.CommentsListener,
        ProductCommentUpdateListener, MatchingRequestOfferProductNotificationRetrofit.MatchingRequestOfferProductNotificationListener, OnItemClickListener, GetSearchedProductsRetrofit.SearchedProductListDataReceiver, GetPostedProductByCategoryRetrofit.PostedProductByCategoryDataReceiver {
    public final String TAG = PostedRequestDetailFragment.class.getName();
    public AppCompatActivity activity;
    public Bundle arguments;
    public View rootView;
    /**
     * Mirrors the composer text: the text watcher sets it while text is present, and it goes back
     * to null on empty text and after each send.
     */
    public String pendingText = null;
    /**
     * Non-null only in matched mode, that is, when viewing someone else's request;
     * receiveComments, bindCommentView and the offer flow all branch on whether it is null.
     */
    public MatchedProductListingRequest matchedProductRequest;
    /**
     * Read only when matchedProductRequest is null; it supplies the id, category, texts and search
     * parameters of the user's own request.
     */
    public ListingRequestResponse listingRequestResponse;
    /**
     * Final and filled in place: receiveComments clears it and refills it with each new full list.
     */
    public final ArrayList<ProductCommentDTO> comments = new ArrayList<>();
    /**
     * Assigned only when a search returns more than three matches, and passed on to the
     * more-matching screen.
     */
    public List<MatchedProductListing> matchingProducts;
    public MatchingProductRvAdapter matchingProductAdapter;
    public PostedRequestDetailFragmentBinding binding;
    /**
     * Id of the request shown, taken from whichever argument is present; it keys the comment
     * fetch, every posted comment and the filter for live comments.
     */
    public String requestId;
    /**
     * Argument key; its value goes into sendOfferNotification, which defaults to false when the
     * key is absent.
     */
    public static final String SEND_OFFER_PRODUCT_NOTIFICATION = "SEND_OFFER_PRODUCT_NOTIFICATION";
    public boolean sendOfferNotification;
    public String productListingId;
    /**
     * Argument key for productListingId, which defaults to null when absent.
     */
    public static final String PRODUCT_LISTING_ID = "PRODUCT_LISTING_ID";
    public String categoryCode;
    /**
     * Set only when the cache resolves categoryCode; while it stays null,
     * navigateToAddProductDetails does nothing.
     */
    public CategoryDTO selectedCategory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view means the fragment was shown before. Only the action bar title is reset,
        // and argument parsing, listener wiring and network calls are skipped, so all fields keep
        // their values from the first creation.
        if (rootView != null) {
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, activity.getResources().getString(R.string.requested_details));
            return rootView;
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.posted_request_detail_fragment, container, false);
            rootView = binding.getRoot();
        }

        // Assigned only on first creation; the early-return path above relies on the value stored
        // then.
        activity = (AppCompatActivity) getActivity();
        arguments = getArguments();

        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, activity.getResources().getString(R.string.requested_details));

        // Exactly one of the two request arguments is expected. If this one is absent, the else
        // branch dereferences listingRequestResponse without a null check.
        matchedProductRequest = (MatchedProductListingRequest) arguments.getSerializable("MatchedProductListingRequest");

        listingRequestResponse = (ListingRequestResponse) arguments.getSerializable("ListingRequestResponse");
        sendOfferNotification = arguments.getBoolean(SEND_OFFER_PRODUCT_NOTIFICATION, false);
        productListingId = arguments.getString(PRODUCT_LISTING_ID, null);
        // Matched mode: the header shows the requesting user's details, and tapping the product
        // area leads to offering a product.
        if (matchedProductRequest != null) {
            requestId = matchedProductRequest.getId();
            categoryCode = matchedProductRequest.getCategoryCode();
            binding.tvTitle.setText(matchedProductRequest.getTitle());
            binding.tvDescription.setText(matchedProductRequest.getDescription());
            setTradeTypeButtons(binding.tvSell, binding.tvRent, matchedProductRequest.getTradeType());

            // The argument 1 and the null/false trailing arguments are passed as used elsewhere in
            // this class for the same tiny-avatar loading.
            ImageCache.getInstance().getUserTinyImage(activity, matchedProductRequest.getImageURI(), matchedProductRequest.getGender(), 1, binding.ivUserImage, null, null, false);
            binding.tvUserName.setText(matchedProductRequest.getName());
            // Rating followed by the review count in brackets, e.g. rating 4.5 with 12 reviews
            // gives "4.5(12)".
            binding.tvUserRating.setText(matchedProductRequest.getRating() + "(" + matchedProductRequest.getNoOfReviews() + ")");
            // A missing company name is shown as "-" rather than left blank.
            binding.tvUserCompany.setText(matchedProductRequest.getCompanyName() == null ? "-" : matchedProductRequest.getCompanyName());

            ProfileUtils.setProfileVerificationInfo(activity, null, binding.ivVer, matchedProductRequest.getCompanyName(), matchedProductRequest.getProfileVerificationData());

            // Hidden in this mode; only the own-request search fills the matching-products
            // section.
            binding.matchingProductLl.setVisibility(View.GONE);

            // A rating of exactly 0 is shown as a "new" label instead of the star and rating.
            if (matchedProductRequest.getRating() == 0) {
                binding.tvNewLabel.setVisibility(View.VISIBLE);
                binding.ivStar.setVisibility(View.GONE);
                binding.tvUserRating.setVisibility(View.GONE);
            }
            Date requestedTime = matchedProductRequest.getRequestedTime();

            if (requestedTime != null) {
                // Time text and distance text joined by a space; the own-request branch below
                // shows the time without a distance.
                binding.duration.setText(QuickShareUtils.getFormattedStringForProductsInDayTime(activity, requestedTime) + " " + QuickShareUtils.getFormattedDistanceString(matchedProductRequest.getDistance()));
            }

            binding.tvAddress.setText(matchedProductRequest.getAddress());
            // selectedCategory is resolved later in this method, before any tap can happen, and
            // navigateToAddProductDetails needs it.
            binding.rlProductDetails2.setOnClickListener(v -> {
                navigateToAddProductDetails();
            });

        } else {
            // Own-request mode: offering is hidden, and the edit link and the matching-products
            // search are enabled instead.
            requestId = listingRequestResponse.getProductListingRequestDto().getId();
            categoryCode = listingRequestResponse.getProductListingRequestDto().getCategoryCode();
            binding.offerProduct.setVisibility(View.GONE);
            binding.shadowOverlay.setVisibility(View.GONE);
            binding.tvEditPost.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(listingRequestResponse.getProductListingRequestDto().getTitle());
            binding.tvDescription.setText(listingRequestResponse.getProductListingRequestDto().getDescription());
            binding.tvPostedByText.setVisibility(View.GONE);
            binding.rlProductDetails2.setVisibility(View.GONE);
            setTradeTypeButtons(binding.tvSell, binding.tvRent, listingRequestResponse.getProductListingRequestDto().getTradeType());
            // Created before any results exist; search results are pushed in later through swap in
            // matchedProductListData.
            matchingProductAdapter = new MatchingProductRvAdapter(getContext(), matchingProducts, 3, this);
            binding.rvMatchingProduct.setAdapter(matchingProductAdapter);

            //get Matched Products
            new GetSearchedProductsRetrofit(listingRequestResponse.getProductListingRequestDto().getLatitude() + "", listingRequestResponse.getProductListingRequestDto().getLongitude() + "", listingRequestResponse.getProductListingRequestDto().getCategoryCode(), listingRequestResponse.getProductListingRequestDto().getTitle(), listingRequestResponse.getProductListingRequestDto().getTradeType(), this);

            // The "more" label opens the full matching list; see openBottomSheetDialog for when
            // that list is set.
            binding.tvMoreMatchingProductCount.setOnClickListener(v -> {
                openBottomSheetDialog();
            });
            Date requestedTime = listingRequestResponse.getProductListingRequestDto().getRequestedTime();
            if (requestedTime != null) {
                binding.duration.setText(QuickShareUtils.getFormattedStringForProductsInDayTime(activity, requestedTime));
            }
        }

        //chat view
        UserProfile loggedInProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
        // The composer avatar always shows the logged-in user, whichever mode is active.
        ImageCache.getInstance().getUserTinyImage(activity, loggedInProfile.getImageURI(), loggedInProfile.getGender(), 1, binding.includeChat.ivMyImage, null, null, false);
        // The keyboard send action takes the same path as the send button. It returns true only
        // for IME_ACTION_SEND, so other editor actions are left to default handling.
        binding.includeChat.tvCommentPost.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!binding.includeChat.tvCommentPost.getText().toString().isEmpty()) {
                    // Posts as a REQUEST comment on requestId. The parent comes from the current
                    // reply target, so with no target the comment is top-level. The server reply
                    // lands in commentPosted.
                    new PostProductCommentsRetrofit(binding.includeChat.tvCommentPost.getText().toString(), requestId, null, replyParentId(), PostingType.REQUEST.name(), PostedRequestDetailFragment.this);
                    // The field is cleared straight away without waiting for the post to succeed;
                    // the text watcher then switches the send icon to inactive.
                    binding.includeChat.tvCommentPost.setText("");
                }
                hideKeyboardFrom(binding.includeChat.tvCommentPost);
                pendingText = null;
                return true;
            }
            return false;
        });
        // Tapping the icon with an empty field still hides the keyboard and clears pendingText;
        // nothing is posted.
        binding.includeChat.ivSend.setOnClickListener(v -> {
            if (!binding.includeChat.tvCommentPost.getText().toString().isEmpty()) {
                new PostProductCommentsRetrofit(binding.includeChat.tvCommentPost.getText().toString(), requestId, null, replyParentId(), PostingType.REQUEST.name(), PostedRequestDetailFragment.this);
                binding.includeChat.tvCommentPost.setText("");
            }
            hideKeyboardFrom(binding.includeChat.tvCommentPost);
            pendingText = null;
        });
        // Opens the edit screen for this request; the link is visible only in own-request mode.
        binding.tvEditPost.setOnClickListener(v -> openEditPostingBottomSheetDialog());

        // Makes URLs in the composer text clickable through the shared CustomMovementMethod.
        binding.includeChat.tvCommentPost.setLinksClickable(true);
        binding.includeChat.tvCommentPost.setAutoLinkMask(Linkify.WEB_URLS);
        binding.includeChat.tvCommentPost.setMovementMethod(CustomMovementMethod.getInstance());
        Linkify.addLinks(binding.includeChat.tvCommentPost, Linkify.WEB_URLS);

        // Keeps the send icon in step with the field: active while it holds any text, inactive
        // when empty.
        binding.includeChat.tvCommentPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    pendingText = s.toString();
                    binding.includeChat.ivSend.setImageResource(R.drawable.send_active);
                } else {
                    pendingText = null;
                    binding.includeChat.ivSend.setImageResource(R.drawable.send_inactive);
                }
            }
        });
        // Reacts only to gaining focus; losing focus changes nothing.
        binding.includeChat.tvCommentPost.setOnFocusChangeListener((v, hasFocus) -> {
            // editing the post is no longer offered once chatting starts
            if (hasFocus) {
                // Once hidden here, nothing else in this class shows the edit link again.
                if (binding.tvEditPost.getVisibility() == View.VISIBLE) {
                    binding.tvEditPost.setVisibility(View.GONE);
                }
            }
        });
        // Initial fetch of all comments for this request; the list arrives in receiveComments.
        new GetProductCommentsRetrofit(requestId, this);
        // Offer button: fetches the user's own postings matching the request's category and trade
        // type. It is hidden in own-request mode, so matchedProductRequest is non-null whenever it
        // can be tapped.
        binding.offerProduct.setOnClickListener(v -> {
            new GetPostedProductByCategoryRetrofit(activity, matchedProductRequest.getCategoryCode(), matchedProductRequest.getTradeType(), PostedRequestDetailFragment.this);
        });

        // A category code the cache cannot resolve leaves selectedCategory null and is only
        // logged, so the add-product flow stays unavailable.
        CategoryDTO category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(categoryCode);
        if (category != null) {
            selectedCategory = category;
            binding.tvCategory.setText(category.getDisplayName());
        } else {
            Log.d(TAG, "initView" + categoryCode);
        }

        //Add a listener to Cache for product comment update.
        QuickShareCache.getSingleInstance(getContext()).addProductCommentListener(this);
        // A later call that reuses rootView returns before the registration above, so the cache
        // listener is added only on first creation.
        return rootView;
    }

    /** The comment tapped to reply to: a top-level comment's id, or a reply's own parent. None before a tap. */
    private String replyParentId() {
        ProductCommentDTO replyTo = (ProductCommentDTO) binding.includeChat.tvChatTo.getTag();
        // e.g. tapping a reply whose parentId is "p1" gives "p1", and tapping a top-level comment
        // with id "c7" gives "c7", so a reply never nests deeper than one level.
        return replyTo == null ? null : replyTo.getParentId() != null ? replyTo.getParentId() : replyTo.getId();
    }

    public void hideKeyboardFrom(View view) {
        // Always clears focus from the composer; the passed view is used only for its window
        // token.
        binding.includeChat.tvCommentPost.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the shared cache from delivering live comments to this fragment after it is
        // detached.
        QuickShareCache.getSingleInstance(activity).removeProductCommentListener(this);
    }

    private void openEditPostingBottomSheetDialog() {
        Bundle bundle = new Bundle();
        // The edit link is hidden before leaving; the edit screen receives only the request id.
        binding.tvEditPost.setVisibility(View.GONE);
        bundle.putString("requestId", requestId);
        navigate(R.id.action_global_editPostedProductFragment, bundle, 0);
    }

    private void openBottomSheetDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("requestId", requestId);
        // matchingProducts is assigned only when more than three matches arrived, and in that case
        // the "more" label is given its text and left visible.
        bundle.putSerializable("matchingProductList", (Serializable) matchingProducts);
        navigate(R.id.action_postedRequestDetailFragment_to_moreMatchingProductFragment, bundle, 0);
    }



    @Override
    public void productCommentReceived(ProductCommentDTO productComment) {
        // Live comments are kept only if they are of REQUEST type (case-insensitive) and belong to
        // this request; all others are ignored.
        if (productComment != null && PostingType.REQUEST.name().equalsIgnoreCase(productComment.getType()) && requestId.equalsIgnoreCase(productComment.getListingId())) {
            // A new list is built because receiveComments clears comments before refilling it;
            // passing comments itself would empty the list. e.g. 4 existing comments plus one live
            // comment gives a list of 5.
            List<ProductCommentDTO> commentDTO = new ArrayList<>();
            if (!CollectionUtils.isEmpty(comments)) {
                commentDTO.addAll(comments);
                commentDTO.add(productComment);
            } else {
                commentDTO.add(productComment);
            }
            receiveComments(commentDTO);
        }
    }

    @Override
    public void receiveComments(List<ProductCommentDTO> productComments) {
        // A null or empty list returns at once, leaving the previous comments and views in place.
        if (CollectionUtils.isEmpty(productComments)) {
            return;
        }
        comments.clear();
        comments.addAll(productComments);
        // Chooses singular or plural text, e.g. "1 comment" or "3 comments"; zero cannot reach
        // this point.
        if (comments.size() == 1) {
            binding.includeChat.tvComments.setText(comments.size() + " " + activity.getResources().getString(R.string.comment));

        } else {
            binding.includeChat.tvComments.setText(comments.size() + " " + activity.getResources().getString(R.string.comments));
        }

        // Comments with no parentId are top-level; all others are replies.
        List<ProductCommentDTO> parentComments = new ArrayList<>();
        List<ProductCommentDTO> childComments = new ArrayList<>();
        for (ProductCommentDTO productCommentDTO : comments) {
            if (productCommentDTO.getParentId() == null) {
                parentComments.add(productCommentDTO);
            } else {
                childComments.add(productCommentDTO);
            }
        }

        ViewGroup parentView = binding.includeChat.llDynamicComments;
        // The whole thread is rebuilt from scratch on every call, so earlier rows and listeners
        // are discarded.
        parentView.removeAllViews();
        for (ProductCommentDTO productCommentDTO : parentComments) {
            // Each row is inflated without a root, so its layout params are supplied when it is
            // added below.
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View parentCommentView = vi.inflate(R.layout.product_comment_single_row, null);
            final ImageView ivReply = parentCommentView.findViewById(R.id.iv_reply);
            final ImageView chatDotIv = parentCommentView.findViewById(R.id.chat_dot_iv);
            final LinearLayout childLl = parentCommentView.findViewById(R.id.ll_answer);
            final RelativeLayout messageInfoRl = parentCommentView.findViewById(R.id.ll_detail);
            bindCommentView(parentCommentView, productCommentDTO);
            messageInfoRl.setTag(productCommentDTO);
            // Matched mode: no reply icons and no tap listener, so the reply tag is never set and
            // every comment sent here is top-level.
            if (matchedProductRequest != null) {
                ivReply.setVisibility(View.GONE);
                chatDotIv.setVisibility(View.GONE);
            } else {
                ivReply.setVisibility(View.VISIBLE);
                chatDotIv.setVisibility(View.VISIBLE);
                // Tapping a top-level comment makes it the reply target, shows the reply bar,
                // empties the composer and raises the keyboard.
                messageInfoRl.setOnClickListener((v) -> {
                    ProductCommentDTO parent = (ProductCommentDTO) v.getTag();
                    binding.includeChat.llDynamicComments.setVisibility(View.VISIBLE);
                    binding.includeChat.llReplyTo.setVisibility(View.VISIBLE);
                    binding.includeChat.llReplyTxt.setVisibility(View.VISIBLE);
                    binding.includeChat.llReplyEt.setVisibility(View.GONE);
                    binding.includeChat.tvCommentPost.requestFocus();
                    binding.includeChat.tvCommentPost.setText("");
                    binding.includeChat.tvChatTo.setText(parent.getUserBasicInfo().getName() + " " + SessionManager.getInstance().getUserId());
                    // The tag is what replyParentId reads on the next send.
                    binding.includeChat.tvChatTo.setTag(parent);
                    showKeyboardFrom();
                });
            }
            // Collects the replies whose parentId equals this comment's id; a reply whose parent
            // is not in the list is never shown.
            List<ProductCommentDTO> childToParent = new ArrayList<>();
            for (ProductCommentDTO childCommentDTO : childComments) {
                if (childCommentDTO.getParentId() != null && childCommentDTO.getParentId().equals(productCommentDTO.getId())) {
                    childToParent.add(childCommentDTO);
                }
            }

            // Inserting at index 0 reverses the order: comments A, B, C appear as C, B, A. Replies
            // are inserted the same way below.
            parentView.addView(parentCommentView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (ProductCommentDTO childToCommentDTO : childToParent) {
                LayoutInflater viChild = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View childCommentView = viChild.inflate(R.layout.product_comment_single_row, null);
                final LinearLayout childLlChild = (LinearLayout) childCommentView.findViewById(R.id.ll_answer);
                final ImageView ivChildReply = childCommentView.findViewById(R.id.iv_reply);
                final ImageView chatDotIv2 = childCommentView.findViewById(R.id.chat_dot_iv);
                final RelativeLayout messageInfoChildRl = childCommentView.findViewById(R.id.ll_detail);
                // A reply row hides its own answer container, so the display never goes beyond one
                // level of nesting.
                childLlChild.setVisibility(View.GONE);

                bindCommentView(childCommentView, childToCommentDTO);
                messageInfoChildRl.setTag(childToCommentDTO);
                if (matchedProductRequest != null) {
                    ivChildReply.setVisibility(View.GONE);
                    chatDotIv2.setVisibility(View.GONE);
                } else {
                    ivChildReply.setVisibility(View.VISIBLE);
                    chatDotIv2.setVisibility(View.VISIBLE);
                    // Tapping a reply sets that reply as the tag; replyParentId then resolves to
                    // its parentId, so the answer joins the same top-level thread.
                    messageInfoChildRl.setOnClickListener((v) -> {
                        ProductCommentDTO childComment = (ProductCommentDTO) v.getTag();
                        binding.includeChat.tvChatTo.setTag(childComment);
                        binding.includeChat.llReplyTo.setVisibility(View.VISIBLE);
                        binding.includeChat.llReplyTxt.setVisibility(View.VISIBLE);
                        binding.includeChat.llReplyEt.setVisibility(View.GONE);
                        binding.includeChat.tvCommentPost.requestFocus();
                        binding.includeChat.tvCommentPost.setText("");
                        binding.includeChat.tvChatTo.setText(childComment.getUserBasicInfo().getName() + " " + SessionManager.getInstance().getUserId());
                        showKeyboardFrom();
                    });
                }
                // Added into the parent row's answer container at index 0, so replies also appear
                // in reverse order.
                childLl.addView(childCommentView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Fills one comment row: author name, HTML-rendered message, avatar, age label and, where
     * allowed, a tap on the avatar that opens the author's profile.
     */
    public final void bindCommentView(View postCommentView, ProductCommentDTO productCommentDTO) {
        TextView tvName = (TextView) postCommentView.findViewById(R.id.tv_name);
        TextView tvMessage = (TextView) postCommentView.findViewById(R.id.tv_message);
        TextView tvDaysAgo = (TextView) postCommentView.findViewById(R.id.tv_days_ago);
        CircleImageView ivProfileImage = (CircleImageView) postCommentView.findViewById(R.id.profile_image);
        tvName.setText(productCommentDTO.getUserBasicInfo().getName());
        tvMessage.setClickable(true);
        tvMessage.setMovementMethod(CustomMovementMethod.getInstance());
        // The comment text is parsed as HTML, so markup in a comment is rendered, and links in it
        // are handled by CustomMovementMethod.
        tvMessage.setText(Html.fromHtml(productCommentDTO.getComment()));
        ImageCache.getInstance().getUserTinyImage(activity, productCommentDTO.getUserBasicInfo().getImageURI(), productCommentDTO.getUserBasicInfo().getGender(), 1, ivProfileImage, null, null, false);
        if (matchedProductRequest != null) {
            // In matched mode the avatar opens a profile only when the author is the request owner
            // or the logged-in user; the session id is compared as a string, case-insensitive.
            if (matchedProductRequest.getUserId() == productCommentDTO.getUserBasicInfo().getUserId() || SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(productCommentDTO.getUserBasicInfo().getUserId()))) {
                ivProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("USER_ID", String.valueOf(productCommentDTO.getUserBasicInfo().getUserId()));
                        bundle.putBoolean("isJoinActionRequired", false);
                        navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
                    }
                });
            }
        } else {
            // In own-request mode every author's avatar opens that author's profile.
            ivProfileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", String.valueOf(productCommentDTO.getUserBasicInfo().getUserId()));
                    bundle.putBoolean("isJoinActionRequired", false);
                    navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
                }
            });
        }
        // A creation time of 0 is treated as missing, and the age label keeps its inflated text.
        if (productCommentDTO.getCreationDateInMs() != 0) {
            tvDaysAgo.setText(QuickShareUtils.getFormattedStringForCommentInDayTime(new Date(productCommentDTO.getCreationDateInMs())));
        }
    }

    @Override
    public void commentPosted(ProductCommentDTO productComment) {
        // After a post, the full list is fetched again instead of appending the returned comment,
        // so the counts and threading come from the server.
        new GetProductCommentsRetrofit(requestId, this);
    }

    @Override
    public void notificationSent() {
        // The toast names the requesting user from matchedProductRequest, then the fragment leaves
        // the screen via the back action.
        Toast.makeText(activity, "Notification sent to " + matchedProductRequest.getName(), Toast.LENGTH_LONG).show();
        activity.onBackPressed();
    }

    @Override
    public void onItemClick(Bundle bundle) {
        // Adds this request's id to the bundle built by the adapter before opening the selected
        // product's detail.
        bundle.putString("requestId", listingRequestResponse.getProductListingRequestDto().getId());
        navigate(R.id.action_global_otherPostedProductDetailFragment, bundle, 0);
    }

    @Override
    public void matchedProductListData(List<MatchedProductListing> matchedProductListings) {
        // The adapter is given the new list before the emptiness check, so an empty result also
        // clears the rows it shows.
        matchingProductAdapter.swap(matchedProductListings);
        if (!CollectionUtils.isEmpty(matchedProductListings)) {
            binding.matchingProductLl.setVisibility(View.VISIBLE);
            // Singular or plural heading with the count, e.g. 5 matches gives the plural text
            // followed by " (5)".
            if (matchedProductListings.size() == 1) {
                binding.tvMatchingProduct.setText(activity.getResources().getString(R.string.matching_product) + " " + "(" + matchedProductListings.size() + ")");
            } else {
                binding.tvMatchingProduct.setText(activity.getResources().getString(R.string.matching_products) + " " + "(" + matchedProductListings.size() + ")");
            }
            // More than three matches: the label shows how many are beyond three, e.g. 5 matches
            // gives "2 " plus the more text.
            if (matchedProductListings.size() > 3) {
                matchingProducts = matchedProductListings;
                binding.tvMoreMatchingProductCount.setText((matchedProductListings.size() - 3) + " " + activity.getResources().getString(R.string.more_text));
            } else {
                binding.tvMoreMatchingProductCount.setVisibility(View.GONE);
            }
        } else {
            binding.matchingProductLl.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the request's trade type to the two labels. The sell label is given the buy text
     * because this page shows a request. Any other value leaves both labels as they were inflated.
     */
    public final void setTradeTypeButtons(TextView tvSell, TextView tvRent, String tradeType) {
        switch (tradeType) {
            case "SELL_OR_RENT":
                tvSell.setVisibility(View.VISIBLE);
                tvSell.setText(activity.getResources().getString(R.string.buy_text));
                tvRent.setVisibility(View.VISIBLE);
                break;
            case "RENT":
                tvSell.setVisibility(View.GONE);
                tvRent.setVisibility(View.VISIBLE);
                break;
            case "SELL":
                tvSell.setVisibility(View.VISIBLE);
                tvSell.setText(activity.getResources().getString(R.string.buy_text));
                tvRent.setVisibility(View.GONE);
                break;
        }
    }

    public void showKeyboardFrom() {
        // SHOW_IMPLICIT is a request; callers focus the composer first so the keyboard has a
        // target.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.includeChat.tvCommentPost, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void getMyPostedProductListDataByCategory(List<ProductListingDto> productListingRequestDto) {
        // With no postings in this category the user goes straight to adding a product. Otherwise
        // a dialog lists the postings, and its positive action also leads to adding one.
        if (CollectionUtils.isEmpty(productListingRequestDto)) {
            navigateToAddProductDetails();
        } else {
            ProductModelDialog.openPostedProductByCategoryBottomSheetDialog(activity, productListingRequestDto, this, matchedProductRequest, new ProductModelDialog.ProductModalDialogListener() {
                @Override
                public void doPositiveAction() {
                    navigateToAddProductDetails();
                }
            });
        }
    }

    @Override
    public void getMyPostedProductListDataByCategoryFailed() {
        navigateToAddProductDetails();
    }

    /**
     * Writes the request id, category and trade type into this fragment's own arguments bundle and
     * passes that bundle on, so those keys stay in it afterwards. It is reached only from
     * matched-mode controls, where matchedProductRequest is set.
     */
    public final void navigateToAddProductDetails() {
        if (selectedCategory != null) {
            arguments.putString("requestId", matchedProductRequest.getId());
            arguments.putSerializable("CategoryDTO", selectedCategory);
            arguments.putString("tradeType", matchedProductRequest.getTradeType());
            navigate(R.id.action_postedRequestDetailFragment_to_addProductDetailsStep1, arguments, 0);
        }
    }
}
