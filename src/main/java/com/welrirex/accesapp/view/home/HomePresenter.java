/*
 * Presenter for the home screen that only attaches the given view and adds no logic.
 */
package com.welrirex.accesapp.view.home;

import com.welrirex.accesapp.base.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {
    HomePresenter(HomeView view) {
        super.attachView(view);
    }
}
