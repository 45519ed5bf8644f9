package mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations;

import com.google.gson.annotations.SerializedName;

/**
 * One place; its coordinates come as text and are parsed when the marker is placed.
 */
public class LocationInfoModel {
    @SerializedName("Title")
    String title;
    @SerializedName("Latitude")
    String latitude;
    @SerializedName("Longitude")
    String longitude;

    public String getTitle() {
        return title;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
