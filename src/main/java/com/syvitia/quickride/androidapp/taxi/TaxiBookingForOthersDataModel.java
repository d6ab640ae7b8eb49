/*
 * Holds the name and number of the person a taxi is booked for and drives the screens used to pick
 * them. The bottom-sheet dialog writes its choices back into the fields and signals
 * dataChangeListener, and choosing a contact opens the contact-selection screen.
 * handleContactSelection takes that screen's result bundle, fills the fields and reopens the
 * dialog. Navigation casts the application's current activity to QuickRideHomeActivity.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.util.LocationUtils;

import org.apache.commons.lang3.StringUtils;

public class TaxiBookingForOthersDataModel {

    public static final String OTHER_BENEFICIARY_NAME = "otherBeneficiaryName";
    public static final String OTHER_BENEFICIARY_NUMBER = "otherBeneficiaryNum";
    public String beneficiaryName;
    public String beneficiaryNumber;
    public boolean isBookingForOthers = false;
    /**
     * Notified only from the dialog callbacks; the setters, addOtherUserContactDetails and
     * handleContactSelection change the fields without calling it.
     */
    public final TaxiBookingForOthersDataModel.OnDataChangeListener dataChangeListener;

    public TaxiBookingForOthersDataModel(boolean isBookingForOthers,TaxiBookingForOthersDataModel.OnDataChangeListener dataChangeListener){
        this.dataChangeListener = dataChangeListener;
        this.isBookingForOthers = isBookingForOthers;
    }
    public void addOtherUserContactDetails(String userName, String userMobileNumber) {
        this.beneficiaryName = userName;
        this.beneficiaryNumber = userMobileNumber;
    }

    public void displayBookingForSomeOneDialog() {
        // The dialog receives the current values so it can pre-fill them, and its callbacks below
        // are the only paths that write the dialog's choices back.
        BookingTaxiForSomeOneBottomSheetDialog bookingTaxiForSomeOneBottomSheetDialog = new BookingTaxiForSomeOneBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), beneficiaryNumber, beneficiaryName, isBookingForOthers, new TaxiPoolModalDialog.TaxiBookingForSomeOneDialogListener() {
            @Override
            public void clickOnContact() {
                navigateToContactsSelection();
            }
            @Override
            public void clickOnActionButton(String updatedBeneficiaryName, String updatedBeneficiaryNumber) {
                beneficiaryName = updatedBeneficiaryName;
                beneficiaryNumber = updatedBeneficiaryNumber;
                dataChangeListener.OnBeneficiaryDataChanged();
            }

            @Override
            public void clickOnPersonal() {
                // Choosing a personal booking clears both fields, so isBeneficiaryAdded becomes
                // false.
                beneficiaryName = null;
                beneficiaryNumber = null;
                dataChangeListener.OnBeneficiaryDataChanged();
            }
        });
        bookingTaxiForSomeOneBottomSheetDialog.displayBookingTaxiForSomeOneBottomSheetDialog();

    }
    public void handleContactSelection(Bundle contactSelectionResult) {
        String contactStr = contactSelectionResult.getString("selectedContact");
        PhoneContact selectedContact = (PhoneContact)contactSelectionResult.getSerializable("selectedContactObj");
        if(selectedContact != null){
            // A chosen contact object is stored in UserDataCache even when the display string is
            // missing.
            UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).storeBookingForOtherContactSelected(selectedContact);
        }
        String selectedMobileNumber = null;
        String selectedContactName = null;
        if(contactStr != null && !contactStr.isEmpty()) {
            // The display string is split at its first "(": for "Home (9876543210)" the name is
            // "Home " with its trailing space, and the number is "9876543210".
            if(contactStr.indexOf("(") > 0) {
                selectedContactName = contactStr.substring(0, contactStr.indexOf("("));
            }
            if(contactStr.indexOf("(") > 0) {
                selectedMobileNumber = contactStr.substring(contactStr.indexOf("(") + 1, contactStr.indexOf(")"));
            } else {
                // When there is no "(" after the first character, the name stays null and the last
                // 10 characters are taken as the number: "+919876543210" gives "9876543210", and a
                // string shorter than 10 characters is kept whole.
                selectedMobileNumber = StringUtils.substring(contactStr, contactStr.length()-10);
            }
            beneficiaryName = selectedContactName;
            beneficiaryNumber = selectedMobileNumber;
            // The dialog reopens with the picked contact so it can be confirmed, while an empty
            // display string leaves the fields as they were and shows nothing.
            displayBookingForSomeOneDialog();
        }
    }
    public void navigateToContactsSelection() {
        Bundle bundle = new Bundle();
        int requestCode = isBookingForOthers ? 114 : 113;
        bundle.putBoolean("REQUIRE_PHONE_CONTACTS", true);
        ((QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity()).navigate(R.id.action_global_contactSelectionFragment, bundle, requestCode);
    }

    /**
     * Offers the dialog only when both locations are known, no beneficiary name is set yet, and
     * the pickup is at least 3.0 from the current location in the units of
     * LocationUtils.getDistance.
     */
    public void validateStartLocationAndDisplayBookingForOption(Location currentLocation,Location pickup){
        if (pickup == null) return;
        if (currentLocation == null) return;
        if (!org.shadow.apache.commons.lang3.StringUtils.isEmpty(beneficiaryName)) return;

        //Check if current location and pickup both are similar then don't show booking option
        double distance = LocationUtils.getDistance(currentLocation.getLatitude(),currentLocation.getLongitude(),pickup.getLatitude(),pickup.getLongitude());
        if (distance < 3.0d) return;

        displayBookingForSomeOneDialog();
    }

    public String getOtherBeneficiaryName() {
        return beneficiaryName;
    }
    public String getOtherBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    /**
     * True when either field holds non-whitespace text, so a number without a name counts as
     * added.
     */
    public boolean isBeneficiaryAdded() {
        return StringUtils.isNotBlank(beneficiaryName) || StringUtils.isNotBlank(beneficiaryNumber);

    }
    public void setOtherBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }
    public void setOtherBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }
    /**
     * Implemented by the owner to react when the dialog changes or clears the beneficiary.
     */
    public interface OnDataChangeListener {
        void OnBeneficiaryDataChanged();
    }
}
