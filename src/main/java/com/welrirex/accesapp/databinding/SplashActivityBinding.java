/*
 * Typed handle on splash_activity, which exposes no views. Callers obtain it through inflate or
 * bind like any other binding and then pass a SplashPresenter to setPresenter. The subclass in
 * this package implements that setter and builds the instance through the protected constructor.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.splash.SplashPresenter;

/**
 * Binding for splash_activity, which has no views with an id: it only holds the presenter variable.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  @Bindable
  protected SplashPresenter mPresenter;

  /**
   * Only the base binding state is set up, since there are no view fields to fill.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getPresenter returns null until the subclass implementation has stored a value.
   */
  public abstract void setPresenter(@Nullable SplashPresenter presenter);

  @Nullable
  public SplashPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; root receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is passed, so the returned root is detached and its layout_ attributes are dropped.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from splash_activity, for example one set as the activity
   * content.
   */
  @NonNull
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SplashActivityBinding)bind(bindingComponent, view, R.layout.splash_activity);
  }
}
