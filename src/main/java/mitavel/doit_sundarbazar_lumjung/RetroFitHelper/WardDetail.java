package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import com.google.gson.annotations.SerializedName;

/**
 * One person of a ward, as getWardDetail lists them. Image holds markup with the photo URL.
 */
public class WardDetail {
    @SerializedName("Title")
    String title_ward;
    @SerializedName("Contact No")
    String contact_no;
    @SerializedName("Designation")
    String desgination;
    @SerializedName("Image")
    String image_ward;

    public String getTitle_ward() {
        return title_ward;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getDesgination() {
        return desgination;
    }

    public String getImage_ward() {
        return image_ward;
    }
}
