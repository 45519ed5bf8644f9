/*
 * Shows a search screen with a toolbar carrying an up arrow, a text field and a done button.
 * Tapping done only shows a short toast and does not read the text field, and the up arrow acts
 * like the Back key.
 */
package mitavel.doit_sundarbazar_lumjung.OtherActivities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import mitavel.doit_sundarbazar_lumjung.R;

public class SearchActivity extends AppCompatActivity {
    EditText mSearchEditText;
    ImageView mDone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar=findViewById(R.id.activity_search_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mSearchEditText=findViewById(R.id.activity_search_edittext);
        mDone=findViewById(R.id.activity_search_done);

        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Shows a fixed message only; the contents of mSearchEditText are not used.
                    Toast.makeText(SearchActivity.this,"सुविधा हाल उपलब्ध छैन",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value=false;
        // The up arrow, enabled in onCreate, arrives with android.R.id.home and is handled like
        // Back. Other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) // back button
        {
            onBackPressed();
            value = true;
        }
        else{
            value = super.onOptionsItemSelected(item);
        }
        return value;

    }
}
