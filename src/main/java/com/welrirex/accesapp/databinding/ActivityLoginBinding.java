/*
 * Declares the typed view holder for the login screen layout. It has public final fields for the
 * sign-in button container, the email and password fields, the forgot-password and register
 * labels, the scrolling form and the progress bar, all set once by the protected constructor, plus
 * a presenter read through getPresenter. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass the
 * activity_login layout id to the base class. Subclasses supply setPresenter.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.login.LoginPresenter;

/**
 * Holds one final reference for each view with an id in activity_login, plus the presenter
 * variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonIngresar;

  @NonNull
  public final EditText emailLogin;

  @NonNull
  public final TextView labelForgotP;

  @NonNull
  public final TextView labelRegister;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  @Bindable
  protected LoginPresenter mPresenter;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonIngresar, EditText emailLogin, TextView labelForgotP,
      TextView labelRegister, ScrollView loginForm, ProgressBar loginProgress, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIngresar = buttonIngresar;
    this.emailLogin = emailLogin;
    this.labelForgotP = labelForgotP;
    this.labelRegister = labelRegister;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
  }

  public abstract void setPresenter(@Nullable LoginPresenter presenter);

  @Nullable
  public LoginPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. When it is true, the inflated layout is added to root
    // as it is created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attachment, so the caller owns placing the returned
    // root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires view to be the root of an activity_login layout, because the base bind
    // picks the binding by that layout id.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
