/*
 * Sends the profile update through the Rx service and the photo as a multipart Retrofit call. It
 * routes success to the view callbacks and errors to the base handleError. It also stores the
 * updated user, with the current token, in preferences.
 */
package com.welrirex.accesapp.view.profile;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.model.ImageResponce;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(ProfileView view) {
        super.attachView(view);
    }

    void updateProfile(UserRequest userRequest) {
        // The request carries the token from getToken(); the response goes to onSuccess, and a
        // failed call is logged and passed to handleError.
        subscribe(service().updateProfile(getToken(), userRequest)
                .compose(new MainScheduler<>())
                .subscribe(responce -> view().onSuccess(responce),
                        throwable -> {
                            Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                            handleError(throwable);
                        }));
    }

    void saveUser(LoginResponce responce) {
        // Puts the current token into the payload before saving, so the stored "User_Info" JSON
        // still has a login token after the update.
        responce.getPayload().setLoginToken(getToken());
        Prefs.putString("User_Info", new Gson().toJson(responce));
    }


    void postImage(File file) {

        // The same file body is sent twice: wrapped in a form part named "file" with the file's
        // name, and as a plain second argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part imagen = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // An enqueued Retrofit call, not an Rx one, so the view check and error routing are done
        // by hand in both callbacks.
        service().postImage(imagen, requestBody)
                .enqueue(new Callback<ImageResponce>() {
                    @Override
                    public void onResponse(Call<ImageResponce> call, Response<ImageResponce> response) {
                        // onResponse runs for any HTTP status; an error status goes the failure way.
                        // A screen closed meanwhile (view detached) gets no answer.
                        if (view() == null) {
                            return;
                        }
                        if (!response.isSuccessful()) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        Log.d("UPLOAD", "File Uploaded Successfully..." + response.body().toString());
                        view().hideLoading();
                        view().onSuccessImage(response.body());
                    }

                    @Override
                    public void onFailure(Call<ImageResponce> call, Throwable throwable) {
                        if (view() == null) {
                            return;
                        }
                        Log.d("UPLOAD", "ERROR: " + throwable.getMessage());
                        view().hideLoading();
                        throwable.printStackTrace();
                        Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                        handleError(throwable);
                    }
                });

    }
}
