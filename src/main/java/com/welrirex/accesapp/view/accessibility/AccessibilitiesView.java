/*
 * Callbacks the accessibility presenter invokes on the screen: one with the loaded catalogue, one
 * with the login data returned after saving.
 */
package com.welrirex.accesapp.view.accessibility;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.AccessibilitiesResponce;
import com.welrirex.accesapp.data.model.LoginResponce;

public interface AccessibilitiesView extends BaseView {
    void onSuccess(AccessibilitiesResponce responce);
    void onSuccessSave(LoginResponce loginResponce);
}
