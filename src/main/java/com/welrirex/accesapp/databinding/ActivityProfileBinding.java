/*
 * Declares the profile screen binding: one final field per mapped layout view, the bindable
 * presenter field, and static factories. The factories either inflate the profile layout or wrap a
 * view already inflated from it. A concrete subclass supplies setPresenter and hands the views to
 * the protected constructor, which only copies each one into its field. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.welrirex.accesapp.view.profile.ProfilePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accessibility;

  @NonNull
  public final EditText apellido;

  @NonNull
  public final RelativeLayout buttonLogOut;

  @NonNull
  public final RelativeLayout buttonRegistrarse;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final RelativeLayout country;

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
  public final CircleImageView over;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirmarNuevo;

  @NonNull
  public final EditText passwordNuevo;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tittleDatos;

  /**
   * Written only through the subclass's setPresenter, and null until then; getPresenter returns it
   * as is.
   */
  @Bindable
  protected ProfilePresenter mPresenter;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass views in that
   * order. Two views of the same type that are swapped, such as passwordNuevo and
   * passwordConfirmarNuevo, still compile and silently land in the wrong fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accessibility, EditText apellido, RelativeLayout buttonLogOut,
      RelativeLayout buttonRegistrarse, ImageView camera, RelativeLayout country, EditText email,
      LinearLayout emailLoginForm, EditText fechaNacimiento, ScrollView loginForm,
      ProgressBar loginProgress, EditText nombre, CircleImageView over, EditText password,
      EditText passwordConfirmarNuevo, EditText passwordNuevo, CircleImageView profileImage,
      TextView tittleDatos) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibility = accessibility;
    this.apellido = apellido;
    this.buttonLogOut = buttonLogOut;
    this.buttonRegistrarse = buttonRegistrarse;
    this.camera = camera;
    this.country = country;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.fechaNacimiento = fechaNacimiento;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.nombre = nombre;
    this.over = over;
    this.password = password;
    this.passwordConfirmarNuevo = passwordConfirmarNuevo;
    this.passwordNuevo = passwordNuevo;
    this.profileImage = profileImage;
    this.tittleDatos = tittleDatos;
  }

  public abstract void setPresenter(@Nullable ProfilePresenter presenter);

  @Nullable
  public ProfilePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_profile and returns its binding cast to this type.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from the profile layout instead of inflating a new one.
    return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
