/*
 * Holds typed references to every view in how_rental_works_layout: a root ConstraintLayout and
 * four stages, each made of a stage container, a circle, an icon, a number and its texts. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated, both keyed by the same layout id. The concrete
 * subclass that the mapper picks fills in the fields through the constructor. The overloads
 * without a component forward null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class HowRentalWorksLayoutBinding extends ViewDataBinding {
  /**
   * Outer container of the layout; the subclass passes the root view, binding slot 0, here.
   */
  public final ConstraintLayout conItWorks;

  /**
   * The ivCircleIcon, rl*Circle, rl*Stage and tvNumber fields come in four sets suffixed First to
   * Fourth, one set for each stage.
   */
  public final AppCompatImageView ivCircleIconFirst;

  public final AppCompatImageView ivCircleIconFourth;

  public final AppCompatImageView ivCircleIconSecond;

  public final AppCompatImageView ivCircleIconThird;

  public final RelativeLayout rlFirstCircle;

  public final RelativeLayout rlFirstStage;

  public final RelativeLayout rlFourthCircle;

  public final RelativeLayout rlFourthStage;

  public final RelativeLayout rlSecondCircle;

  public final RelativeLayout rlSecondStage;

  public final RelativeLayout rlThirdCircle;

  public final RelativeLayout rlThirdStage;

  /**
   * The remaining TextViews carry the texts and times of the individual stages. Nothing here
   * writes to them, so callers set their content directly.
   */
  public final TextView tvDecItemCollectedText;

  public final TextView tvDecTextSecond;

  public final TextView tvItemCollected;

  public final TextView tvNumberFirst;

  public final TextView tvNumberFourth;

  public final TextView tvNumberSecond;

  public final TextView tvNumberThird;

  public final TextView tvRequestAccepted;

  public final TextView tvRequestAcceptedTime;

  public final TextView tvRequestedText;

  public final TextView tvRequestedTime;

  public final TextView tvReturn;

  public final TextView tvReturnTime;

  /**
   * Arguments come in the alphabetical order of the field names (First, Fourth, Second, Third),
   * not in stage order. Two arguments of the same type that are swapped would still compile but
   * would mix up the views, so any caller must follow this exact order.
   */
  public HowRentalWorksLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conItWorks, AppCompatImageView ivCircleIconFirst,
      AppCompatImageView ivCircleIconFourth, AppCompatImageView ivCircleIconSecond,
      AppCompatImageView ivCircleIconThird, RelativeLayout rlFirstCircle,
      RelativeLayout rlFirstStage, RelativeLayout rlFourthCircle, RelativeLayout rlFourthStage,
      RelativeLayout rlSecondCircle, RelativeLayout rlSecondStage, RelativeLayout rlThirdCircle,
      RelativeLayout rlThirdStage, TextView tvDecItemCollectedText, TextView tvDecTextSecond,
      TextView tvItemCollected, TextView tvNumberFirst, TextView tvNumberFourth,
      TextView tvNumberSecond, TextView tvNumberThird, TextView tvRequestAccepted,
      TextView tvRequestAcceptedTime, TextView tvRequestedText, TextView tvRequestedTime,
      TextView tvReturn, TextView tvReturnTime) {
    // The local field count goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conItWorks = conItWorks;
    this.ivCircleIconFirst = ivCircleIconFirst;
    this.ivCircleIconFourth = ivCircleIconFourth;
    this.ivCircleIconSecond = ivCircleIconSecond;
    this.ivCircleIconThird = ivCircleIconThird;
    this.rlFirstCircle = rlFirstCircle;
    this.rlFirstStage = rlFirstStage;
    this.rlFourthCircle = rlFourthCircle;
    this.rlFourthStage = rlFourthStage;
    this.rlSecondCircle = rlSecondCircle;
    this.rlSecondStage = rlSecondStage;
    this.rlThirdCircle = rlThirdCircle;
    this.rlThirdStage = rlThirdStage;
    this.tvDecItemCollectedText = tvDecItemCollectedText;
    this.tvDecTextSecond = tvDecTextSecond;
    this.tvItemCollected = tvItemCollected;
    this.tvNumberFirst = tvNumberFirst;
    this.tvNumberFourth = tvNumberFourth;
    this.tvNumberSecond = tvNumberSecond;
    this.tvNumberThird = tvNumberThird;
    this.tvRequestAccepted = tvRequestAccepted;
    this.tvRequestAcceptedTime = tvRequestAcceptedTime;
    this.tvRequestedText = tvRequestedText;
    this.tvRequestedTime = tvRequestedTime;
    this.tvReturn = tvReturn;
    this.tvReturnTime = tvReturnTime;
  }

  public static HowRentalWorksLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true and a non-null root, the inflated layout is added to root. With a
    // null root, no parent layout params apply.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HowRentalWorksLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HowRentalWorksLayoutBinding>inflateInternal(inflater, R.layout.how_rental_works_layout, root, attachToRoot, component);
  }

  public static HowRentalWorksLayoutBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and without attaching, leaving the caller to add the view later.
    return inflate(inflater, null);
  }

  @Deprecated
  public static HowRentalWorksLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HowRentalWorksLayoutBinding>inflateInternal(inflater, R.layout.how_rental_works_layout, null, false, component);
  }

  public static HowRentalWorksLayoutBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static HowRentalWorksLayoutBinding bind(View view,
      Object component) {
    // Looks up the binding for the view against the how_rental_works_layout id; the cast relies on
    // the mapper returning this type for that id.
    return (HowRentalWorksLayoutBinding)bind(component, view, R.layout.how_rental_works_layout);
  }
}
