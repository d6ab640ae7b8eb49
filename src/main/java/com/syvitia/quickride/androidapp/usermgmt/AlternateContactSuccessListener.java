/*
 * Reacts to the result of an alternate contact update started from a ContactDialog. On success it
 * collapses the dialog's edit controls and stores the new number in the in-memory current user and
 * in the cache. It then refreshes the masked numbers and shows a toast; on failure it only logs.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Person;

public final class AlternateContactSuccessListener implements UpdateAlternateNumberRetrofit.ChangeAlternateContactInterface{
    public final ContactDialog dialog;
    public final String contactNo;

    public AlternateContactSuccessListener(ContactDialog dialog, String contactNo){
        this.dialog = dialog;
        this.contactNo = contactNo;
    }

    @Override
    public void success() {
        Log.d("updateAlternateNumber","contact no updated successfully");
        dialog.addHereTextView.setVisibility(View.VISIBLE);
        dialog.alternateContactLayout.setVisibility(View.GONE);
        dialog.doneButton.setVisibility(View.GONE);
        dialog.belowAlternateNumberView.setVisibility(View.GONE);
        Person currentUser = UserDataCache.getCacheInstance().getCurrentUser();
        // Long.valueOf throws NumberFormatException if contactNo is not a plain decimal number, so
        // the cache write, masked refresh and toast below would not run.
        currentUser.setAlternateContactNo(Long.valueOf(contactNo));
        UserDataCache.getCacheInstance().storeLoggedInUserAlternateContactNo(contactNo);
        dialog.updateMaskedContactNumbers();
        Toast.makeText(dialog.activity, "Alternate contact no updated successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failed(Throwable throwable) {
        Log.d("updateAlternateNumber","contact no updated failed");
    }
}
