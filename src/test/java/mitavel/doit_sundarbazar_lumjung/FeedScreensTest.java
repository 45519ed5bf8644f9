/*
 * Opens each list screen against the stub server and waits until its adapter holds the expected
 * number of rows. Rows are then read back through the base class's column helper, which lays the
 * list out tall and skips views not shown. Each test clicks row views, checks the browser intent,
 * toast or dialog that follows, and mostly ends by checking that up returns home.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.Documents.AainKanunActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class FeedScreensTest extends AppTestBase {

    /**
     * The type text is hidden in every row until a header is clicked, so column returns an empty
     * list at first. The description is HTML loaded into a WebView, so its data is read from the
     * shadow. Clicking the second header shows that row's type and office; a second click hides
     * them again.
     */
    @Test
    public void servicesListEachServiceAndTheHeaderOpensItsDetails() throws Exception {
        ServicesActivity activity = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_other_services_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("जन्म दर्ता", "घर नक्सा पास"), column(list, R.id.item_services_main_title));
        assertEquals(Collections.emptyList(), column(list, R.id.item_services_main_service_type));
        WebView description = list.getChildAt(0).findViewById(R.id.item_services_main_description);
        assertEquals("<p>जन्म भएको ३५ दिनभित्र दर्ता गर्नुपर्छ।</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);

        View header = list.getChildAt(1).findViewById(R.id.item_services_main_linear_layout);
        header.performClick();
        assertEquals(Collections.singletonList("निर्माण स्वीकृति"), column(list, R.id.item_services_main_service_type));
        assertEquals("नगरपालिका कार्यालय, प्राविधिक शाखा", column(list, R.id.item_services_main_service_office).get(0).trim());
        header.performClick();
        assertEquals(Collections.emptyList(), column(list, R.id.item_services_main_service_type));
        assertUpGoesHome(activity);

        // With every list answering an error, the screen shows the empty-data toast and must still
        // close its spinner, which is the latest dialog shown.
        serveErrors();
        Robolectric.buildActivity(ServicesActivity.class).setup();
        waitFor(() -> "डेटा खाली".equals(ShadowToast.getTextOfLatestToast()));
        assertSpinnerClosed();
    }

    /**
     * Each tab lists only the entries carrying its own tag. A row's link opens its file in the
     * browser; a row whose docs hold no link shows the no-data toast instead.
     */
    @Test
    public void budgetTabsListOnlyTheirTagAndLinksOpenTheBrowser() {
        BudgetActivity activity = Robolectric.buildActivity(BudgetActivity.class).setup().get();
        RecyclerView budget = activity.findViewById(R.id.rv_show_list);
        waitFor(() -> budget.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("बजेट तथा कार्यक्रम २०७६/७७", "कृषि कार्यक्रमको प्रगति", "बजेट पुस्तिका"), column(budget, R.id.tv_body));
        // The second has no docs, so its link is hidden; the third's docs hold no link.
        assertEquals(Arrays.asList("बजेट २०७६/७७", "बजेट पुस्तिका"), column(budget, R.id.tv_link));
        budget.getChildAt(0).findViewById(R.id.tv_link).performClick();
        assertBrowserOpened(activity, "https://municipality.example/files/budget-2076.pdf");
        budget.getChildAt(2).findViewById(R.id.tv_link).performClick();
        assertEquals("डाटा छैन", ShadowToast.getTextOfLatestToast());

        ((ViewPager) activity.findViewById(R.id.activity_budget_viewpager)).setCurrentItem(1);
        RecyclerView plans = activity.findViewById(R.id.activity_pariyojana_recyclerview);
        waitFor(() -> plans.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("सडक स्तरोन्नति परियोजना", "खानेपानी योजना"), column(plans, R.id.tv_body));
        plans.getChildAt(0).findViewById(R.id.tv_link).performClick();
        assertBrowserOpened(activity, "https://municipality.example/files/road-project.pdf");
        // The toast log is reset so that the no-data toast checked next must come from the second
        // plan, not from the budget tab's earlier toast.
        ShadowToast.reset();
        plans.getChildAt(1).findViewById(R.id.tv_link).performClick();
        assertEquals("डाटा छैन", ShadowToast.getTextOfLatestToast());
        assertUpGoesHome(activity);
    }

    /**
     * The first row's description stays hidden until its name is clicked. A click on the
     * description opens the document. A click on the picture opens a dialog: its download view
     * starts a chooser that wraps a view intent for the image URL, and its other image view closes
     * the dialog.
     */
    @Test
    public void newsListsOnlyNewsAndOpensItsDocumentAndPicture() {
        NewsEventsActivity activity = Robolectric.buildActivity(NewsEventsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_news_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("खोप अभियान सम्बन्धी सूचना", "नगर सभाको बैठक सम्पन्न", "सरसफाइ अभियान"),
                column(list, R.id.news_name));
        View first = list.getChildAt(0);
        assertFalse(first.findViewById(R.id.news_description).isShown());
        first.findViewById(R.id.news_name).performClick();
        assertEquals(Collections.singletonList("खोप सूचना"), column(list, R.id.news_description));
        // Without docs the second hides its document text, without a picture it hides the picture.
        assertFalse(list.getChildAt(1).findViewById(R.id.item_events_pdf_linear_layout).isShown());
        assertFalse(list.getChildAt(1).findViewById(R.id.item_events_image_linear_layout).isShown());

        first.findViewById(R.id.news_description).performClick();
        assertBrowserOpened(activity, "https://municipality.example/files/vaccination-notice.pdf");

        first.findViewById(R.id.item_events_imageview).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.dialog_download_imageview).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://municipality.example/sites/default/files/news/1.jpg",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().toString());
        dialog.findViewById(R.id.dialog_news_imageview).performClick();
        assertFalse(dialog.isShowing());
        assertUpGoesHome(activity);
    }

    /**
     * The second act has a document URL and opens the browser; the third has none and shows the
     * no-data toast.
     */
    @Test
    public void documentsListOnlyActsAndTheLinkOpensTheBrowser() {
        AainKanunActivity activity = Robolectric.buildActivity(AainKanunActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_aain_kanun_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("स्थानीय सरकार सञ्चालन ऐन", "आर्थिक सहायता निर्देशिका", "नगर प्रहरी निर्देशिका"),
                column(list, R.id.item_aain_kanun_title));
        list.getChildAt(1).findViewById(R.id.item_aain_kanun_document).performClick();
        assertBrowserOpened(activity, "https://municipality.example/files/aid-guideline.pdf");
        list.getChildAt(2).findViewById(R.id.item_aain_kanun_document).performClick();
        assertEquals("डाटा छैन", ShadowToast.getTextOfLatestToast());
        assertUpGoesHome(activity);
    }
}
