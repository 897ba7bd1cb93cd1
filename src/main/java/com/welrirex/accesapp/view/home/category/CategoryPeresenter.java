/*
 * Requests the category list from the service with the given token and delivers it through
 * MainScheduler. A response goes to the view's onSuccess, and a failure is logged and passed to
 * the base class's handleError.
 */
package com.welrirex.accesapp.view.home.category;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class CategoryPeresenter extends BasePresenter<CategoryView> {

    CategoryPeresenter(CategoryView view) {
        super.attachView(view);
    }

    public void getCategories(String token) {
        Log.d("PlacePeresenter", "TOKEN: [redacted]");
        subscribe(service()
                .getCategories(token)
                .compose(new MainScheduler<>())
                .subscribe(
                        (response) -> view().onSuccess(response),
                        (error) -> {
                            // String.valueOf turns a null error message into the text "null"
                            // before logging.
                            Log.e("ERORR DE RED", String.valueOf(error.getMessage()));
                            handleError(error);
                        }
                )
        );
    }
}
