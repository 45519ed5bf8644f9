package mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations;

import com.google.gson.annotations.SerializedName;

/**
 * A category of important places; its tid asks for the places in it.
 */
public class LocationCategoryModel {
    @SerializedName("Tid")
    String tid;
    @SerializedName("Name")
    String name;

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }
}
