/*
 * Presenter for the role screen; it only attaches its view when constructed.
 */
package com.welrirex.accesapp.view.session;

import com.welrirex.accesapp.base.BasePresenter;

public class SeccionPresenter extends BasePresenter<SessionView> {
    SeccionPresenter(SessionView view){
        super.attachView(view);
    }
}
