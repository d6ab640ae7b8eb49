/*
 * Gives typed access to the switches, rows, text views and emergency-contact controls of the
 * security_new layout, with the same static inflate and bind factories as the other bindings.
 * Every factory path ends in inflateInternal, or in bind with R.layout.security_new. The generated
 * subclass finds thirty-six views by id and passes them to the single constructor. Each field is
 * final and is assigned only there. The constructor's parameter order differs from the slot order
 * the subclass uses, so the field names and the slot numbers must be matched by name.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SecurityNewBinding extends ViewDataBinding {
  /**
   * Slot 7 of the subclass's bindings array.
   */
  @NonNull
  public final SwitchCompat allowChatCallSwitch;

  /**
   * Slot 6.
   */
  @NonNull
  public final SwitchCompat beltAlertSwitch;

  /**
   * Slot 34. A LinearLayout that groups the blocked-user row.
   */
  @NonNull
  public final LinearLayout blockedUserLayout;

  /**
   * Slot 35.
   */
  @NonNull
  public final AppCompatTextView blockedUsersTextView;

  /**
   * Slot 25.
   */
  @NonNull
  public final AppCompatButton btnAddEmergencyContact;

  /**
   * Slot 3, just after the receive-calls row and its text.
   */
  @NonNull
  public final AppCompatImageView callFeatureInfo;

  /**
   * Slot 24.
   */
  @NonNull
  public final AppCompatImageView clearEmergencyNumber1;

  /**
   * Slot 12.
   */
  @NonNull
  public final SwitchCompat companySwitch;

  /**
   * Slot 9.
   */
  @NonNull
  public final SwitchCompat companyVerifiedUsersSwitch;

  /**
   * Slot 22.
   */
  @NonNull
  public final AppCompatImageView contactImg;

  /**
   * Slot 33. A Material TextInputEditText, unlike the AppCompat views around it.
   */
  @NonNull
  public final TextInputEditText emergencyContactPref;

  /**
   * Slot 21. The one RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout emergencyContactRl;

  /**
   * Slot 20.
   */
  @NonNull
  public final AppCompatTextView emergencyDesc;

  /**
   * Slot 26.
   */
  @NonNull
  public final AppCompatTextView emergencyIniateTitle;

  /**
   * Slot 29.
   */
  @NonNull
  public final SwitchCompat emergencyRideNotCompletedSwitch;

  /**
   * Slot 28.
   */
  @NonNull
  public final LinearLayout emergencyRideNotCompletedWhatThis;

  /**
   * Slot 32.
   */
  @NonNull
  public final SwitchCompat emergencyRiderDeviatesSwitch;

  /**
   * Slot 31.
   */
  @NonNull
  public final LinearLayout emergencyRiderDeviatesWhatThis;

  /**
   * Slot 27.
   */
  @NonNull
  public final LinearLayout emergencySwitchLyt;

  /**
   * Slot 30.
   */
  @NonNull
  public final LinearLayout emergencySwitchLyt2;

  /**
   * Slot 19.
   */
  @NonNull
  public final AppCompatTextView emergencyTitle;

  /**
   * Slot 10.
   */
  @NonNull
  public final SwitchCompat genderSwitch;

  /**
   * Slot 1, the first view with an id in the layout.
   */
  @NonNull
  public final LinearLayout receiveCallsLayout;

  /**
   * Slot 2.
   */
  @NonNull
  public final AppCompatTextView receiveCallsTextView;

  /**
   * Slot 36, the last view with an id.
   */
  @NonNull
  public final AppCompatTextView restoreDefaultTextView;

  /**
   * Slot 4.
   */
  @NonNull
  public final SwitchCompat safegaurdNumberSwitch;

  /**
   * Slot 5. A plain View, cast no further than View.
   */
  @NonNull
  public final View safeguardNoSeperator;

  /**
   * Slot 15.
   */
  @NonNull
  public final AppCompatTextView sameComapniesTextView;

  /**
   * Slot 11.
   */
  @NonNull
  public final LinearLayout sameCompanyLayout;

  /**
   * Slot 14.
   */
  @NonNull
  public final LinearLayout sameGroupCompaniesLayout;

  /**
   * Slot 17.
   */
  @NonNull
  public final SwitchCompat sameLevelCompanySwitch;

  /**
   * Slot 23.
   */
  @NonNull
  public final AppCompatTextView selectedEmergencyContact;

  /**
   * Slot 16.
   */
  @NonNull
  public final LinearLayout trustedCompaniesWhatsthis;

  /**
   * Slot 8.
   */
  @NonNull
  public final SwitchCompat unVerifiedUsersSwitch;

  /**
   * Slot 13. A plain View.
   */
  @NonNull
  public final View viewBelowSameCompany;

  /**
   * Slot 18. A plain View.
   */
  @NonNull
  public final View viewBelowSameGroup;

  /**
   * Takes all thirty-six views in the order of the field names, which is not the order of their
   * slots. For example, the first argument comes from slot 7.
   */
  public SecurityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat allowChatCallSwitch, SwitchCompat beltAlertSwitch,
      LinearLayout blockedUserLayout, AppCompatTextView blockedUsersTextView,
      AppCompatButton btnAddEmergencyContact, AppCompatImageView callFeatureInfo,
      AppCompatImageView clearEmergencyNumber1, SwitchCompat companySwitch,
      SwitchCompat companyVerifiedUsersSwitch, AppCompatImageView contactImg,
      TextInputEditText emergencyContactPref, RelativeLayout emergencyContactRl,
      AppCompatTextView emergencyDesc, AppCompatTextView emergencyIniateTitle,
      SwitchCompat emergencyRideNotCompletedSwitch,
      LinearLayout emergencyRideNotCompletedWhatThis, SwitchCompat emergencyRiderDeviatesSwitch,
      LinearLayout emergencyRiderDeviatesWhatThis, LinearLayout emergencySwitchLyt,
      LinearLayout emergencySwitchLyt2, AppCompatTextView emergencyTitle, SwitchCompat genderSwitch,
      LinearLayout receiveCallsLayout, AppCompatTextView receiveCallsTextView,
      AppCompatTextView restoreDefaultTextView, SwitchCompat safegaurdNumberSwitch,
      View safeguardNoSeperator, AppCompatTextView sameComapniesTextView,
      LinearLayout sameCompanyLayout, LinearLayout sameGroupCompaniesLayout,
      SwitchCompat sameLevelCompanySwitch, AppCompatTextView selectedEmergencyContact,
      LinearLayout trustedCompaniesWhatsthis, SwitchCompat unVerifiedUsersSwitch,
      View viewBelowSameCompany, View viewBelowSameGroup) {
    // The count of local fields is passed on. The subclass passes 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowChatCallSwitch = allowChatCallSwitch;
    this.beltAlertSwitch = beltAlertSwitch;
    this.blockedUserLayout = blockedUserLayout;
    this.blockedUsersTextView = blockedUsersTextView;
    this.btnAddEmergencyContact = btnAddEmergencyContact;
    this.callFeatureInfo = callFeatureInfo;
    this.clearEmergencyNumber1 = clearEmergencyNumber1;
    this.companySwitch = companySwitch;
    this.companyVerifiedUsersSwitch = companyVerifiedUsersSwitch;
    this.contactImg = contactImg;
    this.emergencyContactPref = emergencyContactPref;
    this.emergencyContactRl = emergencyContactRl;
    this.emergencyDesc = emergencyDesc;
    this.emergencyIniateTitle = emergencyIniateTitle;
    this.emergencyRideNotCompletedSwitch = emergencyRideNotCompletedSwitch;
    this.emergencyRideNotCompletedWhatThis = emergencyRideNotCompletedWhatThis;
    this.emergencyRiderDeviatesSwitch = emergencyRiderDeviatesSwitch;
    this.emergencyRiderDeviatesWhatThis = emergencyRiderDeviatesWhatThis;
    this.emergencySwitchLyt = emergencySwitchLyt;
    this.emergencySwitchLyt2 = emergencySwitchLyt2;
    this.emergencyTitle = emergencyTitle;
    this.genderSwitch = genderSwitch;
    this.receiveCallsLayout = receiveCallsLayout;
    this.receiveCallsTextView = receiveCallsTextView;
    this.restoreDefaultTextView = restoreDefaultTextView;
    this.safegaurdNumberSwitch = safegaurdNumberSwitch;
    this.safeguardNoSeperator = safeguardNoSeperator;
    this.sameComapniesTextView = sameComapniesTextView;
    this.sameCompanyLayout = sameCompanyLayout;
    this.sameGroupCompaniesLayout = sameGroupCompaniesLayout;
    this.sameLevelCompanySwitch = sameLevelCompanySwitch;
    this.selectedEmergencyContact = selectedEmergencyContact;
    this.trustedCompaniesWhatsthis = trustedCompaniesWhatsthis;
    this.unVerifiedUsersSwitch = unVerifiedUsersSwitch;
    this.viewBelowSameCompany = viewBelowSameCompany;
    this.viewBelowSameGroup = viewBelowSameGroup;
  }

  @NonNull
  public static SecurityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach choice the caller gave.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding is returned either way.
    return ViewDataBinding.<SecurityNewBinding>inflateInternal(inflater, R.layout.security_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecurityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params come from no container.
    return ViewDataBinding.<SecurityNewBinding>inflateInternal(inflater, R.layout.security_new, null, false, component);
  }

  public static SecurityNewBinding bind(@NonNull View view) {
    // Uses the default component. The view should have been inflated from security_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, which is looked up by the layout id security_new.
    return (SecurityNewBinding)bind(component, view, R.layout.security_new);
  }
}
