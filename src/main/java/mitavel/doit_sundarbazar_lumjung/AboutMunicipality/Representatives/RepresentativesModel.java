package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import com.google.gson.annotations.SerializedName;

/**
 * One elected representative. Photo holds markup with the picture's URL in double quotes.
 */
public class RepresentativesModel {
    @SerializedName("Title")
    String title;
    @SerializedName("Designation")
    String designation;
    @SerializedName("Phone")
    String phone;
    @SerializedName("Email")
    String email;
    @SerializedName("Photo")
    String photo;

    public String getPhoto() {
        return photo;
    }
}
