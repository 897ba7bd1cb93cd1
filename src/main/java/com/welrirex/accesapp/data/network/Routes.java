/*
 * Declares the app's REST endpoints so Retrofit can turn each method into an HTTP call against the
 * base URL of the Retrofit instance that builds it. Most methods return an RxJava Single, which
 * sends the request when subscribed and then yields one parsed response or an error. The upload
 * method returns a Call, which the caller must execute or enqueue. Login, registration, the token
 * check and password reset take no session token. The other JSON calls take it as a TOKEN header
 * on each call, so callers must hold a token and pass it in.
 */
package com.welrirex.accesapp.data.network;

import com.welrirex.accesapp.data.model.AccessibilitiesResponce;
import com.welrirex.accesapp.data.model.CategoryResponce;
import com.welrirex.accesapp.data.model.CityResponce;
import com.welrirex.accesapp.data.model.CommentaryResponce;
import com.welrirex.accesapp.data.model.CountriesResponce;
import com.welrirex.accesapp.data.model.ForgotPasswordResponce;
import com.welrirex.accesapp.data.model.ImageResponce;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.model.PlacesResponce;
import com.welrirex.accesapp.data.model.RecommendedResponce;
import com.welrirex.accesapp.data.model.StateResponce;
import com.welrirex.accesapp.data.request.CommentaryRequest;
import com.welrirex.accesapp.data.request.LoginRequest;
import com.welrirex.accesapp.data.request.PlaceRequest;
import com.welrirex.accesapp.data.request.UserAccesibilityRequest;
import com.welrirex.accesapp.data.request.UserRequest;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface Routes {


    String LOGIN = "loginv2";
    String CATEGORY = "category";
    String ACCESSIBILITIES = "accessibility";
    String PLACEFILTER = "placefilter";
    String RECOMMENDED = "recommended";


    /**
     * Sends the credentials in LoginRequest as the JSON body with no TOKEN header, and parses the
     * reply into LoginResponce.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @POST(LOGIN)
    Single<LoginResponce> doLogin(@Body LoginRequest loginRequest);

    /**
     * Registration shares LoginResponce as its reply type with doLogin, updateProfile and
     * saveUserAccesibility, so code that reads these replies handles one shape.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @POST("userv2")
    Single<LoginResponce> doRegister(@Body UserRequest userRequest);

    /**
     * Reuses the UserRequest body from registration, but sends it by PUT to "user" and requires
     * the TOKEN header.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @PUT("user")
    Single<LoginResponce> updateProfile(@Header("TOKEN") String token, @Body UserRequest userRequest);


    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET("country")
    Single<CountriesResponce> getCountries(@Header("TOKEN") String token);

    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET("state")
    Single<StateResponce> getState(@Header("TOKEN") String token);

    /**
     * Retrofit substitutes the state id into the path and URL-encodes it. A null Integer makes
     * Retrofit throw IllegalArgumentException while building the request, before anything is sent.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET("city/bystateid/{sta_state_id}")
    Single<CityResponce> getCites(@Header("TOKEN") String token , @Path("sta_state_id") Integer state_id );


    @GET("loginv2/{login_token}")
    Single<LoginResponce> tokenIsAlive(@Path("login_token") String login_token);


    /**
     * The email address goes into the path, percent-encoded by Retrofit where needed, and no
     * session token is sent.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET("forgotpassword/{user_email_address}")
    Single<ForgotPasswordResponce> forgotPassword(@Path("user_email_address") String email);


    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET(CATEGORY)
    Single<CategoryResponce> getCategories(@Header("TOKEN") String token);

    /**
     * Overloads getCategories. The one-argument form calls "category", while this form calls
     * "category_v2" scoped to a single city id. Java picks the form by argument count.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET("category_v2/{cit_city_id}")
    Single<CategoryResponce> getCategories(@Header("TOKEN") String token , @Path("cit_city_id") Integer cit_city_id);

    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET(ACCESSIBILITIES)
    Single<AccessibilitiesResponce> getAccessibilities(@Header("TOKEN") String token);


    /**
     * Filtering is a POST so that PlaceRequest can travel as a JSON body carrying the category,
     * city and accessibility criteria.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @POST(PLACEFILTER)
    Single<PlacesResponce> getPlaces(@Header("TOKEN") String token, @Body PlaceRequest placeRequest);


    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET(RECOMMENDED)
    Single<RecommendedResponce> getRecommended(@Header("TOKEN") String token);

    /**
     * Returns the same reply type as getRecommended, narrowed by the country id in the path.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @GET("recommendedbycountry/{cou_country_id}")
    Single<RecommendedResponce> getRecommendedByCountry(@Header("TOKEN") String token, @Path("cou_country_id") Integer cou_country_id);

    /**
     * Stores the user's accessibility selection and parses the reply as LoginResponce.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @POST("useraccesibility")
    Single<LoginResponce> saveUserAccesibility(@Header("TOKEN") String token, @Body UserAccesibilityRequest userAccesibilityRequest);

    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @POST("ratingcommentary")
    Single<CommentaryResponce> newCommentary(@Header("TOKEN") String token, @Body CommentaryRequest commentaryRequest);

    @Headers("TOKEN: YOUR_UPLOAD_TOKEN")
    @Multipart
    @POST("upload")
    Call<ImageResponce> postImage(@Part MultipartBody.Part image, @Part("file") RequestBody name);
}
