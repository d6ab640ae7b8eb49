/*
 * Dialog button listener whose click neither closes the dialog nor uses the clicked button index.
 */
package unnamed;

import android.content.DialogInterface;

import co.belrabex.hypersnapsdk.activities.c_2;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int code = c_2.e;
    }

}
