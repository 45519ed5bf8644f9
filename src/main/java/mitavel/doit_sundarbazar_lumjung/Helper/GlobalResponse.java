package mitavel.doit_sundarbazar_lumjung.Helper;

import com.google.gson.annotations.SerializedName;

/**
 * The PMS API's answer to every post: status is "success" or not, message says why, and a login
 * also returns its token.
 */
public class GlobalResponse {
    @SerializedName("status")
    String status;
    @SerializedName("message")
    String message;
    @SerializedName("token")
    String token;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
