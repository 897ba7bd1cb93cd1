/*
 * Declares the place-details screen's binding: one public final field per view in
 * R.layout.activity_place_details, plus a bindable presenter slot. A subclass builds it by passing
 * every view to the protected constructor in a fixed order. The static inflate and bind helpers
 * create an instance or attach one to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take an Object component.
 * Callers then read the view fields directly and hand in a presenter through setPresenter.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.placedetails.PlaceDetailsPresenter;

public abstract class ActivityPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCommentary;

  @NonNull
  public final RelativeLayout addCommentaryContainer;

  @NonNull
  public final TextView citName;

  @NonNull
  public final LinearLayout cityName;

  @NonNull
  public final RelativeLayout contentMail;

  @NonNull
  public final RelativeLayout contentPhone;

  @NonNull
  public final RelativeLayout contentWeb;

  @NonNull
  public final GridView gridViewAccessibility;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageMail;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageWeb;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoAddCommentary;

  @NonNull
  public final TextView mail;

  @NonNull
  public final RelativeLayout moreCommentary;

  @NonNull
  public final RelativeLayout moreCommentaryContainer;

  @NonNull
  public final ViewPager pagerIntroduction;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView plaDescription;

  @NonNull
  public final ImageView plaIsProgram;

  @NonNull
  public final ImageView plaIsVerified;

  @NonNull
  public final TextView plaName;

  @NonNull
  public final TextView plaRating;

  @NonNull
  public final TextView plaRatingStars;

  @NonNull
  public final RecyclerView ratingAndCommentaries;

  @NonNull
  public final TextView staName;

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
  public final TextView textIsVerified;

  @NonNull
  public final TextView tittleAccesibility;

  @NonNull
  public final TextView tittleAddCommentary;

  @NonNull
  public final TextView tittleCommentary;

  @NonNull
  public final TextView tittleMoreCommentary;

  @NonNull
  public final LinearLayout verifiedContainer;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final TextView web;

  @Bindable
  protected PlaceDetailsPresenter mPresenter;

  /**
   * Several neighbouring parameters share a type (TextView, ImageView, RelativeLayout), so a
   * subclass that passes views in the wrong order still compiles but fills the wrong fields; the
   * argument order in the subclass must match this list exactly.
   */
  protected ActivityPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCommentary, RelativeLayout addCommentaryContainer, TextView citName,
      LinearLayout cityName, RelativeLayout contentMail, RelativeLayout contentPhone,
      RelativeLayout contentWeb, GridView gridViewAccessibility, RelativeLayout header,
      ImageView imageMail, ImageView imagePhone, ImageView imageWeb, View line,
      ImageView logoAddCommentary, TextView mail, RelativeLayout moreCommentary,
      RelativeLayout moreCommentaryContainer, ViewPager pagerIntroduction, TextView phone,
      TextView plaDescription, ImageView plaIsProgram, ImageView plaIsVerified, TextView plaName,
      TextView plaRating, TextView plaRatingStars, RecyclerView ratingAndCommentaries,
      TextView staName, LinearLayout stars, ImageView start1, ImageView start2, ImageView start3,
      ImageView start4, ImageView start5, TextView textIsVerified, TextView tittleAccesibility,
      TextView tittleAddCommentary, TextView tittleCommentary, TextView tittleMoreCommentary,
      LinearLayout verifiedContainer, LinearLayout viewPagerCountDots, TextView web) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ActivityPlaceDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentary = addCommentary;
    this.addCommentaryContainer = addCommentaryContainer;
    this.citName = citName;
    this.cityName = cityName;
    this.contentMail = contentMail;
    this.contentPhone = contentPhone;
    this.contentWeb = contentWeb;
    this.gridViewAccessibility = gridViewAccessibility;
    this.header = header;
    this.imageMail = imageMail;
    this.imagePhone = imagePhone;
    this.imageWeb = imageWeb;
    this.line = line;
    this.logoAddCommentary = logoAddCommentary;
    this.mail = mail;
    this.moreCommentary = moreCommentary;
    this.moreCommentaryContainer = moreCommentaryContainer;
    this.pagerIntroduction = pagerIntroduction;
    this.phone = phone;
    this.plaDescription = plaDescription;
    this.plaIsProgram = plaIsProgram;
    this.plaIsVerified = plaIsVerified;
    this.plaName = plaName;
    this.plaRating = plaRating;
    this.plaRatingStars = plaRatingStars;
    this.ratingAndCommentaries = ratingAndCommentaries;
    this.staName = staName;
    this.stars = stars;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.textIsVerified = textIsVerified;
    this.tittleAccesibility = tittleAccesibility;
    this.tittleAddCommentary = tittleAddCommentary;
    this.tittleCommentary = tittleCommentary;
    this.tittleMoreCommentary = tittleMoreCommentary;
    this.verifiedContainer = verifiedContainer;
    this.viewPagerCountDots = viewPagerCountDots;
    this.web = web;
  }

  /**
   * ActivityPlaceDetailsBindingImpl implements this by storing the presenter in mPresenter without
   * requesting a rebind.
   */
  public abstract void setPresenter(@Nullable PlaceDetailsPresenter Presenter);

  @Nullable
  public PlaceDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding cast to this type; component may be null.
    return (ActivityPlaceDetailsBinding)ViewDataBinding.<ActivityPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_place_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ActivityPlaceDetailsBinding)ViewDataBinding.<ActivityPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_place_details, null, false, component);
  }

  public static ActivityPlaceDetailsBinding bind(@NonNull View view) {
    // For a view that was already inflated from R.layout.activity_place_details, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here tells the base class which layout the view should come from.
    return (ActivityPlaceDetailsBinding)bind(component, view, R.layout.activity_place_details);
  }
}
