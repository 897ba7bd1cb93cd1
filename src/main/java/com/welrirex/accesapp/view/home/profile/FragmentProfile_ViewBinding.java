/*
 * Connects FragmentProfile's annotated fields to views in its inflated layout and routes the add
 * button's clicks to editProfile. Each lookup is required, so a view that is missing or of the
 * wrong type fails at bind time with the field name in the message. unbind undoes the work: it
 * nulls every bound field and removes the click listener, and a second call throws because the
 * target is already cleared.
 */
package com.welrirex.accesapp.view.home.profile;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrirex.accesapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfile_ViewBinding implements Unbinder {
  private FragmentProfile target;

  /**
   * Keeps the add button so unbind can remove its listener later.
   */
  private View view2131296327;

  public FragmentProfile_ViewBinding(FragmentProfile target, View source) {
    this.target = target;

    View view;
    target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", TextView.class);
    target.emailProfile = Utils.findRequiredViewAsType(source, R.id.emailProfile, "field 'emailProfile'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.buttonLogOut = Utils.findRequiredViewAsType(source, R.id.buttonLogOut, "field 'buttonLogOut'", RelativeLayout.class);
    target.toolbarRecommended = Utils.findRequiredViewAsType(source, R.id.toolbar_recommended, "field 'toolbarRecommended'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_button, "method 'editProfile'");
    view2131296327 = view;
    // The debouncing listener ignores clicks that follow too quickly after one already being
    // handled, so editProfile does not open the profile screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentProfile target = this.target;
    // target doubles as the bound flag: once unbind has set it to null, any further call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullName = null;
    target.emailProfile = null;
    target.profile_image = null;
    target.buttonLogOut = null;
    target.toolbarRecommended = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
