/*
 * Robolectric tests for three list screens and the pulls that reload them. The ward test opens and
 * closes a ward's body, loads each ward's own people through its view more button, and follows its
 * dial and document links. The emergency and FAQ tests check a dialog or a folding answer, then
 * reload with empty, failing or unreachable answers by calling the layout's refresh listener
 * through reflection.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyDetailsActivity;
import mitavel.doit_sundarbazar_lumjung.FAQ.FAQActivity;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WardsEmergencyFaqTest extends AppTestBase {

    @Test
    public void wardsOpenTheirBodyAndLoadTheirOwnPeople() throws Exception {
        WardActivity activity = Robolectric.buildActivity(WardActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_wards_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("वडा नं. १", "वडा नं. २"), column(list, R.id.item_ward_number));
        // Ward numbers and populations are compared as shown, in Devanagari numerals.
        assertEquals(Arrays.asList("४५२०", "३८७५"), column(list, R.id.item_ward_population));

        View first = list.getChildAt(0);
        first.findViewById(R.id.item_ward_number).performClick();
        // Tapping the ward number toggles its body: the body is shown after the first tap and
        // hidden after the second.
        assertTrue(first.findViewById(R.id.item_ward_body_linear_layout).isShown());
        first.findViewById(R.id.item_ward_number).performClick();
        assertFalse(first.findViewById(R.id.item_ward_body_linear_layout).isShown());

        for (int row = 0; row < 2; row++) {
            // Both rows ask for their people before any answer is awaited. If each nested list
            // then holds only its own ward's names, the two loads did not mix.
            list.getChildAt(row).findViewById(R.id.btn_item_view_more).performClick();
        }
        RecyclerView wardOne = list.getChildAt(0).findViewById(R.id.rc_ward_details);
        RecyclerView wardTwo = list.getChildAt(1).findViewById(R.id.rc_ward_details);
        waitFor(() -> wardOne.getAdapter() != null && wardTwo.getAdapter() != null);
        // Row one was left closed by the second tap above and row two was never opened, so both
        // bodies are opened before their people are read and tapped.
        list.getChildAt(0).findViewById(R.id.item_ward_number).performClick();
        list.getChildAt(1).findViewById(R.id.item_ward_number).performClick();
        assertEquals(Arrays.asList("बिष्णु गुरुङ", "मीना तामाङ"), column(wardOne, R.id.textview_name_person));
        assertEquals(Arrays.asList("लक्ष्मी घले", "दिपक भण्डारी"), column(wardTwo, R.id.textview_name_person));
        wardTwo.getChildAt(1).findViewById(R.id.representative_design_contact_no_ward).performClick();
        // Each person in a ward has a dial button, and the intent carries the number as stored,
        // Devanagari digits included.
        assertEquals("tel:९८५६१००००४", shadowOf(activity).getNextStartedActivity().getDataString());

        first.findViewById(R.id.item_ward_contact_number).performClick();
        // The ward office number keeps its hyphen in the tel: URI.
        assertEquals("tel:०६६-५२०१०१", shadowOf(activity).getNextStartedActivity().getDataString());
        first.findViewById(R.id.item_ward_document).performClick();
        assertBrowserOpened(activity, "https://municipality.example/files/ward-1-profile.pdf");
        list.getChildAt(1).findViewById(R.id.item_ward_document).performClick();
        // Ward two has no document, so tapping it gives a toast instead of opening a browser, and
        // its message differs from the empty-data one.
        assertEquals("डाटा छैन", ShadowToast.getTextOfLatestToast());
        assertUpGoesHome(activity);

        serveErrors();
        Robolectric.buildActivity(WardActivity.class).setup();
        // Failing answers on a new ward screen give the same empty-data toast as an empty list.
        waitFor(() -> "डेटा खाली".equals(ShadowToast.getTextOfLatestToast()));
        assertSpinnerClosed();
    }

    @Test
    public void emergencyNumbersShowTheirTitleAndDialAndReloadWhenPulled() throws Exception {
        EmergencyDetailsActivity activity = Robolectric.buildActivity(EmergencyDetailsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_emergency_details_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Rows are not sorted by number: the second row is 102 and the third is 101.
        assertEquals(Arrays.asList("१००", "१०२", "१०१"), column(list, R.id.emergency_contact_no));

        list.getChildAt(1).findViewById(R.id.emergency_name).performClick();
        // Tapping the name opens a dialog titled with the service, while tapping the number dials
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("एम्बुलेन्स सेवा", ((TextView) dialog.findViewById(R.id.txt_emertitle)).getText().toString());
        list.getChildAt(1).findViewById(R.id.emergency_contact_no).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:१०२", dial.getDataString());

        serveEmptyLists();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.sw_refresh_emergency_details_main);
        pull(refresh);
        waitFor(() -> "डेटा खाली".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());
        // An empty reload stops the refresh indicator and shows a toast, but the three rows
        // already shown stay.
        assertEquals(3, list.getAdapter().getItemCount());

        serveErrors();
        pull(refresh);
        // The only earlier toast came from the empty reload, so a count of two means the failing
        // reload showed one toast.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(refresh.isRefreshing());
        assertSpinnerClosed();
        assertUpGoesHome(activity);
    }

    @Test
    public void faqAnswersOpenAndCloseAndAnEmptyOrFailedReloadSaysSo() throws Exception {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_faq_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("जन्म दर्ता कहाँ गर्ने?", "कार्यालय समय के हो?"), column(list, R.id.item_faq_question));
        View answer = list.getChildAt(0).findViewById(R.id.item_faq_answer);
        // An answer starts hidden, and each tap on its question flips it.
        assertFalse(answer.isShown());
        list.getChildAt(0).findViewById(R.id.item_faq_question).performClick();
        assertTrue(answer.isShown());
        list.getChildAt(0).findViewById(R.id.item_faq_question).performClick();
        assertFalse(answer.isShown());

        serveEmptyLists();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.sw_refresh_faq);
        pull(refresh);
        waitFor(() -> "डेटा खाली".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());
        assertSpinnerClosed();

        serveNothing();
        pull(refresh);
        // With nothing listening, the reload reports no connection, and the indicator still stops.
        waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());
        assertUpGoesHome(activity);
    }

    /** Pulls the list down, as a finger would, by calling the layout's refresh listener. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // mListener is a private field of the support SwipeRefreshLayout, which offers no getter
        // for it. If that field is renamed, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }
}
