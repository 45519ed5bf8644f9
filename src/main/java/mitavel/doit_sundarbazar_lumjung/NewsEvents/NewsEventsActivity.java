package mitavel.doit_sundarbazar_lumjung.NewsEvents;

import android.os.Bundle;

import mitavel.doit_sundarbazar_lumjung.Helper.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * News and events: holds the fragment that lists the news feed's news items.
 */
public class NewsEventsActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_events);
        setUpToolbar(R.id.activity_news_events_toolbar);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_news_events_container, new NewsActivity())
                    .commit();
        }
    }
}
