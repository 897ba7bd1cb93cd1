/*
 * Declares the typed view holder for the new-commentary layout. It has public final fields for the
 * submit button container, an email form layout, the scrolling form, a name text, an SpEditText
 * commentary field, a stars layout and five image views named start1 to start5, all set once by
 * the protected constructor. The presenter field is typed ProfilePresenter and read through
 * getPresenter. The inflate and bind overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which pass the activity_new_commentary layout id
 * to the base class.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sunhapper.spedittool.view.SpEditText;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.profile.ProfilePresenter;

/**
 * Holds one final reference for each view with an id in activity_new_commentary, plus the presenter
 * variable.
 */
public abstract class ActivityNewCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonNewCommentary;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextView plaName;

  /**
   * Typed as SpEditText from the spedittool library rather than a platform EditText, so the
   * inflated view in the layout must be of that class.
   */
  @NonNull
  public final SpEditText rcCommentary;

  @NonNull
  public final LinearLayout stars;

  /**
   * start1 to start5 are five separate fields with no array or list form, so code that updates all
   * five has to name each one.
   */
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

  /**
   * The presenter here is a ProfilePresenter, matching the abstract setPresenter. getPresenter
   * returns null until a subclass stores one.
   */
  @Bindable
  protected ProfilePresenter mPresenter;

  protected ActivityNewCommentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonNewCommentary, LinearLayout emailLoginForm, ScrollView loginForm,
      TextView plaName, SpEditText rcCommentary, LinearLayout stars, ImageView start1,
      ImageView start2, ImageView start3, ImageView start4, ImageView start5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewCommentary = buttonNewCommentary;
    this.emailLoginForm = emailLoginForm;
    this.loginForm = loginForm;
    this.plaName = plaName;
    this.rcCommentary = rcCommentary;
    this.stars = stars;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
  }

  public abstract void setPresenter(@Nullable ProfilePresenter presenter);

  @Nullable
  public ProfilePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityNewCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation ends with the activity_new_commentary layout id; only the parent, the attach
    // flag and the component vary between callers.
    return ViewDataBinding.<ActivityNewCommentaryBinding>inflateInternal(inflater, R.layout.activity_new_commentary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewCommentaryBinding>inflateInternal(inflater, R.layout.activity_new_commentary, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewCommentaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommentaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_new_commentary layout, since the
    // base bind selects the binding by that layout id.
    return (ActivityNewCommentaryBinding)bind(bindingComponent, view, R.layout.activity_new_commentary);
  }
}
