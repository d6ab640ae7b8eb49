/*
 * Declares the typed view handles for the profile editing layout and the static entry points that
 * inflate or bind it. Each handle is a final field set once by the constructor, so a subclass must
 * supply the views in the order of its parameters. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_qr_profileedit layout id, and bind ends in
 * ViewDataBinding.bind with that same id. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityQrProfileeditBinding extends ViewDataBinding {
    @NonNull
    public final EditText designation;
    @NonNull
    public final TextView editProfileImage;
    @NonNull
    public final EditText emailForCommunication;
    @NonNull
    public final CustomAutoCompleteView emailId;
    @NonNull
    public final Button genderFemaleBtn;
    @NonNull
    public final TextView genderInfoTitle;
    @NonNull
    public final Button genderMaleBtn;
    @NonNull
    public final Button genderNottosayBtn;
    /**
     * Typed as RadioGroup, while the gender choice handles are typed only as Button, so group
     * methods and button methods come from different fields.
     */
    @NonNull
    public final RadioGroup genderRadioGroup;
    @NonNull
    public final AppCompatImageView imgDobGift;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final RelativeLayout rlDobView;
    @NonNull
    public final Button roleBothBtn;
    @NonNull
    public final TextView roleInfoTitle;
    @NonNull
    public final Button rolePassengerBtn;
    @NonNull
    public final Button roleRiderBtn;
    @NonNull
    public final LinearLayout socialLayout;
    @NonNull
    public final TextView spamText;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final Button updateProfile;
    @NonNull
    public final LinearLayout userInfo;
    @NonNull
    public final AppCompatImageView userProfileEditFacebookprofile;
    @NonNull
    public final CircleImageView userProfileEditImageView;
    /**
     * Typed only as View, as is viewUpdateProfile, so a caller needing widget methods has to cast
     * it.
     */
    @NonNull
    public final View v0;
    @NonNull
    public final View viewUpdateProfile;
    /**
     * Parameters run in alphabetical order of field name, not layout order; several share a type,
     * such as the seven Button handles, so swapping two in a subclass would compile and bind the
     * wrong view.
     */
    public ActivityQrProfileeditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText designation,
          TextView editProfileImage, EditText emailForCommunication, CustomAutoCompleteView emailId,
          Button genderFemaleBtn, TextView genderInfoTitle, Button genderMaleBtn, Button genderNottosayBtn,
          RadioGroup genderRadioGroup, AppCompatImageView imgDobGift, EditText nameField, RelativeLayout rlDobView,
          Button roleBothBtn, TextView roleInfoTitle, Button rolePassengerBtn, Button roleRiderBtn,
          LinearLayout socialLayout, TextView spamText, TextView tvBirthday, Button updateProfile,
          LinearLayout userInfo, AppCompatImageView userProfileEditFacebookprofile,
          CircleImageView userProfileEditImageView, View v0, View viewUpdateProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.designation = designation;
        this.editProfileImage = editProfileImage;
        this.emailForCommunication = emailForCommunication;
        this.emailId = emailId;
        this.genderFemaleBtn = genderFemaleBtn;
        this.genderInfoTitle = genderInfoTitle;
        this.genderMaleBtn = genderMaleBtn;
        this.genderNottosayBtn = genderNottosayBtn;
        this.genderRadioGroup = genderRadioGroup;
        this.imgDobGift = imgDobGift;
        this.nameField = nameField;
        this.rlDobView = rlDobView;
        this.roleBothBtn = roleBothBtn;
        this.roleInfoTitle = roleInfoTitle;
        this.rolePassengerBtn = rolePassengerBtn;
        this.roleRiderBtn = roleRiderBtn;
        this.socialLayout = socialLayout;
        this.spamText = spamText;
        this.tvBirthday = tvBirthday;
        this.updateProfile = updateProfile;
        this.userInfo = userInfo;
        this.userProfileEditFacebookprofile = userProfileEditFacebookprofile;
        this.userProfileEditImageView = userProfileEditImageView;
        this.v0 = v0;
        this.viewUpdateProfile = viewUpdateProfile;
    }

    @NonNull
    public static ActivityQrProfileeditBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the new tree, and attachToRoot decides whether the
        // tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrProfileeditBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the return type, so no cast is needed here, unlike in bind.
        return ViewDataBinding.<ActivityQrProfileeditBinding>inflateInternal(inflater, R.layout.activity_qr_profileedit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrProfileeditBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) goes to the two-argument form, which calls inflateInternal with
        // a null parent and attachToRoot false, so the tree is left detached for the caller to
        // place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrProfileeditBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ActivityQrProfileeditBinding>inflateInternal(inflater, R.layout.activity_qr_profileedit, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityQrProfileeditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrProfileeditBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding, so the cast narrows it; the layout id
        // passed here selects which binding is built.
        return (ActivityQrProfileeditBinding)bind(component, view, R.layout.activity_qr_profileedit);
    }
}
