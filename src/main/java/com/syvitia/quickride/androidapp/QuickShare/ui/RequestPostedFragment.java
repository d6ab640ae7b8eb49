/*
 * Shows the confirmation screen for a just-posted listing request: title, sell and rent sections
 * chosen by trade type, category image, and products matching the request. The request is read
 * from the "ListingRequestUpdateResponse" argument. A GetSearchedProductsRetrofit search is then
 * started with its coordinates, category, title and trade type, and the results arrive in
 * matchedProductListData. Buttons share a deep link, post another request, view all matches, or
 * return home. Back presses are handled by a QuickShareBackCallback registered for each view
 * lifecycle.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.MatchingProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchedProductsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.databinding.RequestPostedFragmentBinding;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.QuickShareBackCallback;

public class RequestPostedFragment extends QuickRideFragment implements GetSearchedProductsRetrofit.SearchedProductListDataReceiver, OnItemClickListener {
    public View rootView;

    public MatchingProductRvAdapter matchingAdapter;
    public AppCompatActivity hostActivity;
    /**
     * Set only when a search returns more than three matches. The adapter receives it at
     * construction, which is null on first creation.
     */
    public List<MatchedProductListing> matchedProducts;
    public Bundle arguments;
    public ListingRequestUpdateResponse requestResponse;
    public RequestPostedFragmentBinding binding;
    public final String logTag = RequestPostedFragment.class.getName();
    public static final int DEFAULT_VALUE = 0;

    public RequestPostedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(logTag, "on create view for ProductPostedFragment");
        // The view is kept across view recreations. On return it is reused as is: the action bar
        // is removed again and the back callback is added again, but the search is not run a
        // second time.
        if (rootView != null) {
            removeActionBar();
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new QuickShareBackCallback(RequestPostedFragment.this));
            return rootView;
        }
        rootView = inflater.inflate(R.layout.request_posted_fragment, container, false);
        // The cached and returned view is the binding root, so the binding fields used below refer
        // to views inside it.
        binding = RequestPostedFragmentBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        hostActivity = (AppCompatActivity) getActivity();
        arguments = getArguments();
        // The argument is required; the request's title, trade type, category, location and id are
        // all read from it.
        requestResponse = (ListingRequestUpdateResponse) arguments.getSerializable("ListingRequestUpdateResponse");
        removeActionBar();
        binding.requestTittle.setText(requestResponse.getProductListingRequestDto().getTitle());
        // A trade type other than the three listed leaves both sections at their layout-defined
        // visibility.
        switch (requestResponse.getProductListingRequestDto().getTradeType()) {
            case "SELL_OR_RENT":
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.VISIBLE);
                break;
            case "RENT":
                binding.includeSell.setVisibility(View.GONE);
                binding.includeRent.setVisibility(View.VISIBLE);
                break;
            case "SELL":
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.GONE);
                break;
        }

        CategoryDTO category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(requestResponse.getProductListingRequestDto().getCategoryCode());
        // If the first load of the category image fails, it is retried once with the same URL,
        // then falls back to the category icon.
        GlideApp.with(hostActivity).load(category.getImageURL()).placeholder(R.drawable.ic_round_category_24).error(GlideApp.with(hostActivity).load(category.getImageURL()).placeholder(R.drawable.ic_round_category_24).error(R.drawable.ic_round_category_24)).into(binding.ivProductImage);
        // The 3 passed here is the same threshold used in matchedProductListData for the "more"
        // link.
        matchingAdapter = new MatchingProductRvAdapter(getContext(), matchedProducts, 3, this);
        binding.rvMatchingProduct.setAdapter(matchingAdapter);

        binding.llShare.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the address-filled description, a blank line, then "Deep Link:"
            // and a URL built from the request id. The URL type is REQUEST_FOR_RENT when
            // isRentType() is true and REQUEST_FOR_SELL otherwise.
            sendIntent.putExtra(Intent.EXTRA_TEXT, hostActivity.getResources().getString(R.string.description_for_sharing, requestResponse.getProductListingRequestDto().getFormattedProductRequestFullAddress())
                    + "\n\n" + "Deep Link:" + QuickShareCache.getSingleInstance(getContext()).getDeepLinkUrl(requestResponse.getProductListingRequestDto().isRentType() ?
                    ShareProductUrl.REQUEST_FOR_RENT.name() :
                    ShareProductUrl.REQUEST_FOR_SELL.name(), requestResponse.getProductListingRequestDto().getId()));

            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, null);
            hostActivity.startActivity(shareIntent);
        });



        // Passes a fresh Bundle; onItemClick adds the request id before navigating.
        binding.rlProductDetails.setOnClickListener(v -> onItemClick(new Bundle()));

        // Done goes straight to the home destination through the nav controller rather than
        // popping back.
        binding.buttonDone.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.homeScreen));

        binding.buttonAddMore.setOnClickListener(view -> {
            // Both navigations reuse the original arguments bundle, so the target screens receive
            // the same posted request.
            navigate(R.id.action_global_productPostFragment, arguments, 0);
        });
        binding.tvMoreMatchingProductCount.setOnClickListener(view -> {
            navigate(R.id.action_global_viewAllMatchingFragment, arguments, 0);
        });
        // Coordinates are turned into strings by concatenation with "". Results are delivered to
        // this fragment through matchedProductListData.
        new GetSearchedProductsRetrofit("" + requestResponse.getProductListingRequestDto().getLatitude(), "" + requestResponse.getProductListingRequestDto().getLongitude(),
                requestResponse.getProductListingRequestDto().getCategoryCode(), requestResponse.getProductListingRequestDto().getTitle(),
                requestResponse.getProductListingRequestDto().getTradeType(), RequestPostedFragment.this);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and must be added again when the cached view is reused.
        QuickShareBackCallback quickShareBackCallback = new QuickShareBackCallback(RequestPostedFragment.this);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),quickShareBackCallback);

        return rootView;
    }
        /**
         * The adapter is swapped even when the result is empty; only the section's visibility
         * depends on emptiness. For example, five matches produce the plural label with "(5" and
         * ")" as suffix, and "2 " before the "more" text.
         */
        @Override
        public void matchedProductListData (List<MatchedProductListing> matchedProductsList){
            matchingAdapter.swap(matchedProductsList);
            if (!CollectionUtils.isEmpty(matchedProductsList)) {
                binding.matchingProductLl.setVisibility(View.VISIBLE);
                if (matchedProductsList.size() == 1) {
                    ImageLoader.setTextWithSuffix(new StringBuilder().append(hostActivity.getResources().getString(R.string.matching_product)).append(" (").append(matchedProductsList.size()), ")", binding.tvMatchingProduct);

                } else {
                    ImageLoader.setTextWithSuffix(new StringBuilder().append(hostActivity.getResources().getString(R.string.matching_products)).append(" (").append(matchedProductsList.size()), ")", binding.tvMatchingProduct);
                }
                if (matchedProductsList.size() > 3) {
                    matchedProducts = matchedProductsList;
                    ErrorLogger.appendStringAndSetText(hostActivity, R.string.more_text, new StringBuilder().append(matchedProductsList.size() - 3).append(" "), binding.tvMoreMatchingProductCount);
                } else {
                    binding.tvMoreMatchingProductCount.setVisibility(View.GONE);
                }
            } else {
                binding.matchingProductLl.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick (Bundle bundle){
            // The caller's bundle is changed in place to carry the request id to the detail
            // screen.
            bundle.putString("requestId", requestResponse.getProductListingRequestDto().getId());
            navigate(R.id.action_global_otherPostedProductDetailFragment, bundle, 0);
        }
    }
