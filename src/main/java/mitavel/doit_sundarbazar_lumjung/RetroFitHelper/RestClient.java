/*
 * Declares the POST calls the app sends to the PMS API; each is form-encoded and each is answered
 * with a GlobalResponse. getPmsClient builds a fresh Retrofit client on every call and reads the
 * base URL at that moment.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import mitavel.doit_sundarbazar_lumjung.Helper.GlobalResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The municipality's PMS API, which takes what the app posts. Its base URL is the system property
 * restclient.url.
 */
public interface RestClient {

    static RestClient getPmsClient() {
        // Without the property the default is used. Retrofit requires the base URL to end in a
        // slash, and the relative paths below resolve under it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("restclient.url", "https://municipality.example/pms/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RestClient.class);
    }

    @FormUrlEncoded
    @POST("save-fcm-key")
    Call<GlobalResponse> saveFcmKey(@Field("device_id") String deviceId, @Field("notification_id") String notificationId);

    @FormUrlEncoded
    @POST("login")
    Call<GlobalResponse> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("suggestions")
    Call<GlobalResponse> sendSuggestion(@Field("name") String name, @Field("phone") String phone, @Field("text") String text);

    @FormUrlEncoded
    @POST("problems")
    Call<GlobalResponse> reportProblem(@Field("name") String name, @Field("phone") String phone, @Field("text") String text);
}
