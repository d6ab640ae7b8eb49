/*
 * Shows recently added products near the saved share location in a two-column grid, either for one
 * category named by code in the arguments or, when no code is given, for all categories.
 * onViewCreated sets up the action bar, the request links and an empty adapter, then starts one
 * fetch under a blocking dialog. The receiver callbacks fill the adapter or switch to the empty
 * state. The progress dialog field also serves as a marker: once onDestroyView has cleared it,
 * late callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.RecentlyAddedRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetRecentlyAddedRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

import java.util.List;

public class ViewAllRecentAddedProductsFragment extends QuickRideFragment implements OnItemClickListener, GetRecentlyAddedRetrofit.RecentlyAddedReceiver {

    /**
     * Read from the arguments; a null or empty value selects the all-categories view.
     */
    public String categoryCode;
    /**
     * Resolved from the cache by code. It stays null in the all-categories view or when the code
     * is not cached, and then the post button does nothing and no category image is loaded.
     */
    public CategoryDTO category;
    public RecentlyAddedRvAdapter adapter;
    public LinearLayout recentlyAddedLayout, noProductLayout, totalLayout;
    public ImageView categoryImage;
    /**
     * Set while a fetch is pending and nulled in onDestroyView, so late callbacks can tell the
     * view is gone.
     */
    public ProgressDialog progressDialog;
    /**
     * The fragment's own arguments, which are also changed in place and passed to every screen it
     * navigates to.
     */
    public Bundle arguments;
    public final String logTag13 = ViewAllRecentAddedProductsFragment.class.getName();

    /**
     * Builds the custom action bar with a title, a back area that acts as system back, and a post
     * button that is hidden when hidePost is true. The post button opens step 1 of adding a
     * product only when a category was resolved. Any failure, such as a missing support action
     * bar, is only logged.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setCustomActionBar2(AppCompatActivity activity, String title, boolean hidePost) {
        try {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            View actionBarView = LayoutInflater.from(activity).inflate(R.layout.actionbar_common, null);
            LinearLayout backButtonLayout = actionBarView.findViewById(R.id.custom_actionbar_backPress);
            TextView actionBarTitle = actionBarView.findViewById(R.id.custom_actionbar_title);
            TextView rightActionButton = actionBarView.findViewById(R.id.actionButton);
            rightActionButton.setText(activity.getResources().getString(R.string.post_product));
            rightActionButton.setBackground(activity.getResources().getDrawable(R.drawable.product_post_green_view));
            if (hidePost) {
                rightActionButton.setVisibility(View.GONE);
            } else {
                rightActionButton.setVisibility(View.VISIBLE);
            }
            // The text size is in scaled pixels, but the padding values are raw pixels, so the
            // padding looks smaller on denser screens.
            rightActionButton.setTextSize(12);
            rightActionButton.setPadding(30, 6, 30, 12);

            TextView actionBarSubTitle = actionBarView.findViewById(R.id.custom_actionbar_sub_title);
            actionBarSubTitle.setVisibility(View.GONE);
            actionBarTitle.setText(title);
            backButtonLayout.setOnClickListener(new BackPressListener(activity));
            rightActionButton.setOnClickListener(view -> {
                if (category != null) {
                    arguments.putSerializable("CategoryDTO", category);
                    navigate(R.id.action_viewAllAddedProductsFragment_to_addProductDetailsStep1, arguments, 0);
                }
            });
            actionBar.setCustomView(actionBarView);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.show();
            // The custom view has the Toolbar as its parent only after setCustomView, so this step
            // must stay after it; zero insets let the bar's layout reach the edges.
            Toolbar parent = (Toolbar) actionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Throwable ex) {
            Log.e(logTag13, "setCustomActionBar failed ");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_all_recently_added_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null, because the category code is read from it right away.
        arguments = getArguments();
        LocationInfo location = SharedPreferencesHelper.getQuickShareLocation(getContext());

        categoryCode = arguments.getString("categoryCode");
        // With no code, the generic title is shown and the post button is hidden. With a cached
        // code, the category's display name is shown with a visible post button. With an uncached
        // code, the action bar is not set up at all.
        if (categoryCode == null || categoryCode.isEmpty()) {
            setCustomActionBar2(activity, "Recently Added Products", true);
        } else {
            category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(categoryCode);
            if (category != null)
                setCustomActionBar2(activity, category.getDisplayName(), false);
            else
                Log.d(logTag13, "customizeActionBar" + categoryCode);
        }

        categoryImage = view.findViewById(R.id.iv_cat);
        totalLayout = view.findViewById(R.id.total_ll);
        recentlyAddedLayout = view.findViewById(R.id.recently_added_ll);
        noProductLayout = view.findViewById(R.id.in_no_prod_ll);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        TextView requestTv = view.findViewById(R.id.tv_post_request);
        TextView requestMsgTv = view.findViewById(R.id.tv_post_request_footer);
        // The header link always opens the request form. The footer link does so only when a
        // category code is set; otherwise it goes to category picking with a navigate_to marker in
        // the bundle.
        requestTv.setOnClickListener(v -> {
            navigate(R.id.action_viewAllAddedProductsFragment_to_requestProductFragment, arguments, 0);
        });
        requestMsgTv.setOnClickListener(v -> {
            if (categoryCode != null  && !categoryCode.isEmpty()) {
                navigate(R.id.action_viewAllAddedProductsFragment_to_requestProductFragment, arguments, 0);
            } else {
                arguments.putSerializable("navigate_to", "request_product");
                navigate(R.id.action_viewAllAddedProductsFragment_to_categoryFragment, arguments, 0);
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The adapter starts with no data and is filled later through swap in
        // recentlyAddedListData.
        adapter = new RecentlyAddedRvAdapter(getContext(), null, 0, this);
        mRecyclerView.setAdapter(adapter);
        // Without a saved location no fetch is made and the empty state shows at once. Otherwise
        // lat and lon are sent as strings, together with the fixed values "0" and "50" and the
        // category type from the arguments.
        if (location != null) {
            progressDialog = ProgressDialog.show(getActivity(), "", "Fetching products. Please wait...", true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            new GetRecentlyAddedRetrofit(categoryCode, location.getLat() + "", location.getLon() + "", "0", "50", arguments.getString("categoryType"), this);
        } else {
            showEmptyState();
        }

    }

    /**
     * Hides the list, centres the outer layout with full width and wrapped height, and shows the
     * no-product panel. Because it swaps in FrameLayout params, totalLayout's parent must be a
     * FrameLayout.
     */
    public final void showEmptyState() {
        recentlyAddedLayout.setVisibility(View.GONE);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params1.gravity = Gravity.CENTER;
        totalLayout.setLayoutParams(params1);
        noProductLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, and nulling the field makes
        // any late fetch callback return early.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(Bundle bundle) {
        navigate(R.id.action_viewAllAddedProductsFragment_to_otherPostedProductDetailFragment, bundle, 0);
    }

    @Override
    public void recentlyAddedListData(List<MatchedProductListing> data) {
        // Returns early when the view is destroyed or no fetch is pending, so a late response
        // never touches released views.
        if (getView() == null || progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        // The adapter is swapped even for a null or empty list, which replaces whatever it held
        // before.
        adapter.swap(data);
        if (data != null && data.size() > 0) {
            recentlyAddedLayout.setVisibility(View.VISIBLE);
            noProductLayout.setVisibility(View.GONE);
        } else {
            showEmptyState();
            // No category is selected when showing all recently added products
            if (category != null) {
                // The category image shows the cycle drawable both while loading and if the URL
                // fails.
                GlideApp.with(categoryImage.getContext())
                        .load(category.getImageURL())
                        .placeholder(R.drawable.ic_prod_cycle)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.ic_prod_cycle)
                        .into(categoryImage);
            }
        }
    }

    @Override
    public void recentlyAddedListFailed(Throwable t) {
        if (getView() == null || progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        showEmptyState();
    }
}
