/*
 * Turns a layout resource id plus an already inflated root view into that layout's typed binding.
 * The whole lookup is one switch in getDataBinder: each of the seventeen known ids constructs the
 * matching BindingImpl around the given component and view, and any other id yields null. The
 * mapper keeps no state, and each call builds a fresh binding whose constructor maps the child
 * views and schedules the first rebind.
 */
package com.welrirex.accesapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrirex.accesapp.databinding.ActivityAccessibilitiesBindingImpl;
import com.welrirex.accesapp.databinding.ActivityCategoryBindingImpl;
import com.welrirex.accesapp.databinding.ActivityCommentariesBindingImpl;
import com.welrirex.accesapp.databinding.ActivityCountryBindingImpl;
import com.welrirex.accesapp.databinding.ActivityForgotPasswordBindingImpl;
import com.welrirex.accesapp.databinding.ActivityHomeBindingImpl;
import com.welrirex.accesapp.databinding.ActivityLoginBindingImpl;
import com.welrirex.accesapp.databinding.ActivityNewCommentaryBindingImpl;
import com.welrirex.accesapp.databinding.ActivityPlaceDetailsBindingImpl;
import com.welrirex.accesapp.databinding.ActivityPlacesBindingImpl;
import com.welrirex.accesapp.databinding.ActivityProfileBindingImpl;
import com.welrirex.accesapp.databinding.ActivityRecommendedBindingImpl;
import com.welrirex.accesapp.databinding.ActivityRegisterBindingImpl;
import com.welrirex.accesapp.databinding.FragmentCategoryBindingImpl;
import com.welrirex.accesapp.databinding.FragmentRecommendedBindingImpl;
import com.welrirex.accesapp.databinding.SessionActivityBindingImpl;
import com.welrirex.accesapp.databinding.SplashActivityBindingImpl;

/**
 * Maps each data-bound layout of the app to its binding class. DataBindingUtil loads it by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The view must come from the layout named by layoutId, because each Impl constructor casts the
   * views it finds to the types that layout declares; if activity_category's slot 1 held something
   * other than a Toolbar, the cast would throw ClassCastException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch (layoutId) {
      // This Impl maps six views, the root plus five ids, and marks its bindings dirty before
      // returning.
      case R.layout.activity_accessibilities:
        return new ActivityAccessibilitiesBindingImpl(bindingComponent, view);
      case R.layout.activity_category:
        return new ActivityCategoryBindingImpl(bindingComponent, view);
      case R.layout.activity_commentaries:
        return new ActivityCommentariesBindingImpl(bindingComponent, view);
      case R.layout.activity_country:
        return new ActivityCountryBindingImpl(bindingComponent, view);
      case R.layout.activity_forgot_password:
        return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
      case R.layout.activity_home:
        return new ActivityHomeBindingImpl(bindingComponent, view);
      case R.layout.activity_login:
        return new ActivityLoginBindingImpl(bindingComponent, view);
      case R.layout.activity_new_commentary:
        return new ActivityNewCommentaryBindingImpl(bindingComponent, view);
      case R.layout.activity_place_details:
        return new ActivityPlaceDetailsBindingImpl(bindingComponent, view);
      case R.layout.activity_places:
        return new ActivityPlacesBindingImpl(bindingComponent, view);
      case R.layout.activity_profile:
        return new ActivityProfileBindingImpl(bindingComponent, view);
      case R.layout.activity_recommended:
        return new ActivityRecommendedBindingImpl(bindingComponent, view);
      case R.layout.activity_register:
        return new ActivityRegisterBindingImpl(bindingComponent, view);
      // Fragment layouts go through the same path as activity ones; only the layout id decides the
      // class.
      case R.layout.fragment_category:
        return new FragmentCategoryBindingImpl(bindingComponent, view);
      case R.layout.fragment_recommended:
        return new FragmentRecommendedBindingImpl(bindingComponent, view);
      case R.layout.session_activity:
        return new SessionActivityBindingImpl(bindingComponent, view);
      case R.layout.splash_activity:
        return new SplashActivityBindingImpl(bindingComponent, view);
      // Any id not listed, including a layout that has no case here, comes back as null rather
      // than as an exception, so callers must check for it.
      default:
        return null;
    }
  }
}
