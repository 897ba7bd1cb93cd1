/*
 * The screen contract through which RegisterPresenter hands back the server's reply.
 */
package com.welrirex.accesapp.view.register;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.LoginResponce;

public interface RegisterView extends BaseView {

    void onSuccess(LoginResponce responce);
}
