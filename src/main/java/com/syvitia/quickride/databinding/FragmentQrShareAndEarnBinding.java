/*
 * Inflates or binds the fragment_qr_share_and_earn layout and exposes its views as final fields,
 * plus two bindable variables, a ReferAndEarnFragment and a ReferAndEarnViewModel. The static
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes each view to the
 * constructor and implements the two abstract setters, while the getters here read the protected
 * fields those setters write. Callers hold this abstract type and never construct it directly.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnFragment;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentQrShareAndEarnBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type, android.widget.ProgressBar. Java tells a type from a
   * variable by context, so declarations such as the constructor parameter still compile, but code
   * inside this class that means the widget class must qualify it.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final AppCompatImageView backButtonClick;

  @NonNull
  public final CircleImageView civUser1;

  @NonNull
  public final CircleImageView civUser2;

  @NonNull
  public final CircleImageView civUser3;

  @NonNull
  public final CardView cvLevelsOpen;

  @NonNull
  public final CardView cvReferMyContact;

  @NonNull
  public final CardView cvReferNow;

  @NonNull
  public final CardView cvReferOrganisation;

  @NonNull
  public final CardView cvTopReferrals;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivReferCommunity;

  @NonNull
  public final AppCompatImageView ivReferMyContacts;

  @NonNull
  public final AppCompatImageView ivReferOrganisation;

  @NonNull
  public final LinearLayout llReferCommunity;

  @NonNull
  public final LinearLayout llReferOrganization;

  @NonNull
  public final NestedScrollView nestedLoopUi;

  /**
   * Only the subclass's setFragment writes this field, and getFragment returns it as is. It is
   * null until a fragment is set.
   */
  @Bindable
  protected ReferAndEarnFragment mFragment;

  @Bindable
  protected ReferAndEarnViewModel mViewmodel;

  /**
   * This is a nested binding for an included layout, not a View. Its views are reached through its
   * own fields, and the subclass forwards invalidation, pending checks and the lifecycle owner to
   * it.
   */
  @NonNull
  public final ReferAndShareViewBinding referAndShareView;

  @NonNull
  public final RelativeLayout rlEarnedFromReferrals;

  @NonNull
  public final RelativeLayout rlEmptyScreen;

  @NonNull
  public final RelativeLayout rlLoadingScreen;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlUserImage;

  @NonNull
  public final TextView tvCheckLeaderboard;

  @NonNull
  public final TextView tvCurrentLvl;

  @NonNull
  public final TextView tvEarnedFromReferrals;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPotentialEarned;

  @NonNull
  public final TextView tvPotentialEarningValue;

  @NonNull
  public final TextView tvReferMyContacts;

  @NonNull
  public final TextView tvReferredPeopleCount;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  @NonNull
  public final TextView tvTotalEarned;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  /**
   * The caller supplies every view, in this exact parameter order. Swapping two arguments of the
   * same type, such as two TextViews, would compile but wire the wrong widget to a field.
   */
  public FragmentQrShareAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBar, AppCompatImageView backButtonClick, CircleImageView civUser1,
      CircleImageView civUser2, CircleImageView civUser3, CardView cvLevelsOpen,
      CardView cvReferMyContact, CardView cvReferNow, CardView cvReferOrganisation,
      CardView cvTopReferrals, TextView desc, FrameLayout flTopBar, AppCompatImageView iv,
      AppCompatImageView ivReferCommunity, AppCompatImageView ivReferMyContacts,
      AppCompatImageView ivReferOrganisation, LinearLayout llReferCommunity,
      LinearLayout llReferOrganization, NestedScrollView nestedLoopUi,
      ReferAndShareViewBinding referAndShareView, RelativeLayout rlEarnedFromReferrals,
      RelativeLayout rlEmptyScreen, RelativeLayout rlLoadingScreen, RelativeLayout rlMain,
      RelativeLayout rlProfile, RelativeLayout rlUserImage, TextView tvCheckLeaderboard,
      TextView tvCurrentLvl, TextView tvEarnedFromReferrals, TextView tvName,
      TextView tvPotentialEarned, TextView tvPotentialEarningValue, TextView tvReferMyContacts,
      TextView tvReferredPeopleCount, TextView tvSupport, TextView tvTitle, TextView tvTitleEmpty,
      TextView tvTotalEarned, TextView tvUser1, TextView tvUser2, TextView tvUser3, View view,
      View viewOne) {
    // The local field count tells ViewDataBinding how many observable sources this binding tracks.
    // The subclass passes 1, for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.backButtonClick = backButtonClick;
    this.civUser1 = civUser1;
    this.civUser2 = civUser2;
    this.civUser3 = civUser3;
    this.cvLevelsOpen = cvLevelsOpen;
    this.cvReferMyContact = cvReferMyContact;
    this.cvReferNow = cvReferNow;
    this.cvReferOrganisation = cvReferOrganisation;
    this.cvTopReferrals = cvTopReferrals;
    this.desc = desc;
    this.flTopBar = flTopBar;
    this.iv = iv;
    this.ivReferCommunity = ivReferCommunity;
    this.ivReferMyContacts = ivReferMyContacts;
    this.ivReferOrganisation = ivReferOrganisation;
    this.llReferCommunity = llReferCommunity;
    this.llReferOrganization = llReferOrganization;
    this.nestedLoopUi = nestedLoopUi;
    this.referAndShareView = referAndShareView;
    this.rlEarnedFromReferrals = rlEarnedFromReferrals;
    this.rlEmptyScreen = rlEmptyScreen;
    this.rlLoadingScreen = rlLoadingScreen;
    this.rlMain = rlMain;
    this.rlProfile = rlProfile;
    this.rlUserImage = rlUserImage;
    this.tvCheckLeaderboard = tvCheckLeaderboard;
    this.tvCurrentLvl = tvCurrentLvl;
    this.tvEarnedFromReferrals = tvEarnedFromReferrals;
    this.tvName = tvName;
    this.tvPotentialEarned = tvPotentialEarned;
    this.tvPotentialEarningValue = tvPotentialEarningValue;
    this.tvReferMyContacts = tvReferMyContacts;
    this.tvReferredPeopleCount = tvReferredPeopleCount;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
    this.tvTotalEarned = tvTotalEarned;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.view = view;
    this.viewOne = viewOne;
  }

  /**
   * The argument may be null. getFragment only sees the value if the implementation stores it in
   * mFragment.
   */
  public abstract void setFragment(@Nullable ReferAndEarnFragment Fragment);

  @Nullable
  public ReferAndEarnFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable ReferAndEarnViewModel viewmodel);

  @Nullable
  public ReferAndEarnViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static FragmentQrShareAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrShareAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes have no parent to resolve against, and the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrShareAndEarnBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_qr_share_and_earn inflation. Otherwise the cast in
    // the component overload fails or the views are not found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and may be null. The non-deprecated overloads always pass the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentQrShareAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentQrShareAndEarnBinding>inflateInternal(inflater, R.layout.fragment_qr_share_and_earn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrShareAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrShareAndEarnBinding>inflateInternal(inflater, R.layout.fragment_qr_share_and_earn, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrShareAndEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding. The cast holds only because the layout id
    // selects the binding class created for this layout.
    return (FragmentQrShareAndEarnBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_share_and_earn);
  }
}
