/*
 * Declares the GET calls for the app's content; each is answered with a JSON array that Gson turns
 * into a list of the named model. getWebClient builds a new client on each call. A caller such as
 * RepresentativesActivity enqueues the returned Call, so the request runs off the main thread and
 * the result reaches its callback.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesModel;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff.StaffModel;
import mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram.PDFPojo_API;
import mitavel.doit_sundarbazar_lumjung.Documents.DocumentsModel;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyNumbersModel;
import mitavel.doit_sundarbazar_lumjung.FAQ.FAQModel;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.LocationCategoryModel;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.LocationInfoModel;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardModel;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.dashboardImage.DashBoardImageView;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The municipality's web API. Its base URL is the system property webclient.url.
 */
public interface WebClient {

    static WebClient getWebClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("webclient.url", "https://municipality.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebClient.class);
    }

    @GET("gallery")
    Call<ArrayList<DashBoardImageView>> getGallery();

    @GET("introduction")
    Call<ArrayList<IntroductionModel>> getIntroduction();

    @GET("representatives")
    Call<ArrayList<RepresentativesModel>> getRepresentatives();

    @GET("staff")
    Call<ArrayList<StaffModel>> getStaff();

    @GET("news")
    Call<ArrayList<NewsModelWeb>> getNewsWeb();

    @GET("documents")
    Call<ArrayList<DocumentsModel>> getDocuments();

    @GET("emergency-numbers")
    Call<ArrayList<EmergencyNumbersModel>> getEmergencyNumbers();

    @GET("faqs")
    Call<ArrayList<FAQModel>> getFAQs();

    @GET("location-categories")
    Call<ArrayList<LocationCategoryModel>> getLocationCategory();

    /**
     * Takes a category's tid, as LocationCategoryModel holds it, and sends it as the tid query
     * parameter. A null tid leaves the parameter out.
     */
    @GET("location-info")
    Call<ArrayList<LocationInfoModel>> getLocationInfo(@Query("tid") String tid);

    @GET("wards")
    Call<ArrayList<WardModel>> getWard();

    /**
     * The ward id goes into the query string as ward_id.
     */
    @GET("ward-detail")
    Call<ArrayList<WardDetail>> getWardDetail(@Query("ward_id") String ward_id);

    @GET("services")
    Call<ArrayList<ServicesModel>> getServicesWeb();

    /**
     * Answers in the same model as getPdf but sends a pdf query parameter.
     */
    @GET("program-pdf")
    Call<ArrayList<PDFPojo_API>> getProgramPDF(@Query("pdf") String pdf);

    @GET("pdf")
    Call<ArrayList<PDFPojo_API>> getPdf();
}
