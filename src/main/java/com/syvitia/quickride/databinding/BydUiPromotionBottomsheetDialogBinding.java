/*
 * Holds typed handles to the views of the promotion bottom sheet layout, plus static factories
 * that build a binding by inflating that layout or by wrapping a view already inflated from it.
 * Each short factory touches the shared mapper holder, then calls its deprecated overload with a
 * null component. Those overloads pass the layout id to the library, which creates the concrete
 * subclass and fills these final fields through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class BydUiPromotionBottomsheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cancelDialog;

    @NonNull
    public final AppCompatImageView highLagguageImage;

    @NonNull
    public final AppCompatImageView moreLegSpaceImage;

    @NonNull
    public final AppCompatImageView rideComfortImage;

    @NonNull
    public final AppCompatImageView suvCarImage;

    @NonNull
    public final LinearLayout suvDescriptionLl;

    @NonNull
    public final AppCompatTextView suvIntroductionText;

    /**
     * The subclass passes each view it found by id in this parameter order; _localFieldCount is
     * how many observable fields it tracks.
     */
    public BydUiPromotionBottomsheetDialogBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, AppCompatImageView cancelDialog,
                                                    AppCompatImageView highLagguageImage,
                                                    AppCompatImageView moreLegSpaceImage,
                                                    AppCompatImageView rideComfortImage,
                                                    AppCompatImageView suvCarImage, LinearLayout suvDescriptionLl,
                                                    AppCompatTextView suvIntroductionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelDialog = cancelDialog;
        this.highLagguageImage = highLagguageImage;
        this.moreLegSpaceImage = moreLegSpaceImage;
        this.rideComfortImage = rideComfortImage;
        this.suvCarImage = suvCarImage;
        this.suvDescriptionLl = suvDescriptionLl;
        this.suvIntroductionText = suvIntroductionText;
    }

    /**
     * The view must come from an inflation of byd_ui_promotion_bottomsheet_dialog, because the
     * library finds the binding by that layout id.
     */
    public static BydUiPromotionBottomsheetDialogBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static BydUiPromotionBottomsheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is whatever the caller supplies, or null from the short overload; the cast
        // relies on the library returning this layout's binding class.
        return (BydUiPromotionBottomsheetDialogBinding)bind(component, view, R.layout.byd_ui_promotion_bottomsheet_dialog);
    }

    /**
     * With attachToRoot false the new view takes its layout params from root but is not added to
     * it; with true it is also added, making root its parent.
     */
    @Nullable
    public static BydUiPromotionBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static BydUiPromotionBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating and binding happen together, so the returned binding's fields already point at
        // the new views.
        return (BydUiPromotionBottomsheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.byd_ui_promotion_bottomsheet_dialog, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout_ attributes are not resolved against a container
     * and the caller must attach the view.
     */
    @Nullable
    public static BydUiPromotionBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static BydUiPromotionBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false keeps the new view detached.
        return (BydUiPromotionBottomsheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.byd_ui_promotion_bottomsheet_dialog, null, false, component);
    }
}
