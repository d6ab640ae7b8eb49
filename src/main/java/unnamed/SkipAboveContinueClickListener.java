package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The skip link shown above the continue button on the onboarding ride screen: it acts exactly as
 * the screen's own skip button.
 */
public final class SkipAboveContinueClickListener implements View.OnClickListener {
    public final TextView skipButton;

    public SkipAboveContinueClickListener(TextView skipButton) {
        this.skipButton = skipButton;
    }

    @Override
    public final void onClick(View v) {
        skipButton.performClick();
    }
}
