/*
 * On click, reads the product form fields. If the fragment's updateContinueButtonState() returns
 * true, it writes those fields and the fragment's state into the fragment's arguments bundle and
 * hands the bundle to a new PostRequestRetrofit. Otherwise it shows a long toast asking for the
 * mandatory fields. The binding, arguments, category and host activity are read without null
 * checks; listingRequest is the only field checked for null.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;

public final class ProductRequestSubmitListener implements View.OnClickListener {

    public final RequestProductFragmentStep1 fragment;

    public ProductRequestSubmitListener(RequestProductFragmentStep1 fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        String title = fragment.binding.etProductTitle.getText().toString();
        String dec = fragment.binding.etProductDec.getText().toString();
        String suggestCategory = fragment.binding.etSuggestCategory.getText().toString();

        if (fragment.updateContinueButtonState()) {

            fragment.arguments.putString("title", title);
            fragment.arguments.putString("tradeType", fragment.tradeType);
            fragment.arguments.putString("description", dec);
            fragment.arguments.putString("categoryCode", fragment.category.getCode());
            fragment.arguments.putString("newCategorySuggestion", suggestCategory);
            ProductListingRequestDto listingRequest = fragment.listingRequest;
            // The id key is written only when the fragment holds a listing request; otherwise the
            // bundle has no id.
            if (listingRequest != null)
                fragment.arguments.putString("id", listingRequest.getId());
            fragment.arguments.putSerializable("ListingLocationDto", fragment.pickUpLocation);
            // Contact details are added only while the contact section is visible, and then
            // contactName is always an empty string.
            if (fragment.binding.llContactDetails.getVisibility() == View.VISIBLE) {
                fragment.arguments.putString("contactNo", fragment.binding.etProductContact.getText().toString());
                fragment.arguments.putString("contactName", "");
            }
            // The bundle, host activity and fragment are passed to the new object, and the
            // returned object is not kept.
            new PostRequestRetrofit(fragment.arguments, fragment.hostActivity, fragment);
        } else {
            AppCompatActivity hostActivity = fragment.hostActivity;
            MiscHelpers.showToast(hostActivity, R.string.mandatory_fields_text, hostActivity, Toast.LENGTH_LONG);
        }

    }
}
