/*
 * Click handler for the company id verification screen; its behaviour depends on an action code
 * fixed at construction. Code 0 starts verification using the image data the fragment already
 * holds. Any other code asks to add a picture and keeps the returned uri on the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.InitiateCompanyIdVerificationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdReceiver;

import org.apache.commons.lang3.StringUtils;

public final class VerifyCompanyIdClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyCompanyIdCardFragment fragment;

    public VerifyCompanyIdClickListener(VerifyCompanyIdCardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // action 0 submits the uploaded documents, any other action adds a picture
        switch (action) {
            case 0:
                // Only the front image is required. A null, empty or whitespace-only front shows a
                // short toast and sends nothing, while the back image is passed on as it is.
                if (StringUtils.isBlank(fragment.frontImageData)) {
                    Toast.makeText(fragment.activity, "Please upload documents to proceed", Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the session's user id and both image data strings, and a
                    // VerifyCompanyIdReceiver built around the fragment is passed to take the
                    // reply.
                    new InitiateCompanyIdVerificationRetrofit(fragment.activity,
                            SessionManager.getInstance().getUserId(),
                            fragment.frontImageData,
                            fragment.backImageData,
                            new VerifyCompanyIdReceiver(fragment)
                    );
                }
                break;
            default:
                // The returned uri replaces any earlier value of fragment.imageUri.
                fragment.imageUri = ImageUtils.checkPermissionAndNavigateToAddPicture(fragment.activity, 401);
        }
    }
}
