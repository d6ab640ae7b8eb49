package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Start-date callback of the rental calendar on the review screen: shows the chosen start, clears
 * the return date and moves the highlight to the return field.
 */
public final class StartDateSelectedListener implements Function2<Date, String, Unit> {
    public final ReviewAndPayFragment fragment;
    public final TextView departureDate;
    public final TextView returnDate;
    public final View startSelectedOverlay;
    public final View endSelectedOverlay;

    public StartDateSelectedListener(ReviewAndPayFragment fragment, TextView departureDate, TextView returnDate, View startSelectedOverlay, View endSelectedOverlay) {
        this.fragment = fragment;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.startSelectedOverlay = startSelectedOverlay;
        this.endSelectedOverlay = endSelectedOverlay;
    }

    /**
     * Gets the start Date then its label String. The end date is cleared until a range is picked.
     */
    @Override
    public Unit invoke(Date date, String label) {
        this.departureDate.setText(label);
        this.returnDate.setText("-");
        this.startSelectedOverlay.setVisibility(View.INVISIBLE);
        this.endSelectedOverlay.setVisibility(View.VISIBLE);
        this.fragment.displayEndDate = null;
        this.fragment.displayStartDate = date;
        return Unit.INSTANCE;
    }
}
