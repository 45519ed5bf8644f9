/*
 * Drives two map screens under Robolectric and reads each map as the text its fragment shows: one
 * line per marker with its title and point, then the camera target and zoom. The spinner test
 * covers a place with coordinates, a place without any, and a category with no places, and the
 * other test checks the office marker and address.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.support.v7.app.AppCompatActivity;
import android.widget.Spinner;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.Map.ContactUs.ContactUsActivity;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.ImportantLocationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MapScreensTest extends AppTestBase {

    @Test
    public void choosingACategoryAndAPlaceMarksThatPlace() {
        ImportantLocationsActivity activity = Robolectric.buildActivity(ImportantLocationsActivity.class).setup().get();
        Spinner categories = activity.findViewById(R.id.activity_important_locations_location_type);
        Spinner places = activity.findViewById(R.id.activity_maps_spinner);
        // The place spinner fills after setup, so nothing is checked until it holds the first
        // category's two places.
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() == 2);
        assertEquals("सरकारी कार्यालय", categories.getSelectedItem());
        waitFor(() -> map(activity, R.id.activity_maps_map).startsWith("नगरपालिका कार्यालय"));
        // One marker gives one line ending in a newline, followed by the camera line, so the first
        // place is both marked and centred at zoom 15.
        assertEquals("नगरपालिका कार्यालय (28.1209, 84.4121)\ncamera (28.1209, 84.4121) zoom 15.0",
                map(activity, R.id.activity_maps_map));

        categories.setSelection(1);
        waitFor(() -> "सुन्दरबजार स्वास्थ्य चौकी".equals(places.getSelectedItem()));
        waitFor(() -> map(activity, R.id.activity_maps_map).startsWith("सुन्दरबजार स्वास्थ्य चौकी (28.1187, 84.4096)\n"));

        // The second health post has no coordinates: the map is cleared and gets no marker.
        places.setSelection(1);
        // Clearing drops only the markers and leaves the camera on the first health post, so the
        // text is now just its camera line.
        waitFor(() -> map(activity, R.id.activity_maps_map).equals("camera (28.1187, 84.4096) zoom 15.0"));

        // The third category has no places.
        categories.setSelection(2);
        waitFor(() -> "डेटा खाली".equals(ShadowToast.getTextOfLatestToast()));
        assertSpinnerClosed();
        assertUpGoesHome(activity);
    }

    @Test
    public void contactUsShowsTheOfficeAndMarksItOnTheMap() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitFor(() -> !map(activity, R.id.activity_contact_us_map).isEmpty());
        assertEquals("सुन्दरबजार नगरपालिका (28.1235, 84.4123)\ncamera (28.1235, 84.4123) zoom 15.0",
                map(activity, R.id.activity_contact_us_map));
        assertEquals(activity.getString(R.string.contact_address),
                ((TextView) activity.findViewById(R.id.activity_contact_us_address)).getText().toString());
        assertUpGoesHome(activity);
    }

    /** What the map stand-in shows: its markers and camera, as text. */
    private static String map(AppCompatActivity activity, int id) {
        // The fragment's view is cast to TextView, which holds for the map fragment these tests
        // run with. The fragment must already be attached under that id, or the lookup gives null.
        return ((TextView) activity.getSupportFragmentManager().findFragmentById(id).getView()).getText().toString();
    }
}
