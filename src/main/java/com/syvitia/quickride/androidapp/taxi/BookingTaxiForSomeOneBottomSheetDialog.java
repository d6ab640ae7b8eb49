/*
 * Bottom sheet for choosing who a taxi is booked for: it lists contacts cached from earlier
 * bookings and has name and number fields, and the listener gets clickOnPersonal, clickOnContact
 * or clickOnActionButton with the entered details. Picking a list contact, typing in the fields
 * and the action button all work on the shared name, mobileNumber and selectedContactIndex fields.
 * The button reads confirm once the name has at least 4 characters and the number at least 10, and
 * skip otherwise. displayBookingTaxiForSomeOneBottomSheetDialog must run first, since it creates
 * the binding the other methods use.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.databinding.BookingTaxiForSomeOneBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.PhoneContact;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import com.syvitia.quickride.androidapp.image.store.ImageUtils;

public class BookingTaxiForSomeOneBottomSheetDialog extends BottomSheetDialogue implements TextWatcher {
    public BookingTaxiForSomeOneBottomSheetDialogBinding binding;
    public String mobileNumber,name;
    public List<PhoneContact> selectedContacts;
    /**
     * -1 means no list contact is picked; the adapter receives it and then ticks no row.
     */
    public int selectedContactIndex = -1;
    public final static int DEFAULT_INDEX = 0;
    public BookingForOtherContactsSelectedAdapter contactsAdapter;
    public PhoneContact selectedContact = new PhoneContact();
    public final AppCompatActivity activity;
    public final TaxiPoolModalDialog.TaxiBookingForSomeOneDialogListener listener;
    public final boolean bookingForOther;

    public BookingTaxiForSomeOneBottomSheetDialog(AppCompatActivity activity,String mobileNumber,String name,boolean bookingForOther, TaxiPoolModalDialog.TaxiBookingForSomeOneDialogListener listener) {
        super(activity);
        this.activity = activity;
        this.name = name;
        this.mobileNumber =  mobileNumber;
        this.bookingForOther = bookingForOther;
        this.listener = listener;
    }

    /**
     * Builds and shows its own BottomSheetDialogue; the click handlers dismiss that instance, not
     * this object.
     */
    public void displayBookingTaxiForSomeOneBottomSheetDialog(){
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);
        binding = BookingTaxiForSomeOneBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialogue.setCancelable(true);
        bottomSheetDialogue.setBottomSheetBehavior(binding);
        selectedContacts = UserDataCache.getCacheInstance().getBookingForOtherSelectedContacts();
        if(bookingForOther){
            binding.personalLl.setVisibility(View.GONE);
        }else{
            binding.personalLl.setVisibility(View.VISIBLE);
        }
        if (CollectionUtils.isNotEmpty(selectedContacts)) {
            // With no name or number passed in, the personal option is ticked. Otherwise the
            // cached contacts are searched by number. The loop does not break, so if positions 1
            // and 3 both match, index 3 wins.
            if (StringUtils.isEmpty(mobileNumber) && StringUtils.isEmpty(name)){
                binding.checkbPersonal.setChecked(true);
            }else {
                for (int i = 0; i < selectedContacts.size(); i++) {
                    if (StringUtils.equals(String.valueOf(ContactUtil.getContactNoFromPhoneContact(selectedContacts.get(i))), mobileNumber)) {
                        selectedContactIndex = i;
                        // Null entries fail instanceof, so they are never taken as the selected
                        // contact.
                        if (selectedContacts.get(i) instanceof PhoneContact) {
                            selectedContact = selectedContacts.get(i);
                        }
                        binding.checkbPersonal.setChecked(false);
                    }
                }
            }
            binding.userSelectedContactsRv.setVisibility(View.VISIBLE);
            binding.userSelectedContactsRv.setLayoutManager(new LinearLayoutManager(QuickRideApplication.getInstance().getCurrentActivity(), LinearLayoutManager.VERTICAL, false));
            // The index and the adapter tick are set only after both setText calls. Each setText
            // fires afterTextChanged, which clears any existing pick, so doing this earlier would
            // have the pick wiped straight away.
            contactsAdapter = new BookingForOtherContactsSelectedAdapter(selectedContacts, selectedContactIndex, activity, (contact, position) -> {
                selectedContact = (PhoneContact) contact;
                name = selectedContact.getContactName();
                mobileNumber = String.valueOf(ContactUtil.getContactNoFromPhoneContact(selectedContact));
                binding.enterNameET.setText(name);
                binding.enterMobileNumberET.setText(mobileNumber);
                selectedContactIndex = position;
                binding.checkbPersonal.setChecked(false);
                contactsAdapter.setSelected(position);
                updateActionButton();
            });
            binding.userSelectedContactsRv.setAdapter(contactsAdapter);
        }else{
            binding.userSelectedContactsRv.setVisibility(View.GONE);
        }
        // Overrides the checkbox state set above: personal stays ticked only when both name and
        // number are empty.
        boolean empytFields = StringUtils.isEmpty(name) && StringUtils.isEmpty(mobileNumber);
        binding.checkbPersonal.setChecked(empytFields);
        // afterTextChanged touches contactsAdapter only when selectedContactIndex is not -1, which
        // can happen only when the adapter was created above.
        binding.enterNameET.addTextChangedListener(this);
        binding.enterMobileNumberET.addTextChangedListener(this);
        updateActionButton();
        bottomSheetDialogue.show();

        binding.personalLl.setOnClickListener(view -> {
            listener.clickOnPersonal();
            bottomSheetDialogue.dismiss();
        });
        binding.addContactLl.setOnClickListener(view -> {
            listener.clickOnContact();
            bottomSheetDialogue.dismiss();
        });
        binding.actionButtonLl.setOnClickListener(view -> {
            // Both flags are true when a value is too short. If either is, the booking falls back
            // to personal instead of sending the entered details.
            boolean isNameValid = StringUtils.isEmpty(name) || name.length() < 4;
            boolean isMobileValid = StringUtils.isEmpty(mobileNumber) || mobileNumber.length() < 10;
            if(isNameValid || isMobileValid){
                listener.clickOnPersonal();
                bottomSheetDialogue.dismiss();
                return;
            }
            listener.clickOnActionButton(name, mobileNumber);
            bottomSheetDialogue.dismiss();
        });
    }

    public void updateActionButton() {
        // With a 4-character name and a 10-digit number this shows confirm on green; a 3-character
        // name shows skip on gray.
        if(!StringUtils.isEmpty(name) && name.length()>=4 && !StringUtils.isEmpty(mobileNumber) && mobileNumber.length()>=10){
            binding.buttonActionName.setTextColor(activity.getResources().getColor(R.color.white));
            binding.buttonActionName.setText(activity.getResources().getString(R.string.confirm));
            ImageUtils.setBackgroundDrawable(activity, R.drawable.selector_dark_green_rounded_corners, binding.actionButtonLl);
        }else {
            binding.buttonActionName.setText(activity.getResources().getString(R.string.skip));
            binding.buttonActionName.setTextColor(activity.getResources().getColor(R.color.blue_link));
            ImageUtils.setBackgroundDrawable(activity, R.drawable.selector_dark_gray_rounded_corners, binding.actionButtonLl);
        }
    }

    public void showValidationError() {
        // The number is checked first, so when both values are too short only the number message
        // appears.
        if (StringUtils.isEmpty(mobileNumber) || mobileNumber.length()<10){
            Toast.makeText(activity, "Invalid number Number must be 10 digits", Toast.LENGTH_LONG).show();
        } else if (StringUtils.isEmpty(name) || name.length() < 4) {
            Toast.makeText(activity,  "Invalid name name should have minimum 4 letters", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every edit, whichever one changed.
        name = binding.enterNameET.getText().toString();
        mobileNumber = binding.enterMobileNumberET.getText().toString();
        // Manual edits drop any contact picked from the list.
        if(selectedContactIndex!=-1) {
            selectedContactIndex = -1;
            selectedContact = null;
            contactsAdapter.setSelected(-1);
        }
        // The Editable is compared by identity to find which field fired.
        if(s == binding.enterNameET.getEditableText()){
            name = s.toString();
        }
        else if(s == binding.enterMobileNumberET.getEditableText()){
            mobileNumber = s.toString();
        }
        // Passes only when the name has more than 3 characters, the number has exactly 10, and its
        // first digit is above 5; a number starting with 9 qualifies, one starting with 4 does
        // not.
        if (name.length() > 3 && mobileNumber.length() == 10 && mobileNumber.charAt(0) > '5') {
            showValidationError();
        }
        // The button is refreshed after every keystroke so its label follows the current lengths.
        updateActionButton();
    }
}
