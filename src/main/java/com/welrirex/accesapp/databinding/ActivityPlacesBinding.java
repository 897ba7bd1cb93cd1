/*
 * Declares the places screen's binding: one public final field per view in
 * R.layout.activity_places, plus a bindable presenter slot. A subclass passes every view to the
 * protected constructor in parameter order. The static inflate and bind helpers create an instance
 * or attach one to an existing view, and the overloads that lack a component supply
 * DataBindingUtil's default one. Callers reach the views through the fields and give the binding a
 * PlacesPresenter via setPresenter, which subclasses must implement.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.places.PlacesPresenter;

public abstract class ActivityPlacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessibilityContainer;

  @NonNull
  public final AppBarLayout acctionBarRecommended;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CardView btnGetStarted;

  @NonNull
  public final HorizontalScrollView containerSs;

  @NonNull
  public final RelativeLayout contentMap;

  @NonNull
  public final ImageView imageNoItem;

  @NonNull
  public final RelativeLayout imageUrl;

  @NonNull
  public final ImageView imageUrlContent;

  @NonNull
  public final RelativeLayout labelNoContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView plaIsVerified;

  @NonNull
  public final TextView plaName;

  @NonNull
  public final TextView plaRating;

  @NonNull
  public final TextView plaRatingStars;

  @NonNull
  public final LinearLayout stars;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarPlace;

  /**
   * viewShadow is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Holds the presenter last given to setPresenter; getPresenter returns it and is null until one
   * is set.
   */
  @Bindable
  protected PlacesPresenter mPresenter;

  /**
   * Neighbouring parameters share types (ImageView, TextView, RelativeLayout, the five start
   * views), so swapping two in a subclass call still compiles but binds the wrong views.
   */
  protected ActivityPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessibilityContainer, AppBarLayout acctionBarRecommended,
      TextView actionBarTitle, BottomNavigationView bottomNav, CardView btnGetStarted,
      HorizontalScrollView containerSs, RelativeLayout contentMap, ImageView imageNoItem,
      RelativeLayout imageUrl, ImageView imageUrlContent, RelativeLayout labelNoContent,
      RecyclerView list, ImageView plaIsVerified, TextView plaName, TextView plaRating,
      TextView plaRatingStars, LinearLayout stars, ImageView start1, ImageView start2,
      ImageView start3, ImageView start4, ImageView start5, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbarPlace, View viewShadow) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityContainer = accessibilityContainer;
    this.acctionBarRecommended = acctionBarRecommended;
    this.actionBarTitle = actionBarTitle;
    this.bottomNav = bottomNav;
    this.btnGetStarted = btnGetStarted;
    this.containerSs = containerSs;
    this.contentMap = contentMap;
    this.imageNoItem = imageNoItem;
    this.imageUrl = imageUrl;
    this.imageUrlContent = imageUrlContent;
    this.labelNoContent = labelNoContent;
    this.list = list;
    this.plaIsVerified = plaIsVerified;
    this.plaName = plaName;
    this.plaRating = plaRating;
    this.plaRatingStars = plaRatingStars;
    this.stars = stars;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarPlace = toolbarPlace;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract, so each subclass decides how the presenter is stored and whether setting it requests
   * a rebind.
   */
  public abstract void setPresenter(@Nullable PlacesPresenter Presenter);

  @Nullable
  public PlacesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_places and casts the resulting binding to this type.
    return (ActivityPlacesBinding)ViewDataBinding.<ActivityPlacesBinding>inflateInternal(inflater, R.layout.activity_places, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated views are not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ActivityPlacesBinding)ViewDataBinding.<ActivityPlacesBinding>inflateInternal(inflater, R.layout.activity_places, null, false, component);
  }

  public static ActivityPlacesBinding bind(@NonNull View view) {
    // Binds to a view already inflated from R.layout.activity_places instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which layout the view must come from.
    return (ActivityPlacesBinding)bind(component, view, R.layout.activity_places);
  }
}
