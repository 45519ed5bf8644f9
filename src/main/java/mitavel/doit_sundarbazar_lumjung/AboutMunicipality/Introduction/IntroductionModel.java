/*
 * Holds one introduction entry as Gson fills it from the JSON keys Language, Title and Body; the
 * fragment reads title and body through package access, and the getters return the same values.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction;

import com.google.gson.annotations.SerializedName;

public class IntroductionModel {
    @SerializedName("Language")
    String language;
    @SerializedName("Title")
    String title;
    @SerializedName("Body")
    String body;

    public IntroductionModel(String language, String title, String body) {
        this.language = language;
        this.title = title;
        this.body = body;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
