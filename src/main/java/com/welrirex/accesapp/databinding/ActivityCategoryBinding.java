/*
 * Typed entry point to activity_category: it declares the four id views, the toolbar among them,
 * and a presenter slot, while ActivityCategoryBindingImpl supplies the values. Every factory
 * resolves to this layout's id.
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
import com.welrirex.accesapp.view.category.CategoryPeresenter;

/**
 * Holds one final reference for each view with an id in activity_category, plus the presenter
 * variable.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout labelNoContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarCategory;

  /**
   * Written by the Impl's setPresenter, directly or via setVariable with id 1; null until set.
   */
  @Bindable
  protected CategoryPeresenter mPresenter;

  /**
   * The argument order differs from the Impl's slot numbers: the Impl passes slots 2, 4 and 3, and
   * then slot 1 for the toolbar.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout labelNoContent, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbarCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelNoContent = labelNoContent;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarCategory = toolbarCategory;
  }

  public abstract void setPresenter(@Nullable CategoryPeresenter presenter);

  @Nullable
  public CategoryPeresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot takes effect only with a non-null root.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the three-argument form delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so layout params on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_category instead of inflating it again.
   */
  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the fixed layout id and casts the result, relying on
   * the mapper to return ActivityCategoryBindingImpl for that id.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCategoryBinding)bind(bindingComponent, view, R.layout.activity_category);
  }
}
