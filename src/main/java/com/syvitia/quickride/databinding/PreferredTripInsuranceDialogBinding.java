/*
 * Holds typed references to the 26 views of the preferred trip insurance dialog and provides
 * static ways to create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.preferred_trip_insurance_dialog. Both bind
 * overloads end in the base bind with the same layout id, and the result is cast to this type. The
 * constructor only stores the views it receives, so the caller decides which view fills which
 * field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * Abstract, so a subclass locates the views and passes them in; callers go through inflate or bind
 * and then read the public final fields.
 */
public abstract class PreferredTripInsuranceDialogBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor; the non-null annotation holds only
   * as long as the constructing code passes real views.
   */
  @NonNull
  public final AppCompatTextView accidentDeathInsurance;

  @NonNull
  public final AppCompatTextView addNominee;

  @NonNull
  public final AppCompatImageView backButtonClick;

  @NonNull
  public final AppCompatTextView checkDownloadPolicy;

  @NonNull
  public final AppCompatTextView displayNomineeDetails;

  @NonNull
  public final AppCompatTextView displayNomineeName;

  @NonNull
  public final AppCompatTextView howItWorksTc;

  @NonNull
  public final AppCompatTextView insurance1Desc;

  @NonNull
  public final AppCompatTextView insurance2Desc;

  @NonNull
  public final AppCompatTextView insurance3Desc;

  @NonNull
  public final AppCompatTextView insurance4Desc;

  @NonNull
  public final AppCompatTextView insuranceCost;

  @NonNull
  public final LinearLayout insuranceFeeLl;

  @NonNull
  public final AppCompatTextView insuranceTxt1;

  @NonNull
  public final AppCompatTextView insuranceTxt2;

  @NonNull
  public final AppCompatTextView insuranceTxt3;

  @NonNull
  public final AppCompatTextView insuranceTxt4;

  @NonNull
  public final LinearLayout lvPassPrice;

  @NonNull
  public final LinearLayout nomineeDetails;

  @NonNull
  public final RelativeLayout nomineeShowLay;

  @NonNull
  public final AppCompatTextView policyHighlightTitle;

  @NonNull
  public final RelativeLayout policyHighlightsDesc;

  @NonNull
  public final AppCompatTextView policyTermsTxt;

  @NonNull
  public final SwitchCompat tripInsuranceSwitch;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  public PreferredTripInsuranceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accidentDeathInsurance, AppCompatTextView addNominee,
      AppCompatImageView backButtonClick, AppCompatTextView checkDownloadPolicy,
      AppCompatTextView displayNomineeDetails, AppCompatTextView displayNomineeName,
      AppCompatTextView howItWorksTc, AppCompatTextView insurance1Desc,
      AppCompatTextView insurance2Desc, AppCompatTextView insurance3Desc,
      AppCompatTextView insurance4Desc, AppCompatTextView insuranceCost,
      LinearLayout insuranceFeeLl, AppCompatTextView insuranceTxt1,
      AppCompatTextView insuranceTxt2, AppCompatTextView insuranceTxt3,
      AppCompatTextView insuranceTxt4, LinearLayout lvPassPrice, LinearLayout nomineeDetails,
      RelativeLayout nomineeShowLay, AppCompatTextView policyHighlightTitle,
      RelativeLayout policyHighlightsDesc, AppCompatTextView policyTermsTxt,
      SwitchCompat tripInsuranceSwitch, View viewLine2, View viewLine3) {
    // _localFieldCount sizes the base class's set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter position, so passing two same-typed views in swapped order,
    // such as insuranceTxt1 and insuranceTxt2, compiles and silently fills the wrong fields.
    this.accidentDeathInsurance = accidentDeathInsurance;
    this.addNominee = addNominee;
    this.backButtonClick = backButtonClick;
    this.checkDownloadPolicy = checkDownloadPolicy;
    this.displayNomineeDetails = displayNomineeDetails;
    this.displayNomineeName = displayNomineeName;
    this.howItWorksTc = howItWorksTc;
    this.insurance1Desc = insurance1Desc;
    this.insurance2Desc = insurance2Desc;
    this.insurance3Desc = insurance3Desc;
    this.insurance4Desc = insurance4Desc;
    this.insuranceCost = insuranceCost;
    this.insuranceFeeLl = insuranceFeeLl;
    this.insuranceTxt1 = insuranceTxt1;
    this.insuranceTxt2 = insuranceTxt2;
    this.insuranceTxt3 = insuranceTxt3;
    this.insuranceTxt4 = insuranceTxt4;
    this.lvPassPrice = lvPassPrice;
    this.nomineeDetails = nomineeDetails;
    this.nomineeShowLay = nomineeShowLay;
    this.policyHighlightTitle = policyHighlightTitle;
    this.policyHighlightsDesc = policyHighlightsDesc;
    this.policyTermsTxt = policyTermsTxt;
    this.tripInsuranceSwitch = tripInsuranceSwitch;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static PreferredTripInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal selects the deprecated (LayoutInflater, Object) overload, which inflates
    // with no parent, no attach and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PreferredTripInsuranceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object c) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters and may be null. The cast throws ClassCastException if the
    // binding made for this layout is not of this type.
    return ((PreferredTripInsuranceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preferred_trip_insurance_dialog, root, attachToRoot, c));
  }

  @NonNull
  @Deprecated
  public static PreferredTripInsuranceDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object c) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view has no parent.
    return ((PreferredTripInsuranceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preferred_trip_insurance_dialog, null, false, c));
  }

  @NonNull
  public static PreferredTripInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PreferredTripInsuranceDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; resolves to the (View, Object) overload with a
    // null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PreferredTripInsuranceDialogBinding bind(@NonNull View view, @Nullable Object c) {
    // Passes this layout's id to the base bind so the binding is built against this layout's
    // views.
    return ((PreferredTripInsuranceDialogBinding)bind(c, view, R.layout.preferred_trip_insurance_dialog));
  }
}
