/*
 * Receives the outcome of the ride etiquette fetch for the rating and feedback dialog and decides
 * whether the low feedback reason view stays visible. It keeps the dialog, views, activity, rating
 * and category from construction so they can be handed on to showEtiquettes once the fetch
 * returns.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.bill.RideRatingAndFeedbackDialog;
import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.feedback.asynctask.GetAllRideEtiquettesRetrofit;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class RideEtiquettesCallback implements GetAllRideEtiquettesRetrofit.RideEtiquettesReceiver {
    public final RideRatingAndFeedbackDialog dialog;
    public final ProgressBar progressBar;
    public final EditText editText;
    public final float rating;
    public final String category;
    public final AppCompatActivity activity;
    public final LowFeedBackReasonDisplayView feedbackView;

    @Override
    public final void receivedRideEtiquettes(List<RideEtiquette> etiquettes) {
        // The etiquettes to show come from a lookup by the stored rating and category.
        List list = RideRatingAndFeedbackDialog.getEtiquettesForRating(rating, category);
        // CollectionUtils.isEmpty treats null as empty, so no matching etiquettes hides the reason
        // view and the spinner, just as a failed fetch does.
        if (CollectionUtils.isEmpty(list)) {
            feedbackView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else dialog.showEtiquettes(rating, editText, progressBar, activity, feedbackView, category, list);
    }

    @Override
    public final void rideEtiquettesFailed() {
        // The progress bar is hidden here too; otherwise it would stay visible after the feedback
        // view is gone.
        feedbackView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The argument order differs from the field order, with editText last.
     */
    public RideEtiquettesCallback(RideRatingAndFeedbackDialog dialog, float rating, String category,
                                  LowFeedBackReasonDisplayView feedbackView, ProgressBar progressBar,
                                  AppCompatActivity activity, EditText editText) {
        this.dialog = dialog;
        this.rating = rating;
        this.category = category;
        this.feedbackView = feedbackView;
        this.progressBar = progressBar;
        this.activity = activity;
        this.editText = editText;
    }
}
