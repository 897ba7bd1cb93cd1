/*
 * Declares the typed view holder for the country screen layout. It has public final fields for the
 * title text, get-started card, no-content label, list and swipe-refresh container, each set once
 * by the protected constructor, plus a presenter field read through getPresenter. Static inflate
 * and bind methods create or attach an instance. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the
 * activity_country layout id to the base class. Subclasses supply setPresenter.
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
import com.welrirex.accesapp.view.country.CountryPresenter;

/**
 * Holds one final reference for each view with an id in activity_country, plus the presenter
 * variable.
 */
public abstract class ActivityCountryBinding extends ViewDataBinding {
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

  @Bindable
  protected CountryPresenter mPresenter;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * subclass tracks. The view arguments must already be cast to their field types.
   */
  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, CardView btnGetStarted, RelativeLayout labelNoContent,
      RecyclerView list, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnGetStarted = btnGetStarted;
    this.labelNoContent = labelNoContent;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable CountryPresenter presenter);

  @Nullable
  public CountryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an activity_country layout, because the base bind
    // looks the binding up by that layout id.
    return (ActivityCountryBinding)bind(bindingComponent, view, R.layout.activity_country);
  }
}
