package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import com.google.gson.annotations.SerializedName;

/**
 * One ward. Body is HTML; docs and image hold markup with a URL in double quotes.
 */
public class WardModel {
    @SerializedName("Title")
    String title_ward;
    @SerializedName("Body")
    String body_ward;
    @SerializedName("Population")
    String population;
    @SerializedName("Contact No")
    String contact_no;
    @SerializedName("Docs")
    String docs_ward;
    @SerializedName("Ward ID")
    String ward_id;
    @SerializedName("Image")
    String image_ward;
}
