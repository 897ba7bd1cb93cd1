/*
 * Typed handle on the fragment_recommended layout, which carries a toolbar besides the list views.
 * inflate builds a new view tree, while bind wraps views that already exist. Either way the caller
 * then reads the view fields and supplies a RecommendedPresenter. The subclass in this package
 * provides the view objects through the protected constructor and implements setPresenter.
 */
package com.welrirex.accesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.view.home.recommended.RecommendedPresenter;

/**
 * Holds one final reference for each view with an id in fragment_recommended, plus the presenter
 * variable.
 */
public abstract class FragmentRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout labelNoContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarRecommended;

  @Bindable
  protected RecommendedPresenter mPresenter;

  /**
   * The parameters are positional, so the subclass must pass the four views in exactly this order;
   * each is stored once in a final field.
   */
  protected FragmentRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout labelNoContent, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbarRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelNoContent = labelNoContent;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarRecommended = toolbarRecommended;
  }

  /**
   * The subclass implementation stores the value that getPresenter returns; before that,
   * getPresenter gives null.
   */
  public abstract void setPresenter(@Nullable RecommendedPresenter presenter);

  @Nullable
  public RecommendedPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only shapes layout parameters.
   */
  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRecommendedBinding>inflateInternal(inflater, R.layout.fragment_recommended, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the returned root is not attached and its layout_ attributes are
   * ignored.
   */
  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRecommendedBinding>inflateInternal(inflater, R.layout.fragment_recommended, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from fragment_recommended instead of inflating a new one.
   */
  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentRecommendedBinding)bind(bindingComponent, view, R.layout.fragment_recommended);
  }
}
