/*
 * Declares the registration screen binding: final fields for the name, surname, birth date, email
 * and two password inputs, the profile image, the progress bar, the form containers and the
 * register button, plus a bindable presenter. A subclass passes the views to the protected
 * constructor, which copies each one into its field. The static inflate and bind overloads create
 * or attach bindings for R.layout.activity_register, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.welrirex.accesapp.view.register.RegisterPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText apellido;

  @NonNull
  public final RelativeLayout buttonRegistrarse;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText fechaNacimiento;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText nombre;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tittle;

  /**
   * Holds whatever the subclass's setPresenter last stored; null before that.
   */
  @Bindable
  protected RegisterPresenter mPresenter;

  /**
   * Parameters follow alphabetical field order. password and passwordConfirm are both EditText, so
   * passing them in reverse compiles but swaps the fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText apellido, RelativeLayout buttonRegistrarse, EditText email,
      LinearLayout emailLoginForm, EditText fechaNacimiento, ScrollView loginForm,
      ProgressBar loginProgress, EditText nombre, EditText password, EditText passwordConfirm,
      CircleImageView profileImage, TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apellido = apellido;
    this.buttonRegistrarse = buttonRegistrarse;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.fechaNacimiento = fechaNacimiento;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.nombre = nombre;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.profileImage = profileImage;
    this.tittle = tittle;
  }

  public abstract void setPresenter(@Nullable RegisterPresenter presenter);

  @Nullable
  public RegisterPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root, while false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_register and returns its binding typed as this class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from the register layout.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
