/*
 * Contract for the home screen view, adding no methods to BaseView.
 */
package com.welrirex.accesapp.view.home;

import com.welrirex.accesapp.base.BaseView;

public interface HomeView extends BaseView {

}
