/*
 * Runnable that changes the fragment's fields according to the code in visibility. Code 1 makes K,
 * M, Z, Y and i0 visible, hides a0, N and O, and hides L when it is visible. Code 0 hides M, i0, L
 * and Y. Code 3 clears M's text, 4 shows K and 5 hides K. Any other code does nothing.
 */
package unnamed;

import android.view.View;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.utils.AssistLogs;

public final class ViewVisibilityUpdater implements Runnable {

    public final EasypayBrowserFragment fragment;
    public final int visibility;
    public final String text;

    public ViewVisibilityUpdater(EasypayBrowserFragment fragment, int visibility, String text){
        this.fragment = fragment;
        this.visibility= visibility ;
        this.text = text;
    }


    @Override
    public final void run() {
        // Any Exception is printed and logged instead of thrown; steps already done stay done.
        try {
            if(visibility == 1){
                fragment.K.setVisibility(View.VISIBLE);
                if(fragment.L.getVisibility() == View.VISIBLE){
                    fragment.L.setVisibility(View.GONE);

                    com.syvitia.quickride.R = fragment.N.getText().toString();
                }
                fragment.M.setVisibility(View.VISIBLE);
                fragment.Z.setVisibility(View.VISIBLE);

                fragment.a0.setVisibility(View.GONE);
                fragment.N.setVisibility(View.GONE);
                fragment.O.setVisibility(View.GONE);
                if(fragment.Y.getVisibility() != View.VISIBLE){
                    fragment.Y.setVisibility(View.VISIBLE);
                }

                fragment.i0.setVisibility(View.VISIBLE);
                // A null text keeps M's current text.
                if(text ==null)
                    return;
                fragment.M.setText(text);
            } if(visibility == 0) {
                // Visible and invisible both become gone; a view that is already gone is left as
                // it is.
                if (fragment.M.getVisibility() == View.VISIBLE || fragment.M.getVisibility() == View.INVISIBLE) {
                    fragment.M.setVisibility(View.GONE);
                }
                if (fragment.i0.getVisibility() == View.VISIBLE || fragment.i0.getVisibility() == View.INVISIBLE) {
                    fragment.i0.setVisibility(View.GONE);
                }
                if(fragment.L.getVisibility() == View.VISIBLE || fragment.L.getVisibility() == View.INVISIBLE) {
                    fragment.L.setVisibility(View.GONE);
                }
                if (fragment.Y.getVisibility() == View.VISIBLE || fragment.Y.getVisibility() == View.INVISIBLE) {
                    fragment.Y.setVisibility(View.GONE);
                }
            }
            else if(visibility == 3){
                // Codes 3 to 5 check that K exists first; code 3 also needs M.
                if(fragment.K!= null && fragment.M!= null) {
                    fragment.M.setText("");
                }
            }
            else if( visibility == 4){
                if(fragment.K != null){
                    fragment.K.setVisibility(View.VISIBLE);
                }
            }
            else if(visibility == 5){
                if(fragment.K != null){
                    fragment.K.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AssistLogs.a(e,"EXCEPTION");

        }

    }


}
