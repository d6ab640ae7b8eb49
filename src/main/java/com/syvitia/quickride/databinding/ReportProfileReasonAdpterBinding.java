/*
 * Holds typed, non-null references to the three views of the report_profile_reason_adpter layout:
 * a CheckBox, a TextView and a LinearLayout. It also offers static factories to inflate that
 * layout or wrap a view already inflated from it. The non-deprecated overloads pass a null
 * component to the deprecated ones, which alone name R.layout.report_profile_reason_adpter and
 * call into ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ReportProfileReasonAdpterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox reasonCheckBox;
    @NonNull
    public final TextView reasonValue;
    @NonNull
    public final LinearLayout wholeLayout;

    /**
     * The views must arrive in field order: reasonCheckBox, reasonValue, wholeLayout.
     * _localFieldCount sizes the base class's tracking of observable fields.
     */
    public ReportProfileReasonAdpterBinding(@Nullable Object _bindingComponent,
        @NonNull View _root, int _localFieldCount, @NonNull CheckBox reasonCheckBox,
        @NonNull TextView reasonValue, @NonNull LinearLayout wholeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonCheckBox = reasonCheckBox;
        this.reasonValue = reasonValue;
        this.wholeLayout = wholeLayout;
    }

    @NonNull
    public static ReportProfileReasonAdpterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReportProfileReasonAdpterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree stays detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ReportProfileReasonAdpterBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, passing a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ReportProfileReasonAdpterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding typed as this class.
        return ViewDataBinding.<ReportProfileReasonAdpterBinding>inflateInternal(inflater, R.layout.report_profile_reason_adpter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReportProfileReasonAdpterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReportProfileReasonAdpterBinding>inflateInternal(inflater, R.layout.report_profile_reason_adpter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReportProfileReasonAdpterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (ReportProfileReasonAdpterBinding)bind(component, view, R.layout.report_profile_reason_adpter);
    }
}
