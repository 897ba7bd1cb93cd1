/*
 * Callbacks for the login screen: onSuccess receives the server's login reply, and goMain and
 * goForgotPassword navigate.
 */
package com.welrirex.accesapp.view.login;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.LoginResponce;

/**
 * View contract for the login screen.
 *
 */

public interface LoginView extends BaseView {

    void goMain();

    void goForgotPassword();

    void onSuccess(LoginResponce responce);

}
