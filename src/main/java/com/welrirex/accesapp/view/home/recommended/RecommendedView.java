/*
 * Callback contract through which the presenter delivers a loaded recommendations response to its
 * screen.
 */
package com.welrirex.accesapp.view.home.recommended;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.RecommendedResponce;

public interface RecommendedView extends BaseView {
    void onSuccess(RecommendedResponce responce);
}
