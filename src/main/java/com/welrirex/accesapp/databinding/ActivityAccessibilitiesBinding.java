/*
 * Typed entry point to the activity_accessibilities layout: this abstract class fixes the view
 * fields and the presenter slot, and ActivityAccessibilitiesBindingImpl fills them. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads
 * without a component add DataBindingUtil.getDefaultComponent(). The presenter is stored and
 * returned, and no view reads it.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesPresenter;

/**
 * Holds one final reference for each view with an id in activity_accessibilities, plus the
 * presenter variable.
 */
public abstract class ActivityAccessibilitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final CardView btnGetStarted;

  @NonNull
  public final RelativeLayout labelNoContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The Impl's setPresenter is the only writer, reached either directly or through setVariable
   * with variable id 1.
   */
  @Bindable
  protected AccessibilitiesPresenter mPresenter;

  /**
   * The Impl supplies these views from slots 1, 5, 2, 4 and 3 of its mapped array, and passes 0 as
   * _localFieldCount because it observes no fields.
   */
  protected ActivityAccessibilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarTitle, CardView btnGetStarted,
      RelativeLayout labelNoContent, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnGetStarted = btnGetStarted;
    this.labelNoContent = labelNoContent;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable AccessibilitiesPresenter presenter);

  @Nullable
  public AccessibilitiesPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAccessibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccessibilitiesBinding>inflateInternal(inflater, R.layout.activity_accessibilities, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccessibilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller places the returned root view itself, for example with
   * setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityAccessibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccessibilitiesBinding>inflateInternal(inflater, R.layout.activity_accessibilities, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, rather than inflating a new one.
   */
  @NonNull
  public static ActivityAccessibilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessibilitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper choosing ActivityAccessibilitiesBindingImpl for this fixed
    // layout id.
    return (ActivityAccessibilitiesBinding)bind(bindingComponent, view, R.layout.activity_accessibilities);
  }
}
