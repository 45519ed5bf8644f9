/*
 * Gson fills both fields from the JSON keys Title and Body; the getters only read them back.
 */
package mitavel.doit_sundarbazar_lumjung.FAQ;

import com.google.gson.annotations.SerializedName;

/**
 * One question and its HTML answer.
 */
public class FAQModel {
    @SerializedName("Title")
    String title;
    @SerializedName("Body")
    String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
