/*
 * Gives typed access to the views of the product_request_single_row layout. Callers either inflate
 * that layout through the static inflate methods or attach to an existing row view through bind.
 * In both cases ViewDataBinding builds the subclass tied to the layout id, which fills the public
 * final view fields through the constructor. The class has no binding variables; it only holds
 * view references for code that fills in each row.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;


import unnamed.DataBinderMapperHolder;
public abstract class ProductRequestSingleRowBinding extends ViewDataBinding {
  /**
   * cardView is the root of the row: the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView chat;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final LinearLayout llBuySell;

  @NonNull
  public final RelativeLayout rlMain1;

  @NonNull
  public final RelativeLayout rlMain2;

  @NonNull
  public final RelativeLayout secondHandedScooty;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferProduct;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The argument order must follow the subclass's casts. Many arguments are TextViews, such as
   * tvRent, tvSell and tvTitle, so putting two of them out of order compiles but shows text in the
   * wrong place.
   */
  public ProductRequestSingleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView chat, TextView duration,
      CircleImageView imgView, LinearLayout llBuySell, RelativeLayout rlMain1,
      RelativeLayout rlMain2, RelativeLayout secondHandedScooty, AppCompatImageView share,
      TextView tvCategory, TextView tvCommentCount, TextView tvDescription, TextView tvName,
      TextView tvOfferProduct, TextView tvRent, TextView tvSell, TextView tvTitle, View view) {
    // A local field count of 0 is passed by the subclass, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chat = chat;
    this.duration = duration;
    this.imgView = imgView;
    this.llBuySell = llBuySell;
    this.rlMain1 = rlMain1;
    this.rlMain2 = rlMain2;
    this.secondHandedScooty = secondHandedScooty;
    this.share = share;
    this.tvCategory = tvCategory;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOfferProduct = tvOfferProduct;
    this.tvRent = tvRent;
    this.tvSell = tvSell;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Delegates with a null binding component. When rows are created for a list, attachToRoot would
   * normally be false, with the list passed as root only for its layout parameters.
   */
  @NonNull
  public static ProductRequestSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProductRequestSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding class is returned.
    return ViewDataBinding.<ProductRequestSingleRowBinding>inflateInternal(inflater, R.layout.product_request_single_row, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below with a null component, which inflates without a parent and
   * without attaching.
   */
  @NonNull
  public static ProductRequestSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProductRequestSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root card view gets no parent layout parameters and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ProductRequestSingleRowBinding>inflateInternal(inflater, R.layout.product_request_single_row, null, false, component);
  }

  /**
   * Binds to a row view that is already inflated. That view should be the root of
   * product_request_single_row.
   */
  public static ProductRequestSingleRowBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ProductRequestSingleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the subclass from the layout id, and the cast narrows that result to
    // this type.
    return (ProductRequestSingleRowBinding)bind(component, view, R.layout.product_request_single_row);
  }
}
