/*
 * Fetches the category list for one city and hands the response to the attached view. The
 * constructor attaches the view, so view() is set before getCategories runs. The request is
 * registered through subscribe, and a failure is logged and then passed to handleError.
 */
package com.welrirex.accesapp.view.category;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class CategoryPeresenter extends BasePresenter<CategoryView> {

    CategoryPeresenter(CategoryView view) {
        super.attachView(view);
    }

    public void getCategories(String token,
                          int cit_city_id){
        Log.d("PlacePeresenter", "TOKEN: [redacted]");
        subscribe(service().getCategories(token,cit_city_id)
                .compose(new MainScheduler<>())
                .subscribe(responce -> {
                    view().onSuccess(responce);
                },e->{
                    Log.e("ERORR DE RED",String.valueOf(e.getMessage()));
                    handleError(e);
                }));
    }
}
