/*
 * Category screen contract: adds onSuccess, which the presenter calls with the fetched response.
 */
package com.welrirex.accesapp.view.home.category;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.CategoryResponce;

public interface CategoryView extends BaseView {
    void onSuccess(CategoryResponce catResponce);
}
