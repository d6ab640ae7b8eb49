/*
 * Holds typed references to the views of the verify_organization_fragment layout, one public final
 * field per view, and creates them either by inflating that layout or by binding to a view where
 * it is already inflated. Each public bind or inflate method passes a null component to a
 * deprecated overload. That overload calls ViewDataBinding with this layout id and casts the
 * result to this type. The constructor receives every view already looked up and only stores it.
 * VerifyOrganizationFragmentBindingImpl is a subclass that fills these views from its slot array.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;
import com.mukesh.OtpView;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so instances come only through the static factories or a subclass constructor; every
 * field is final and keeps the same view for the life of the binding.
 */
public abstract class VerifyOrganizationFragmentBinding extends ViewDataBinding {

    /**
     * Each field points at the view whose layout id matches its name, for example btn_send_otp for
     * btnSendOtp, as the subclass's id map shows.
     */
    public final Button btnSendOtp;

    public final TextView checkSpam;

    public final LottieAnimationView congratsAnimation;

    public final TextView didntRecieveOtp;

    public final CustomAutoCompleteView enterOrgEmailId;

    public final AppCompatImageView icEditEmail;

    public final RelativeLayout llCongratsAnimation;

    public final RelativeLayout llOrgEmail;

    /**
     * Typed as OtpView even though the name starts with ll; go by the type, not the prefix, when
     * calling methods on it.
     */
    public final OtpView llOtpEnterLayout;

    public final RelativeLayout llVerifyByOrgId;

    public final RelativeLayout llVerifyIdCard;

    public final AppCompatImageView orgCompanyId;

    public final AppCompatImageView organizationIdArrow;

    public final TextView otpSentToEmailText;

    public final LottieAnimationView resendLoading;

    public final AppCompatTextView resendOtp;

    public final RelativeLayout rlDontHaveOrg;

    public final RelativeLayout rlOtpVerification;

    public final TextView timer;

    public final TextView tryBelowOptions;

    public final AppCompatTextView tvOtpSentText;

    public final TextView verificationInfo;

    public final TextView verifiedText;

    public final TextView verifiedUsersCountText;

    public final AppCompatImageView verifyByOrgIdImg;

    public final RelativeLayout verifyProfileLayout;

    public final View viewDivider;

    public final View viewDivider1;

    public final TextView vrfyBySendingMail;

    public final TextView wrongVerificationCode;

    /**
     * Arguments are positional and ordered by field name, and many share a type, so two TextView
     * or RelativeLayout arguments swapped by a caller still compile but bind the wrong view.
     * localFieldCount tells the base class how many observable slots to track; the subclass passes
     * 0.
     */
    public VerifyOrganizationFragmentBinding(Object component, View root, int localFieldCount, Button btnSendOtp,
            TextView checkSpam, LottieAnimationView congratsAnimation, TextView didntRecieveOtp,
            CustomAutoCompleteView enterOrgEmailId, AppCompatImageView icEditEmail,
            RelativeLayout llCongratsAnimation, RelativeLayout llOrgEmail, OtpView llOtpEnterLayout,
            RelativeLayout llVerifyByOrgId, RelativeLayout llVerifyIdCard, AppCompatImageView orgCompanyId,
            AppCompatImageView organizationIdArrow, TextView otpSentToEmailText, LottieAnimationView resendLoading,
            AppCompatTextView resendOtp, RelativeLayout rlDontHaveOrg, RelativeLayout rlOtpVerification,
            TextView timer, TextView tryBelowOptions, AppCompatTextView tvOtpSentText,
            TextView verificationInfo, TextView verifiedText, TextView verifiedUsersCountText,
            AppCompatImageView verifyByOrgIdImg, RelativeLayout verifyProfileLayout, View viewDivider,
            View viewDivider1, TextView vrfyBySendingMail, TextView wrongVerificationCode) {
        super(component, root, localFieldCount);
        this.btnSendOtp = btnSendOtp;
        this.checkSpam = checkSpam;
        this.congratsAnimation = congratsAnimation;
        this.didntRecieveOtp = didntRecieveOtp;
        this.enterOrgEmailId = enterOrgEmailId;
        this.icEditEmail = icEditEmail;
        this.llCongratsAnimation = llCongratsAnimation;
        this.llOrgEmail = llOrgEmail;
        this.llOtpEnterLayout = llOtpEnterLayout;
        this.llVerifyByOrgId = llVerifyByOrgId;
        this.llVerifyIdCard = llVerifyIdCard;
        this.orgCompanyId = orgCompanyId;
        this.organizationIdArrow = organizationIdArrow;
        this.otpSentToEmailText = otpSentToEmailText;
        this.resendLoading = resendLoading;
        this.resendOtp = resendOtp;
        this.rlDontHaveOrg = rlDontHaveOrg;
        this.rlOtpVerification = rlOtpVerification;
        this.timer = timer;
        this.tryBelowOptions = tryBelowOptions;
        this.tvOtpSentText = tvOtpSentText;
        this.verificationInfo = verificationInfo;
        this.verifiedText = verifiedText;
        this.verifiedUsersCountText = verifiedUsersCountText;
        this.verifyByOrgIdImg = verifyByOrgIdImg;
        this.verifyProfileLayout = verifyProfileLayout;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
        this.vrfyBySendingMail = vrfyBySendingMail;
        this.wrongVerificationCode = wrongVerificationCode;
    }

    /**
     * Binds a view that already holds this layout, with no binding component; the deprecated
     * overload does the work.
     */
    public static VerifyOrganizationFragmentBinding bind(View view) {
        // reads the shared mapper so that it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VerifyOrganizationFragmentBinding bind(View view, Object component) {
        // The layout id lets the data-binding mapper choose which binding class to build; the cast
        // depends on that class being this type or a subclass.
        return (VerifyOrganizationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.verify_organization_fragment);
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container and is
     * attached nowhere.
     */
    public static VerifyOrganizationFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static VerifyOrganizationFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // root is null and attachToRoot false, so the caller must add getRoot() to a container
        // itself.
        return (VerifyOrganizationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_organization_fragment, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params and the caller attaches getRoot() later.
     */
    public static VerifyOrganizationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VerifyOrganizationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same path as the two-argument inflate, but the caller's root and attach flag pass
        // through unchanged.
        return (VerifyOrganizationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_organization_fragment, root, attachToRoot, component);
    }
}
