/*
 * Shows the product categories of one type in a three-column grid and forwards the tapped category
 * to the flow named by the navigate_to argument. onViewCreated reads the arguments and fills in a
 * location from shared preferences when none was passed. It then sets the title for the flow and
 * builds the adapter with this fragment as its click listener. onItemClick writes the chosen
 * category into the same arguments bundle, so the location and all other incoming arguments travel
 * on to the next screen.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.CategoryAdapter;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ViewAllCategoryFragment extends QuickRideFragment implements OnItemClickListener {

    /**
     * The fragment's own arguments, read in onViewCreated and later extended with the chosen
     * category before navigation.
     */
    public Bundle argsBundle;
    /**
     * One of "post_product", "request_product" or "fetch_product"; it picks both the title and the
     * screen that a tap opens.
     */
    public String navigateTo;

    public ViewAllCategoryFragment() {
        new LocationInfo();
    }

    @Override
    public void onItemClick(Bundle bundle) {
        // The adapter's bundle carries the category object and its code under these keys.
        CategoryDTO categoryDTO = (CategoryDTO)bundle.getSerializable("CategoryDTO");
        String categoryCode = bundle.getString("categoryCode");
        argsBundle.putSerializable("CategoryDTO", categoryDTO);
        argsBundle.putString("categoryCode", categoryCode);
        // Targets are matched ignoring case; a value other than the three known ones does nothing
        // on a tap.
        if(navigateTo.equalsIgnoreCase("post_product")) {
            navigate(R.id.action_categoryFragment_to_addProductDetailsStep1, argsBundle, 0);
        } else if(navigateTo.equalsIgnoreCase("request_product")) {
            navigate(R.id.action_viewAllCategoryFragment_to_requestProductFragment, argsBundle, 0);
        } else if(navigateTo.equalsIgnoreCase("fetch_product")) {
            navigate(R.id.action_viewAllCategoryFragment_to_viewAllAddedProductsFragment, argsBundle, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The back item navigates up and reports the event as handled; any other item goes on to
        // the superclass.
        if (item.getItemId() == R.id.back) {
            // The back item goes back and is marked handled; any other item goes on to the
            // activity.
            Toast.makeText(getContext(), "Back Button is pressed", Toast.LENGTH_SHORT).show();
            navigateUp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        argsBundle = getArguments();
        LocationInfo locationInfo = (LocationInfo) argsBundle.getSerializable("location");
        // Without a passed location, the stored location is used and written back into the
        // arguments, so later screens find it under "location".
        if(locationInfo==null) {
            locationInfo = SharedPreferencesHelper.getQuickShareLocation(getActivity());
            argsBundle.putSerializable("location", locationInfo);
        }

        navigateTo = argsBundle.getString("navigate_to");

        // Any value other than the three known ones leaves the title empty.
        String screenName = "";
        if(navigateTo.equalsIgnoreCase("post_product")) {
            screenName = "What are you offering";
        } else if(navigateTo.equalsIgnoreCase("request_product")) {
            screenName = "What are you requesting";
        } else if(navigateTo.equalsIgnoreCase("fetch_product")) {
            screenName = "What do you want";
        }
        ActionBarUtils.setCustomActionBar(((AppCompatActivity) getActivity()).getSupportActionBar(), (AppCompatActivity) getActivity(), screenName);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // A non-blank categoryType marks entry from the view-all category section, which the
        // adapter receives as mode 1 instead of 0.
        boolean isFromViewAllCategorySection = StringUtils.isBlank(argsBundle.getString("categoryType")) ? false : true;
        // Filters all cached categories down to the requested type.
        List<CategoryDTO> categoriesList = QuickShareUtils.getCategoriesForType(QuickShareCache.getSingleInstance(getContext()).getAllCategories(), argsBundle.getString("categoryType"));

        CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), categoriesList, 0, isFromViewAllCategorySection ? 1:0 , this);
        recyclerView.setAdapter(categoryAdapter);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_all_category_fragment, container, false);

        return rootView;
    }
}
