/*
 * Holds typed references to the 50 views of verify_profile_fragment and two nested
 * LineSeparatorViewWithTextBinding objects, each in a public final field. Creation goes through
 * static bind and inflate factories. Each public overload passes a null component to its
 * deprecated counterpart, which asks ViewDataBinding for a binding of this layout id and casts it.
 * The constructor takes every reference already found and stores it, so the class keeps no state
 * beyond those references and what its ViewDataBinding base holds.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract: a subclass must supply all 52 references, in the constructor's order, and none can be
 * changed afterwards.
 */
public abstract class VerifyProfileFragmentBinding extends ViewDataBinding {

    public final TextView anyHelp;

    public final AppCompatImageView arrowImg;

    /**
     * back is a RelativeLayout container; backImg and backImgOrg are separate image views.
     */
    public final RelativeLayout back;

    public final AppCompatImageView backImg;

    public final AppCompatImageView backImgOrg;

    public final TextView companyNameText;

    public final Button continueButton;

    public final TextView endorsementRequestTitle;

    public final TextView endrosementText;

    public final TextView idCardInReview;

    public final AppCompatImageView ivVerEndorsementId;

    public final AppCompatImageView ivVerOrg;

    public final AppCompatImageView ivVerPersonalId;

    public final TextView orgIdSentText;

    public final RelativeLayout rlEndorsementRequests;

    public final RelativeLayout rlEndorsementVerified;

    public final RelativeLayout rlOrgIdSent;

    public final RelativeLayout rlOrgVerifiedLyt;

    public final RelativeLayout rlVerifiedLyt;

    public final RelativeLayout rlVerifyOrg;

    public final RelativeLayout rlVerifyPersonalId;

    public final RelativeLayout rlVerifyThroughEndorsement;

    public final RecyclerView rvEndorsementRequests;

    public final RecyclerView rvEndorsementVerified;

    public final RecyclerView rvVerified;

    /**
     * shadow and shadowAboveContinue are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View shadow;

    public final View shadowAboveContinue;

    public final TextView skipButton;

    public final TextView tvSupport;

    public final TextView tvVerifyOrgText;

    public final TextView tvVerifyPersonalidText;

    public final TextView tvVerifyProfileSub;

    public final TextView tvVerifyProfileTitle;

    public final RelativeLayout verificationRl;

    public final RelativeLayout verificationSymbolsRl;

    public final TextView verificationSymbolsTxt;

    public final AppCompatImageView verifiedImage;

    public final AppCompatImageView verifiedOrgImage;

    public final TextView verifiedOrgText;

    public final TextView verifiedText;

    public final AppCompatImageView verifyImage;

    /**
     * verifyImage and verifyImage1 to verifyImage4 are five separate image views; the digits are
     * part of the names, not indexes into any collection.
     */
    public final AppCompatImageView verifyImage1;

    public final AppCompatImageView verifyImage2;

    public final AppCompatImageView verifyImage3;

    public final AppCompatImageView verifyImage4;

    public final TextView verifyOrgSubtitle;

    public final TextView verifyTxt;

    public final TextView viewAll;

    public final View viewBelowVerEndorsement;

    /**
     * These are binding objects of another layout, not Views, like the action bar field of the
     * personal id binding. Reach their inner views through their own fields, unlike the View-typed
     * dividers around them.
     */
    public final LineSeparatorViewWithTextBinding viewBelowVerOrgRl;

    public final LineSeparatorViewWithTextBinding viewBelowVerPersRl;

    public final View viewDivider;

