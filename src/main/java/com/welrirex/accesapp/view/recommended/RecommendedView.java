/*
 * Callback contract the presenter uses to deliver a loaded recommended response.
 */
package com.welrirex.accesapp.view.recommended;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.RecommendedResponce;

public interface RecommendedView extends BaseView {
    void onSuccess(RecommendedResponce responce);
}
