/*
 * Declares the typed view holder for the contacts refer screen. Its seven public final fields hold
 * views from the layout and are assigned once by the constructor. The inflate overloads build the
 * tree from R.layout.activity_contacts_list_refer and return its binding, and the bind overloads
 * wrap a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActivityContactsListReferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearTextReferSearch;

  @NonNull
  public final ListView listViewActivityListRefer;

  @NonNull
  public final LinearLayout noConactsLayout;

  @NonNull
  public final AppCompatImageView noRidesImage;

  @NonNull
  public final TextView noRidesTextView;

  @NonNull
  public final LinearLayout searchLayoutRefer;

  @NonNull
  public final EditText searchNameReferEt;

  /**
   * Receives views already found and cast by a concrete subclass. _localFieldCount goes to the
   * superclass for its table of observed fields.
   */
  public ActivityContactsListReferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView clearTextReferSearch,
      ListView listViewActivityListRefer, LinearLayout noConactsLayout,
      AppCompatImageView noRidesImage, TextView noRidesTextView, LinearLayout searchLayoutRefer,
      EditText searchNameReferEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextReferSearch = clearTextReferSearch;
    this.listViewActivityListRefer = listViewActivityListRefer;
    this.noConactsLayout = noConactsLayout;
    this.noRidesImage = noRidesImage;
    this.noRidesTextView = noRidesTextView;
    this.searchLayoutRefer = searchLayoutRefer;
    this.searchNameReferEt = searchNameReferEt;
  }

  @NonNull
  public static ActivityContactsListReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout through DataBindingUtil and returns the binding that the library
    // maps to that id.
    return ViewDataBinding.<ActivityContactsListReferBinding>inflateInternal(inflater, R.layout.activity_contacts_list_refer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsListReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsListReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityContactsListReferBinding>inflateInternal(inflater, R.layout.activity_contacts_list_refer, null, false, component);
  }

  public static ActivityContactsListReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsListReferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout to a subclass of this type.
    return (ActivityContactsListReferBinding)bind(component, view, R.layout.activity_contacts_list_refer);
  }
}
