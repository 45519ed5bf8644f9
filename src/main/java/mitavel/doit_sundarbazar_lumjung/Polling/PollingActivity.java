/*
 * Shows a web poll in a WebView loaded from a fixed URL, under a toolbar whose up arrow and the
 * back key both lead to the main screen, plus a button that only shows a short notice when tapped.
 */
package mitavel.doit_sundarbazar_lumjung.Polling;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;

public class PollingActivity extends AppCompatActivity {

    @BindView(R.id.activity_polling_webview)
    WebView webView;
    Button activity_polling_button;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling);
        // ButterKnife.bind must run after setContentView so that the annotated webView field is
        // filled before loadUrl uses it.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.activity_polling_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's action bar here because setSupportActionBar
        // ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        webView.loadUrl("https://municipality.example/poll-web-view");
        activity_polling_button=findViewById(R.id.activity_polling_button);
        activity_polling_button.setOnClickListener(v -> {
            Toast.makeText(PollingActivity.this, "सुविधा हाल उपलब्ध छैन", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow reports android.R.id.home and is routed through onBackPressed, so
        // both exits behave the same.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back opens a new MainActivity and finishes this one instead of returning to whatever
        // screen was below.
        Intent in = new Intent(this, MainActivity.class);
        startActivity(in);
        finish();
    }
}
