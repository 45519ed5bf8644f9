package mitavel.doit_sundarbazar_lumjung.Helper;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;

/**
 * A screen off the home screen with its own toolbar and up arrow. Up and Back start MainActivity
 * and finish this screen.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    protected void setUpToolbar(int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
