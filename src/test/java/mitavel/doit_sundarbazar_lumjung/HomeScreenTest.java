/*
 * Checks the home screen against the stub server. The gallery slider must fill with three slides,
 * and the dashboard must show nine tiles in a fixed order, each starting its own screen.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderLayout;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.MunicipalityActivity;
import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyDetailsActivity;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.ImportantLocationsActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreenTest extends AppTestBase {

    @Test
    public void showsGallerySlidesAndNineTilesThatOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderLayout slider = activity.findViewById(R.id.content_main_carouselview);
        // Slides arrive through Retrofit, so the looper runs until the slider holds three
        // children. The second child of each slide is its description text.
        waitFor(() -> slider.getChildCount() == 3);
        TextView firstDescription = (TextView) ((ViewGroup) slider.getChildAt(0)).getChildAt(1);
        assertEquals("नगरपालिका भवन", firstDescription.getText().toString());

        RecyclerView tiles = activity.findViewById(R.id.activity_main_recyclerview);
        assertEquals(Arrays.asList("नगरपालिका", "सेवाहरू", "बजेट तथा कार्यक्रम", "सूचना तथा समाचार", "सुझाव",
                "समस्या", "वडा कार्यालय", "महत्त्वपूर्ण स्थानहरू", "आपतकालीन नम्बर"),
                column(tiles, R.id.item_dashboard_textview));

        // screens is paired by index with the tile titles above, so reordering the dashboard means
        // reordering this array as well.
        Class<?>[] screens = {MunicipalityActivity.class, ServicesActivity.class, BudgetActivity.class,
                NewsEventsActivity.class, SuggestionsActivity.class, ReportProblemActivity.class, WardActivity.class,
                ImportantLocationsActivity.class, EmergencyDetailsActivity.class};
        // The recorded starts are cleared once, before the loop. Each getNextStartedActivity call
        // takes one recorded start, so tile i must have started screens[i].
        shadowOf(activity).clearNextStartedActivities();
        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).findViewById(R.id.item_dashboard_cardview).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // After the tile clicks the home screen is finishing rather than left in the back stack.
        assertTrue(activity.isFinishing());
    }
}
