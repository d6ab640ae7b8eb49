/*
 * Declares public final references to the views of the hobies_activity_main layout, plus the
 * static inflate and bind entry points for it. The non-deprecated overloads read
 * DataBinderMapperHolder.mapper and then forward with a null component to deprecated overloads.
 * Those overloads call ViewDataBinding with R.layout.hobies_activity_main. A subclass such as
 * HobiesActivityMainBindingImpl supplies the views through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.github.ybq.android.spinkit.SpinKitView;

import unnamed.DataBinderMapperHolder;
public abstract class HobiesActivityMainBinding extends ViewDataBinding {
  public final RelativeLayout doneLayout;

  public final AppCompatImageView hobbieCarImg;

  public final Button hobieDoneBtn;

  public final AutoCompleteTextView interestEdittext;

  public final Button intrstBtn;

  public final RecyclerView intrstRecyclerView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View rlDoneLayout;

  public final ScrollView scrollview;

  public final Button skillBtn;

  public final AutoCompleteTextView skillEdittext;

  public final RecyclerView skillRecyclerView;

  public final SpinKitView spinKit;

  public final TextView text2;

  /**
   * Assigns each argument to its same-named field after the base constructor runs. This argument
   * order is the order in which a subclass must pass views.
   */
  public HobiesActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout doneLayout, AppCompatImageView hobbieCarImg, Button hobieDoneBtn,
      AutoCompleteTextView interestEdittext, Button intrstBtn, RecyclerView intrstRecyclerView,
      View rlDoneLayout, ScrollView scrollview, Button skillBtn, AutoCompleteTextView skillEdittext,
      RecyclerView skillRecyclerView, SpinKitView spinKit, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneLayout = doneLayout;
    this.hobbieCarImg = hobbieCarImg;
    this.hobieDoneBtn = hobieDoneBtn;
    this.interestEdittext = interestEdittext;
    this.intrstBtn = intrstBtn;
    this.intrstRecyclerView = intrstRecyclerView;
    this.rlDoneLayout = rlDoneLayout;
    this.scrollview = scrollview;
    this.skillBtn = skillBtn;
    this.skillEdittext = skillEdittext;
    this.skillRecyclerView = skillRecyclerView;
    this.spinKit = spinKit;
    this.text2 = text2;
  }

  /**
   * Inflates with no parent: inflate(inflater, null) resolves to the two-argument Object overload,
   * so the caller must attach the root view itself.
   */
  public static HobiesActivityMainBinding inflate(LayoutInflater inflater) {
    // Reading the mapper ensures DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component. root supplies layout parameters, and the view is added to it
   * only when attachToRoot is true.
   */
  public static HobiesActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper ensures DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes this layout's id to ViewDataBinding.inflateInternal together with the caller's root,
   * attach flag and component.
   */
  @Deprecated
  public static HobiesActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hobies_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  public static HobiesActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hobies_activity_main, null, false, component);
  }

  /**
   * Binds a view already inflated from hobies_activity_main through bind(view, null).
   */
  public static HobiesActivityMainBinding bind(View view) {
    // Reading the mapper ensures DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Looks up the binding for this layout id on the view and casts it to this type.
   */
  @Deprecated
  public static HobiesActivityMainBinding bind(View view, Object component) {
    return (HobiesActivityMainBinding)bind(component, view, R.layout.hobies_activity_main);
  }
}
