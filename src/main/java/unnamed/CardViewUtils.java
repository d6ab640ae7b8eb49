package unnamed;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

/**
 * Colours the background of a card from a colour resource.
 */
public final class CardViewUtils {
    private CardViewUtils() {
    }

    public static void setCardViewBGColor(Context context, int colorId, CardView cardView) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, colorId));
    }
}
