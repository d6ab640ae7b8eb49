/*
 * Gives typed access to the fourteen views of the communication_preferences_new layout: twelve
 * SwitchCompat toggles and two AppCompatTextView labels. The views are handed in once through the
 * constructor and kept in public final fields. The static factories either inflate the layout or
 * bind an existing root. Each public factory reads DataBinderMapperHolder.mapper, then forwards to
 * a deprecated overload that passes a null component and casts the ViewDataBinding result to this
 * class.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class CommunicationPreferencesNewBinding extends ViewDataBinding {

  public final SwitchCompat WatsappEnableSwitch;

  public final SwitchCompat bonusReportsSwitch;

  public final SwitchCompat emailPrefNewsAndUpdatesSwitch;

  public final SwitchCompat emailPrefPromotionsAndOffersSwitch;

  public final SwitchCompat emailPrefRemaindersandsuggestionsSwitch;

  public final SwitchCompat emailPrefTripReportsSwitch;

  public final SwitchCompat monthlyReportsSwitch;

  public final AppCompatTextView restoreDefaultTextView;

  public final SwitchCompat smsPrefAutoConfirmRideStatusSwitch;

  public final SwitchCompat smsPrefRideInvitesSwitch;

  public final SwitchCompat smsPrefRideMatchesSwitch;

  public final SwitchCompat smsPrefRideStatusSwitch;

  public final SwitchCompat unSubscribeSwitch;

  public final AppCompatTextView whatsappTxt;

  /**
   * The parameters follow alphabetical order of field name, with the uppercase WatsappEnableSwitch
   * first, rather than the slot order used by the subclass. A subclass must pass each view in
   * exactly this position, because views of the same type, such as any two switches, could be
   * swapped without a compile error.
   */
  public CommunicationPreferencesNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat WatsappEnableSwitch, SwitchCompat bonusReportsSwitch,
      SwitchCompat emailPrefNewsAndUpdatesSwitch, SwitchCompat emailPrefPromotionsAndOffersSwitch,
      SwitchCompat emailPrefRemaindersandsuggestionsSwitch, SwitchCompat emailPrefTripReportsSwitch,
      SwitchCompat monthlyReportsSwitch, AppCompatTextView restoreDefaultTextView,
      SwitchCompat smsPrefAutoConfirmRideStatusSwitch, SwitchCompat smsPrefRideInvitesSwitch,
      SwitchCompat smsPrefRideMatchesSwitch, SwitchCompat smsPrefRideStatusSwitch,
      SwitchCompat unSubscribeSwitch, AppCompatTextView whatsappTxt) {
    // The fields are assigned only after super returns, so ViewDataBinding's constructor cannot
    // read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.WatsappEnableSwitch = WatsappEnableSwitch;
    this.bonusReportsSwitch = bonusReportsSwitch;
    this.emailPrefNewsAndUpdatesSwitch = emailPrefNewsAndUpdatesSwitch;
    this.emailPrefPromotionsAndOffersSwitch = emailPrefPromotionsAndOffersSwitch;
    this.emailPrefRemaindersandsuggestionsSwitch = emailPrefRemaindersandsuggestionsSwitch;
    this.emailPrefTripReportsSwitch = emailPrefTripReportsSwitch;
    this.monthlyReportsSwitch = monthlyReportsSwitch;
    this.restoreDefaultTextView = restoreDefaultTextView;
    this.smsPrefAutoConfirmRideStatusSwitch = smsPrefAutoConfirmRideStatusSwitch;
    this.smsPrefRideInvitesSwitch = smsPrefRideInvitesSwitch;
    this.smsPrefRideMatchesSwitch = smsPrefRideMatchesSwitch;
    this.smsPrefRideStatusSwitch = smsPrefRideStatusSwitch;
    this.unSubscribeSwitch = unSubscribeSwitch;
    this.whatsappTxt = whatsappTxt;
  }

  public static CommunicationPreferencesNewBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with a null parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CommunicationPreferencesNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CommunicationPreferencesNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.communication_preferences_new, null, false, component);
  }

  public static CommunicationPreferencesNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CommunicationPreferencesNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CommunicationPreferencesNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.communication_preferences_new, root, attachToRoot, component);
  }

  public static CommunicationPreferencesNewBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Expects a view whose layout is communication_preferences_new, and the result is cast to this
    // class.
    return bind(view, null);
  }

  @Deprecated
  public static CommunicationPreferencesNewBinding bind(View view,
      Object component) {
    return (CommunicationPreferencesNewBinding) ViewDataBinding.bind(component, view, R.layout.communication_preferences_new);
  }
}
