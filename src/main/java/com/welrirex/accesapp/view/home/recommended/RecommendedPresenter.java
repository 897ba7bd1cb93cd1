/*
 * Requests recommendations for one country and hands the response to the attached view. The
 * request passes through MainScheduler before the result reaches onSuccess, and it is registered
 * with subscribe from the base presenter. Errors are logged with their message and then passed to
 * handleError.
 */
package com.welrirex.accesapp.view.home.recommended;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class RecommendedPresenter extends BasePresenter<RecommendedView> {
    public RecommendedPresenter(RecommendedView view) {
        // Attaches the view at construction, so view() can reach it once a response arrives.
        super.attachView(view);
    }

    public void getRecommended(String token, int couCountryId) {
        Log.d("PlacePeresenter", "TOKEN: [redacted]");
        subscribe(
            service().getRecommendedByCountry(token, couCountryId)
                        .compose(new MainScheduler<>())
                        .subscribe(
                                responce -> view().onSuccess(responce)
                                , e -> {
                                    Log.e("ERORR DE RED", String.valueOf(e.getMessage()));
                                    handleError(e);
                                }));
    }

}
