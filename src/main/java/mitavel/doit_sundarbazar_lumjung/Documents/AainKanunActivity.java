/*
 * Lists the documents whose type is acts, laws and guidelines. onCreate sets up the toolbar, a
 * progress dialog and an adapter over an empty list, then getDocuments fetches every document with
 * Retrofit. It keeps the entries whose document_type matches and hands them to the adapter. The
 * adapter starts out holding the same list object this activity creates; once a response arrives,
 * this field points at the response body, and the adapter's own list is refilled through
 * updateAdapter. Back, from the toolbar or the device, opens MainActivity and finishes this
 * screen.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AainKanunActivity extends AppCompatActivity {

    ProgressDialog mProgressDialog;
    /**
     * Starts as the empty list shared with the adapter; a successful response replaces this
     * reference but not the adapter's list.
     */
    ArrayList<DocumentsModel> documentsModelArrayList = new ArrayList<>();
    AainKanunAdapter aainKanunAdapter;
    @BindView(R.id.activity_aain_kanun_recyclerview)
    RecyclerView recyclerView;

    /**
     * Collects matches during the loop and is never cleared here, so it keeps the results of every
     * getDocuments call made on this instance.
     */
    ArrayList<DocumentsModel> filtered = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aain_kanun);

        // Binding must come before recyclerView is used below, or the field is still null.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.activity_aain_kanun_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // The action bar is non-null here only because setSupportActionBar was just given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Being cancelable lets the user close the spinner with back while the request runs; the
        // callback still runs and dismisses it again.
        mProgressDialog.setCancelable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        aainKanunAdapter = new AainKanunAdapter(this, documentsModelArrayList);
        recyclerView.setAdapter(aainKanunAdapter);

        // The request starts only after the adapter is attached, so updateAdapter always has a
        // live adapter to refresh.
        getDocuments();
    }


    public void getDocuments() {

        mProgressDialog.show();
        // On Android, Retrofit delivers enqueue callbacks on the main thread, which is why the
        // callbacks can touch the dialog, toasts and adapter directly.
        Call<ArrayList<DocumentsModel>> documentsModalCall = WebClient.getWebClient().getDocuments();
        documentsModalCall.enqueue(new Callback<ArrayList<DocumentsModel>>() {
            @Override
            public void onResponse(Call<ArrayList<DocumentsModel>> call, Response<ArrayList<DocumentsModel>> response) {
                try {
                    // Only HTTP 200 fills the list. Any other code leaves it unchanged and says so.
                    if (response.code() == 200) {

                        // An empty body shows the "data empty" toast. A null body throws and lands
                        // in the catch, which still dismisses the dialog.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            documentsModelArrayList = response.body();
                            // keep only the acts, laws and guidelines documents
                            for (int i = 0; i < documentsModelArrayList.size(); i++) {

                                // The literal is on the left, so an entry with a null
                                // document_type just fails to match instead of throwing.
                                if ("ऐन, कानुन तथा निर्देशिका".equals(documentsModelArrayList.get(i).document_type)) {
                                    filtered.add(documentsModelArrayList.get(i));
                                    // Each match rebuilds the adapter from the whole filtered
                                    // list. With three matching entries, the adapter is cleared
                                    // and refilled three times and ends holding all three.
                                    aainKanunAdapter.updateAdapter(filtered);
                                }
                            }
                        } else {
                            Toast.makeText(AainKanunActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(AainKanunActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DocumentsModel>> call, Throwable t) {
                // This covers network errors and also a body that cannot be converted, but the
                // toast always reports a missing connection.
                mProgressDialog.dismiss();
                Toast.makeText(AainKanunActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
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
        // Back goes to MainActivity rather than the previous screen, and finish removes this
        // screen from the stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
