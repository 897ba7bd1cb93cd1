/*
 * Typed handle on the session_activity layout, exposing its two image views and a SeccionPresenter
 * slot. Callers get an instance from inflate, for a fresh view tree, or from bind, for an existing
 * one. The subclass in this package supplies both ImageViews through the protected constructor and
 * implements setPresenter.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.session.SeccionPresenter;

/**
 * Holds one final reference for each view with an id in session_activity, plus the presenter
 * variable.
 */
public abstract class SessionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCarrier;

  @NonNull
  public final ImageView imageDelivery;

  @Bindable
  protected SeccionPresenter mPresenter;

  /**
   * The two image views are positional, carrier first and delivery second; each is stored once in
   * a final field.
   */
  protected SessionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCarrier, ImageView imageDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCarrier = imageCarrier;
    this.imageDelivery = imageDelivery;
  }

  /**
   * getPresenter stays null until the subclass implementation has stored a presenter.
   */
  public abstract void setPresenter(@Nullable SeccionPresenter presenter);

  @Nullable
  public SeccionPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SessionActivityBinding>inflateInternal(inflater, R.layout.session_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is detached and ignores its layout_
   * attributes.
   */
  @NonNull
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SessionActivityBinding>inflateInternal(inflater, R.layout.session_activity, null, false, bindingComponent);
  }

  /**
   * Binds a view tree already inflated from session_activity rather than creating one.
   */
  @NonNull
  public static SessionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SessionActivityBinding)bind(bindingComponent, view, R.layout.session_activity);
  }
}
