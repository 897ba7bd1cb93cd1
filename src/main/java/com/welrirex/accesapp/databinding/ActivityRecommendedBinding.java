/*
 * Declares the binding for the recommended list screen. It exposes the app bar, toolbar, title,
 * shadow, empty-state views, swipe refresh wrapper and RecyclerView as final fields, plus a
 * bindable presenter. The protected constructor just stores the views a subclass passes in, and
 * the static inflate and bind overloads produce bindings for R.layout.activity_recommended, with
 * the shorter overloads adding DataBindingUtil's default component.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.recommended.RecommendedPresenter;

public abstract class ActivityRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout acctionBarRecommended;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView imageNoItem;

  @NonNull
  public final RelativeLayout labelNoContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarRecommended;

  @NonNull
  public final View viewShadow;

  /**
   * Null until a subclass's setPresenter stores a value.
   */
  @Bindable
  protected RecommendedPresenter mPresenter;

  /**
   * Views are taken in alphabetical field order, ending with viewShadow. Because viewShadow is
   * typed as a plain View, any view passed in that position compiles.
   */
  protected ActivityRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout acctionBarRecommended, TextView actionBarTitle, ImageView imageNoItem,
      RelativeLayout labelNoContent, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbarRecommended, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acctionBarRecommended = acctionBarRecommended;
    this.actionBarTitle = actionBarTitle;
    this.imageNoItem = imageNoItem;
    this.labelNoContent = labelNoContent;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarRecommended = toolbarRecommended;
    this.viewShadow = viewShadow;
  }

  public abstract void setPresenter(@Nullable RecommendedPresenter presenter);

  @Nullable
  public RecommendedPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the result to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_recommended through ViewDataBinding and casts the result to this
    // type.
    return ViewDataBinding.<ActivityRecommendedBinding>inflateInternal(inflater, R.layout.activity_recommended, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields an unattached view.
    return ViewDataBinding.<ActivityRecommendedBinding>inflateInternal(inflater, R.layout.activity_recommended, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from the recommended layout rather than inflating a new
    // one.
    return (ActivityRecommendedBinding)bind(bindingComponent, view, R.layout.activity_recommended);
  }
}
