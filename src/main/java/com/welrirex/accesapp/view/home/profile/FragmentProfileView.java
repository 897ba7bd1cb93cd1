/*
 * Empty view contract for the profile screen; it adds nothing to BaseView.
 */
package com.welrirex.accesapp.view.home.profile;

import com.welrirex.accesapp.base.BaseView;

public interface FragmentProfileView extends BaseView {

}
