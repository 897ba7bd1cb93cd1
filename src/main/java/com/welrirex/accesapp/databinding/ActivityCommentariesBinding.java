/*
 * Typed entry point to activity_commentaries, which has one id view, the ratingAndCommentaries
 * list, plus a presenter slot; the Impl subclass fills both. All static factories end in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.commentaries.CommentariesPresenter;

/**
 * Holds one final reference for each view with an id in activity_commentaries, plus the presenter
 * variable.
 */
public abstract class ActivityCommentariesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ratingAndCommentaries;

  /**
   * Set through the abstract setPresenter; getPresenter returns null until then.
   */
  @Bindable
  protected CommentariesPresenter mPresenter;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks; the list is
   * the single view passed in.
   */
  protected ActivityCommentariesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ratingAndCommentaries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingAndCommentaries = ratingAndCommentaries;
  }

  public abstract void setPresenter(@Nullable CommentariesPresenter presenter);

  @Nullable
  public CommentariesPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot takes effect only with a non-null root; the component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityCommentariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component directly and inflates this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommentariesBinding>inflateInternal(inflater, R.layout.activity_commentaries, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommentariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are ignored.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommentariesBinding>inflateInternal(inflater, R.layout.activity_commentaries, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_commentaries, rather than inflating a new one.
   */
  @NonNull
  public static ActivityCommentariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns this layout's binding class for the fixed id.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentariesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCommentariesBinding)bind(bindingComponent, view, R.layout.activity_commentaries);
  }
}
