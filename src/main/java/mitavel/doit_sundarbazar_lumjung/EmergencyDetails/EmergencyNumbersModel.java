/*
 * Holds one emergency contact as Gson fills it from the JSON keys named in the annotations,
 * including the key with a space. The fields are package-private and read directly by the adapter.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import com.google.gson.annotations.SerializedName;

public class EmergencyNumbersModel {
    @SerializedName("Title")
    String title;
    @SerializedName("Address")
    String address;
    @SerializedName("Phone Number")
    String phone_number;

}
