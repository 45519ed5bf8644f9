/*
 * Holds one staff entry as Gson fills it from JSON, with each field's @SerializedName giving its
 * key. StaffAdapter reads the title, designation, phone, email and section fields directly, and
 * reads the photo through getPhoto_staff. The constructor and setters let code build or change
 * entries without JSON. Keys missing from the JSON leave their fields null, and null text values
 * show as empty views.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff;

import com.google.gson.annotations.SerializedName;

public class StaffModel {
    @SerializedName("Language")
    String language_staff;
    @SerializedName("Title")
    String title_staff;
    /**
     * StaffAdapter reads neither Body nor Language, Post Box or Tenure; they are only carried
     * along.
     */
    @SerializedName("Body")
    String body_staff;
    @SerializedName("Designation")
    String designation_staff;
    @SerializedName("Email")
    String email_staff;
    @SerializedName("Phone")
    String phone_staff;
    /**
     * The adapter never loads this value as-is; it searches it for the text from "http" up to the
     * next double quote.
     */
    @SerializedName("Photo")
    String photo_staff;
    /**
     * The JSON key contains a space, so it can only be matched through this annotation.
     */
    @SerializedName("Post Box")
    String post_box_staff;
    @SerializedName("Section")
    String section_staff;
    @SerializedName("Tenure")
    String tenure_staff;

    /**
     * The arguments follow the field order. Gson does not call this constructor while parsing, so
     * it is only for code that builds entries directly.
     */
    public StaffModel(String language_staff, String title_staff, String body_staff, String designation_staff, String email_staff, String phone_staff, String photo_staff, String post_box_staff, String section_staff, String tenure_staff) {
        this.language_staff = language_staff;
        this.title_staff = title_staff;
        this.body_staff = body_staff;
        this.designation_staff = designation_staff;
        this.email_staff = email_staff;
        this.phone_staff = phone_staff;
        this.photo_staff = photo_staff;
        this.post_box_staff = post_box_staff;
        this.section_staff = section_staff;
        this.tenure_staff = tenure_staff;
    }

    public String getLanguage_staff() {
        return language_staff;
    }

    public void setLanguage_staff(String language_staff) {
        this.language_staff = language_staff;
    }

    public String getTitle_staff() {
        return title_staff;
    }

    public void setTitle_staff(String title_staff) {
        this.title_staff = title_staff;
    }

    public String getBody_staff() {
        return body_staff;
    }

    public void setBody_staff(String body_staff) {
        this.body_staff = body_staff;
    }

    public String getDesignation_staff() {
        return designation_staff;
    }

    public void setDesignation_staff(String designation_staff) {
        this.designation_staff = designation_staff;
    }

    public String getEmail_staff() {
        return email_staff;
    }

    public void setEmail_staff(String email_staff) {
        this.email_staff = email_staff;
    }

    public String getPhone_staff() {
        return phone_staff;
    }

    public void setPhone_staff(String phone_staff) {
        this.phone_staff = phone_staff;
    }

    /**
     * The getter StaffAdapter uses both for logging and for extracting the image address.
     */
    public String getPhoto_staff() {
        return photo_staff;
    }

    public void setPhoto_staff(String photo_staff) {
        this.photo_staff = photo_staff;
    }

    public String getPost_box_staff() {
        return post_box_staff;
    }

    public void setPost_box_staff(String post_box_staff) {
        this.post_box_staff = post_box_staff;
    }

    public String getSection_staff() {
        return section_staff;
    }

    public void setSection_staff(String section_staff) {
        this.section_staff = section_staff;
    }

    public String getTenure_staff() {
        return tenure_staff;
    }

    public void setTenure_staff(String tenure_staff) {
        this.tenure_staff = tenure_staff;
    }
}
