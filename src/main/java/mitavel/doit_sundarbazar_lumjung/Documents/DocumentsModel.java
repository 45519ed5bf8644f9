package mitavel.doit_sundarbazar_lumjung.Documents;

import com.google.gson.annotations.SerializedName;

/**
 * One document: its title, markup with its link, and its type.
 */
public class DocumentsModel {
    @SerializedName("Title")
    String title;
    @SerializedName("Docs")
    String docs;
    @SerializedName("Document Type")
    String document_type;
}
