/*
 * Sends the reset request for one email through service().forgotPassword and forwards the response
 * to the view's onSuccess; failures are logged and passed to handleError.
 */
package com.welrirex.accesapp.view.forgotpassword;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView>{

    /**
     * The view is attached at construction, so view() refers to the activity that created this
     * presenter.
     */
    ForgotPasswordPresenter(ForgotPasswordView view){super.attachView(view);}



    void doForgorPassword(String email){
        subscribe(service().forgotPassword(email)
                .compose(new MainScheduler<>())
                .subscribe(
                        responce -> {
                            view().onSuccess(responce);
                        },
                        throwable -> {
                            Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                            handleError(throwable);
                        }));
    }

}
