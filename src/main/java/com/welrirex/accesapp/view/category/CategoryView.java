/*
 * Contract through which the category presenter delivers a successful response.
 */
package com.welrirex.accesapp.view.category;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.CategoryResponce;

public interface CategoryView extends BaseView {
    void onSuccess(CategoryResponce responce);
}
