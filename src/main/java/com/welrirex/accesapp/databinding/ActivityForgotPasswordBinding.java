/*
 * Declares the typed view holder for the forgot-password screen layout. It has public final fields
 * for the recover button container, email field, scrolling form and progress bar, each set once by
 * the protected constructor, plus a presenter field read through getPresenter. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which give the activity_forgot_password layout id to the base class. Subclasses
 * supply setPresenter.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.forgotpassword.ForgotPasswordPresenter;

/**
 * Holds one final reference for each view with an id in activity_forgot_password, plus the
 * presenter variable.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonRecuperar;

  @NonNull
  public final EditText emailLogin;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @Bindable
  protected ForgotPasswordPresenter mPresenter;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonRecuperar, EditText emailLogin,
      ScrollView loginForm, ProgressBar loginProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecuperar = buttonRecuperar;
    this.emailLogin = emailLogin;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
  }

  public abstract void setPresenter(@Nullable ForgotPasswordPresenter presenter);

  @Nullable
  public ForgotPasswordPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so callers choose only the parent, the attach flag and the
    // component.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attachment, so the returned root is detached and must be placed in a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_forgot_password layout, since the
    // base bind selects the binding by that layout id.
    return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
  }
}
