/*
 * Holds one service record as Gson decodes it. Each field is filled from the JSON key in its
 * SerializedName, matched exactly, including the keys written in Nepali. The fields are
 * package-private and read directly by the adapter.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import com.google.gson.annotations.SerializedName;

public class ServicesModel {
    @SerializedName("Title")
    String title;
    @SerializedName("सेवा प्रकार")
    String service_type;
    @SerializedName("जिम्मेवार अधिकारी")
    String service_representative;
    @SerializedName("सेवा दिने कार्यालय")
    String service_office;
    @SerializedName("सेवा समय")
    String service_time;
    @SerializedName("सेवा शुल्क")
    String service_cost;
    @SerializedName("आवश्यक कागजातहरु")
    String required_documents;
    @SerializedName("Language")
    String language;
    @SerializedName("Body")
    String body;
}
