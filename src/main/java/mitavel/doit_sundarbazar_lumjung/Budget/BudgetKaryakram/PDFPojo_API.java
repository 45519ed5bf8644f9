package mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram;

import com.google.gson.annotations.SerializedName;

/**
 * One programme PDF; its name is HTML.
 */
public class PDFPojo_API {
    @SerializedName("Name")
    String name;

    public String getName() {
        return name;
    }
}
