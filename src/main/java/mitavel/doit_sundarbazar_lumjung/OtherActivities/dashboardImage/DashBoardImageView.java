package mitavel.doit_sundarbazar_lumjung.OtherActivities.dashboardImage;

import com.google.gson.annotations.SerializedName;

/**
 * One gallery entry. Images holds markup with the picture's URL in double quotes.
 */
public class DashBoardImageView {
    @SerializedName("Title")
    String title;
    @SerializedName("Images")
    String images;

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }
}
