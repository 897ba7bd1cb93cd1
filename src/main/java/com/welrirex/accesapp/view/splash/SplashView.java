/*
 * Callbacks for delivering the token check result and routing away from the splash.
 */
package com.welrirex.accesapp.view.splash;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.LoginResponce;

interface SplashView extends BaseView {
    void goSession();
    void goMain();
    void onSuccess(LoginResponce responce);

}
