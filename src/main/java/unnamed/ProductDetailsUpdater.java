/*
 * A callback that shows a chosen label on the fragment's screen, resets a value text to "-",
 * switches which of two rows is visible, and stores the chosen date on the fragment as the pending
 * date.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;

import java.util.Date;

public final class ProductDetailsUpdater {

    /**
     * dateValue must be a Date or null, and label a String or null, or the casts throw. The first
     * row becomes INVISIBLE, so it keeps its space, and the second becomes visible. pendingEndDate
     * is cleared whenever pendingDate is set. The method always returns null.
     */
    public Object onResult(Object dateValue, Object label) {
        Date date = (Date) dateValue;
        this.labelView.setText((String) label);
        this.valueView.setText("-");
        this.latitudeRow.setVisibility(View.INVISIBLE);
        this.longitudeRow.setVisibility(View.VISIBLE);
        this.fragment.pendingEndDate = null;
        this.fragment.pendingDate = date;
        return null;
    }
    public final OtherPostedProductDetailFragment fragment;
    public final TextView labelView;
    public final TextView valueView;
    public final View latitudeRow;
    public final View longitudeRow;

    public ProductDetailsUpdater(OtherPostedProductDetailFragment fragment, TextView labelView, TextView valueView, View latitudeRow, View longitudeRow) {
        this.fragment = fragment;
        this.labelView = labelView;
        this.valueView = valueView;
        this.latitudeRow = latitudeRow;
        this.longitudeRow = longitudeRow;
    }
}
