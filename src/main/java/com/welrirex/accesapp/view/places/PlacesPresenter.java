/*
 * Fetches the places for PlacesView: getPlaces sends the token and request through the service,
 * passes a successful response to the view's onSuccess, and on failure logs the message and hands
 * the throwable to the base class's handleError.
 */
package com.welrirex.accesapp.view.places;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.request.PlaceRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class PlacesPresenter extends BasePresenter<PlacesView> {
    public PlacesPresenter(PlacesView view) {
        attachView(view);
    }

    public void getPlaces(String token, PlaceRequest request) {
        subscribe(service().getPlaces(token,request)
                .compose(new MainScheduler<>())
                .subscribe(
                        response -> view().onSuccess(response),
                        throwable -> {
                            // String.valueOf turns a null message into the text "null" before
                            // logging.
                            Log.e("ERORR DE RED",String.valueOf(throwable.getMessage()));
                            handleError(throwable);
                        }));
    }
}
