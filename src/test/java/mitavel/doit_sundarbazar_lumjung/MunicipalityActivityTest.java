/*
 * Exercises the tabs of MunicipalityActivity under Robolectric: the introduction's title and HTML,
 * the representatives list with its dial links and fallback photo, and the staff list on the
 * pager's third page. The last two tests change what the server answers (empty, failing,
 * unreachable or silent). They check the toasts and empty lists that follow, and that screens
 * destroyed before their requests end show no toast.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.MunicipalityActivity;
import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MunicipalityActivityTest extends AppTestBase {

    @Test
    public void introductionShowsTheFirstEntry() {
        MunicipalityActivity activity = Robolectric.buildActivity(MunicipalityActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.title);
        // The title is filled only after the introduction loads, so the test waits for any text
        // before comparing.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("नगरपालिकाको परिचय", title.getText().toString());
        WebView details = activity.findViewById(R.id.details);
        // A WebView draws nothing here, so the HTML is read back as the last data given to
        // loadDataWithBaseURL.
        assertEquals("<p>सुन्दरबजार नगरपालिका लमजुङ जिल्लामा अवस्थित छ।</p><p>यहाँ ११ वटा वडा छन्।</p>",
                shadowOf(details).getLastLoadDataWithBaseURL().data);
        assertUpGoesHome(activity);
    }

    @Test
    public void representativesListEachWithADialablePhone() {
        MunicipalityActivity activity = Robolectric.buildActivity(MunicipalityActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_representatives_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("राम बहादुर गुरुङ", "सीता कुमारी अधिकारी", "हरि प्रसाद श्रेष्ठ"),
                column(list, R.id.textview_name));
        assertEquals(Arrays.asList("नगर प्रमुख", "नगर उपप्रमुख", "वडा अध्यक्ष"), column(list, R.id.textview_designation));

        // Tapping the second row's number starts a dial intent rather than a call, and the tel:
        // URI keeps the Devanagari digits the number is stored with.
        list.getChildAt(1).findViewById(R.id.representative_design_contact_no).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:९८५६०००००२", dial.getData().toString());

        // The third has no photo URL, so the person icon shows.
        ImageView photo = list.getChildAt(2).findViewById(R.id.imageview_image);
        // getCreatedFromResId names the drawable resource the image was made from, which shows
        // that the fallback icon was used.
        assertEquals(R.drawable.ic_persons_blue, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void staffTabListsStaffWithTheirSections() {
        MunicipalityActivity activity = Robolectric.buildActivity(MunicipalityActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.activity_municipality_viewpager);
        pager.setCurrentItem(2);
        // setCurrentItem(2) opens the third page, and its list view exists only once that page is
        // created, so the test waits for it before counting items.
        waitFor(() -> activity.findViewById(R.id.activity_staff_recyclerview) != null);
        RecyclerView list = activity.findViewById(R.id.activity_staff_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("कृष्ण प्रसाद पौडेल", "गीता थापा"), column(list, R.id.staff_textview_name));
        assertEquals(Arrays.asList("प्रशासन शाखा", "सूचना शाखा"), column(list, R.id.staff_textview_section));
    }

    @Test
    public void emptyOrFailedAnswersLeaveTheTabsEmptyWithAToast() throws Exception {
        serveEmptyLists();
        MunicipalityActivity empty = Robolectric.buildActivity(MunicipalityActivity.class).setup().get();
        // With empty lists served, two toasts appear with the empty-data message last, and the
        // title and representatives stay empty.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("डेटा खाली", ShadowToast.getTextOfLatestToast());
        assertSpinnerClosed();
        assertEquals("", ((TextView) empty.findViewById(R.id.title)).getText().toString());
        RecyclerView representatives = empty.findViewById(R.id.activity_representatives_recyclerview);
        assertEquals(0, representatives.getAdapter().getItemCount());

        serveErrors();
        Robolectric.buildActivity(MunicipalityActivity.class).setup();
        // The count includes the two toasts above, so three means the failing answers added
        // exactly one.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertSpinnerClosed();

        serveNothing();
        MunicipalityActivity failed = Robolectric.buildActivity(MunicipalityActivity.class).setup().get();
        // With nothing listening, the failure is reported as no connection and the list still has
        // no rows.
        waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) failed.findViewById(R.id.activity_representatives_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void leavingScreensBeforeTheirRequestsFailNeitherCrashesNorToasts() throws Exception {
        ServerSocket silent = serveSilence();
        ActivityController<MunicipalityActivity> municipality = Robolectric.buildActivity(MunicipalityActivity.class).setup();
        ((ViewPager) municipality.get().findViewById(R.id.activity_municipality_viewpager)).setCurrentItem(2);
        waitFor(() -> municipality.get().findViewById(R.id.activity_staff_recyclerview) != null);
        ActivityController<BudgetActivity> budget = Robolectric.buildActivity(BudgetActivity.class).setup();
        ActivityController<NewsEventsActivity> news = Robolectric.buildActivity(NewsEventsActivity.class).setup();
        // The staff page is opened first so that its request is pending too. All three screens are
        // destroyed while the silent server holds their requests, and the server is closed only
        // afterwards, so the requests end after their screens are gone.
        municipality.pause().stop().destroy();
        budget.pause().stop().destroy();
        news.pause().stop().destroy();
        silent.close();
        idleTwoSeconds();
        // No toast during the idle time shows that late failures from destroyed screens are
        // dropped.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
