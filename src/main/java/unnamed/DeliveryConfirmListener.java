package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Submit button of a sheet; the kind tells which: 0 the delivery type sheet of the review and pay
 * screen, which only closes it (the request always goes as self delivery).
 */
public final class DeliveryConfirmListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DeliveryConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
