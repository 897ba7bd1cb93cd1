/*
 * Callbacks the country presenter calls: the loaded country list, and the login data returned
 * after saving.
 */
package com.welrirex.accesapp.view.country;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.CountriesResponce;
import com.welrirex.accesapp.data.model.LoginResponce;

public interface CountryView extends BaseView {
    void onSuccess(CountriesResponce responce);
    void onSuccessSave(LoginResponce responce);
}
