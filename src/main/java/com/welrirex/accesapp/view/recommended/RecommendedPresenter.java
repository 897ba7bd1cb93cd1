/*
 * Loads the recommended list for the attached view. getRecommended calls the service with the
 * given bearer token; a result goes to the view's onSuccess, while a failure is logged and passed
 * to the base class's handleError.
 */
package com.welrirex.accesapp.view.recommended;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class RecommendedPresenter extends BasePresenter<RecommendedView>  {


    public RecommendedPresenter(RecommendedView view) {
        super.attachView(view);
    }

    public void getRecommended(String bearer_place) {
        Log.d("PlacePeresenter", "TOKEN: [redacted]");

        // The subscription is handed to the base class's subscribe.
        subscribe(service()
                .getRecommended(bearer_place)
                .compose(new MainScheduler<>())
                .subscribe(
                        recommendedResponce -> {
                            view().onSuccess(recommendedResponce);
                        },
                        error -> {
                            Log.e("ERORR DE RED",String.valueOf(error.getMessage()));
                            handleError(error);
                        }
                )
        );
    }
}
