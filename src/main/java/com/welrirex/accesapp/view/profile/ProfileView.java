package com.welrirex.accesapp.view.profile;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.ImageResponce;
import com.welrirex.accesapp.data.model.LoginResponce;

/**
 * Screen callbacks the profile presenter uses: the update result, the uploaded image, and
 * submitting the edit form.
 */
public interface ProfileView extends BaseView {
    void onSuccess(LoginResponce responce);

    void attemptEditProfile();

    void onSuccessImage(ImageResponce responce);
}
