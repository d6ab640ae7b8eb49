/*
 * Wraps the root view of row_other_issue_type and its single text view, which bind looks up by id;
 * inflate creates the layout and then goes through bind.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvitia.quickride.R;

/**
 * Holds the views of the row_other_issue_type layout. The app's data-binder mapper does not list
 * this layout, so the views are found by id.
 */
public final class RowOtherIssueTypeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView issueTV;

    private RowOtherIssueTypeBinding(@NonNull View rootView, @NonNull TextView issueTV) {
        this.rootView = rootView;
        this.issueTV = issueTV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOtherIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the parent only supplies layout params; when
        // attachToParent is set it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_other_issue_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOtherIssueTypeBinding bind(@NonNull View rootView) {
        TextView issueTV = rootView.findViewById(R.id.issue_TV);
        // A layout without the issue_TV view fails here, with the id's resource name in the
        // message, instead of later when the view is used.
        if (issueTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.issue_TV));
        }
        return new RowOtherIssueTypeBinding(rootView, issueTV);
    }
}
