/*
 * Callbacks for the reset screen: the reset response, plus the form submit that starts a request.
 */
package com.welrirex.accesapp.view.forgotpassword;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.ForgotPasswordResponce;

public interface ForgotPasswordView extends BaseView{
    void onSuccess(ForgotPasswordResponce responce);
    void attemptForgotPassword();
}