    /**
     * After the three base arguments come 52 references ordered by field name. Many share a type,
     * so a swapped pair of TextView, RelativeLayout or AppCompatImageView arguments compiles but
     * wires the wrong view.
     */
    public VerifyProfileFragmentBinding(Object component, View root, int localFieldCount, TextView anyHelp,
            AppCompatImageView arrowImg, RelativeLayout back, AppCompatImageView backImg,
            AppCompatImageView backImgOrg, TextView companyNameText, Button continueButton,
            TextView endorsementRequestTitle, TextView endrosementText, TextView idCardInReview,
            AppCompatImageView ivVerEndorsementId, AppCompatImageView ivVerOrg, AppCompatImageView ivVerPersonalId,
            TextView orgIdSentText, RelativeLayout rlEndorsementRequests, RelativeLayout rlEndorsementVerified,
            RelativeLayout rlOrgIdSent, RelativeLayout rlOrgVerifiedLyt, RelativeLayout rlVerifiedLyt,
            RelativeLayout rlVerifyOrg, RelativeLayout rlVerifyPersonalId,
            RelativeLayout rlVerifyThroughEndorsement, RecyclerView rvEndorsementRequests,
            RecyclerView rvEndorsementVerified, RecyclerView rvVerified, View shadow, View shadowAboveContinue,
            TextView skipButton, TextView tvSupport, TextView tvVerifyOrgText, TextView tvVerifyPersonalidText,
            TextView tvVerifyProfileSub, TextView tvVerifyProfileTitle, RelativeLayout verificationRl,
            RelativeLayout verificationSymbolsRl, TextView verificationSymbolsTxt,
            AppCompatImageView verifiedImage, AppCompatImageView verifiedOrgImage, TextView verifiedOrgText,
            TextView verifiedText, AppCompatImageView verifyImage, AppCompatImageView verifyImage1,
            AppCompatImageView verifyImage2, AppCompatImageView verifyImage3, AppCompatImageView verifyImage4,
            TextView verifyOrgSubtitle, TextView verifyTxt, TextView viewAll, View viewBelowVerEndorsement,
            LineSeparatorViewWithTextBinding viewBelowVerOrgRl, LineSeparatorViewWithTextBinding viewBelowVerPersRl,
            View viewDivider) {
        // localFieldCount sets how many observable slots the base class tracks for this binding.
        super(component, root, localFieldCount);
        this.anyHelp = anyHelp;
        this.arrowImg = arrowImg;
        this.back = back;
        this.backImg = backImg;
        this.backImgOrg = backImgOrg;
        this.companyNameText = companyNameText;
        this.continueButton = continueButton;
        this.endorsementRequestTitle = endorsementRequestTitle;
        this.endrosementText = endrosementText;
        this.idCardInReview = idCardInReview;
        this.ivVerEndorsementId = ivVerEndorsementId;
        this.ivVerOrg = ivVerOrg;
        this.ivVerPersonalId = ivVerPersonalId;
        this.orgIdSentText = orgIdSentText;
        this.rlEndorsementRequests = rlEndorsementRequests;
        this.rlEndorsementVerified = rlEndorsementVerified;
        this.rlOrgIdSent = rlOrgIdSent;
        this.rlOrgVerifiedLyt = rlOrgVerifiedLyt;
        this.rlVerifiedLyt = rlVerifiedLyt;
        this.rlVerifyOrg = rlVerifyOrg;
        this.rlVerifyPersonalId = rlVerifyPersonalId;
        this.rlVerifyThroughEndorsement = rlVerifyThroughEndorsement;
        this.rvEndorsementRequests = rvEndorsementRequests;
        this.rvEndorsementVerified = rvEndorsementVerified;
        this.rvVerified = rvVerified;
        this.shadow = shadow;
        this.shadowAboveContinue = shadowAboveContinue;
        this.skipButton = skipButton;
        this.tvSupport = tvSupport;
        this.tvVerifyOrgText = tvVerifyOrgText;
        this.tvVerifyPersonalidText = tvVerifyPersonalidText;
        this.tvVerifyProfileSub = tvVerifyProfileSub;
        this.tvVerifyProfileTitle = tvVerifyProfileTitle;
        this.verificationRl = verificationRl;
        this.verificationSymbolsRl = verificationSymbolsRl;
        this.verificationSymbolsTxt = verificationSymbolsTxt;
        this.verifiedImage = verifiedImage;
        this.verifiedOrgImage = verifiedOrgImage;
        this.verifiedOrgText = verifiedOrgText;
        this.verifiedText = verifiedText;
        this.verifyImage = verifyImage;
        this.verifyImage1 = verifyImage1;
        this.verifyImage2 = verifyImage2;
        this.verifyImage3 = verifyImage3;
        this.verifyImage4 = verifyImage4;
        this.verifyOrgSubtitle = verifyOrgSubtitle;
        this.verifyTxt = verifyTxt;
        this.viewAll = viewAll;
        this.viewBelowVerEndorsement = viewBelowVerEndorsement;
        this.viewBelowVerOrgRl = viewBelowVerOrgRl;
        this.viewBelowVerPersRl = viewBelowVerPersRl;
        this.viewDivider = viewDivider;
    }

    /**
     * Binds a view that already holds this layout, with no binding component; the deprecated
     * overload does the work.
     */
    public static VerifyProfileFragmentBinding bind(View view) {
        // reads the shared mapper so that it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VerifyProfileFragmentBinding bind(View view, Object component) {
        // The component goes through as Object; null means no binding component is used.
        return (VerifyProfileFragmentBinding) ViewDataBinding.bind(component, view, R.layout.verify_profile_fragment);
    }

    /**
     * Creates a root with no parent, so it gets no layout params from a container and is attached
     * nowhere.
     */
    public static VerifyProfileFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static VerifyProfileFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // root is null and attachToRoot false, so the caller must add getRoot() to a container
        // itself.
        return (VerifyProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_profile_fragment, null, false, component);
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params.
     */
    public static VerifyProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VerifyProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same path as the two-argument inflate, but the caller's root and attach flag pass
        // through unchanged.
        return (VerifyProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_profile_fragment, root, attachToRoot, component);
    }
}
