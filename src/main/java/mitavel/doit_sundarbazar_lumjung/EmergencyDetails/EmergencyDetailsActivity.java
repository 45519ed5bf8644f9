/*
 * Shows a list of emergency contacts fetched from the server. onCreate sets up the toolbar, a
 * spinner dialog and a RecyclerView whose adapter starts with an empty list. It then calls
 * getEmergencyNumbers once and registers a pull-to-refresh listener that calls it again. Each
 * fetch runs asynchronously through Retrofit. Every outcome (data, empty list, non-200 status,
 * exception or failure) dismisses the dialog and stops the refresh spinner. The Back key and the
 * toolbar's home button both open MainActivity and close this screen.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class EmergencyDetailsActivity extends AppCompatActivity {

    EmergencyDetailsAdapter emergencyDetailsAdapter;
    RecyclerView recyclerView;
    ProgressDialog mProgressDialog;
    @BindView(R.id.sw_refresh_emergency_details_main)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Handed to the adapter in onCreate, and the adapter keeps this first list object and refills
     * it on each update. This field itself is later pointed at each response body.
     */
    ArrayList<EmergencyNumbersModel> emergencyContactsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_details);
        // Must follow setContentView so swipeRefreshLayout is found in the inflated layout;
        // handalingUI dereferences it.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.activity_emergency_details_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user can close the dialog early; the request keeps running and its callback
        // dismisses the dialog again.
        mProgressDialog.setCancelable(true);
        recyclerView = findViewById(R.id.activity_emergency_details_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emergencyDetailsAdapter = new EmergencyDetailsAdapter(this, emergencyContactsList);
        recyclerView.setAdapter(emergencyDetailsAdapter);

        // The first load starts before the refresh listener exists, so only the dialog shows for
        // it.
        getEmergencyNumbers();
        handalingUI();

    }

    private void handalingUI() {

        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            getEmergencyNumbers();
        });

    }

    public void getEmergencyNumbers() {
        // Shown on every call, pulls included, so a refresh shows both the dialog and the swipe
        // spinner until the callback clears them.
        mProgressDialog.show();
        WebClient.getWebClient().getEmergencyNumbers().enqueue(new Callback<ArrayList<EmergencyNumbersModel>>() {
            @Override
            public void onResponse(Call<ArrayList<EmergencyNumbersModel>> call, Response<ArrayList<EmergencyNumbersModel>> response) {
                try {
                    // Any other status, including other 2xx codes, takes the else branch and gets
                    // the same toast as an empty list.
                    if (response.code() == 200) {

                        // A null body throws here and is caught below, which clears both spinners
                        // without a toast.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();

                            // After this the field and the adapter's list are different objects;
                            // the adapter copies the elements into its own list.
                            emergencyContactsList = response.body();
                            emergencyDetailsAdapter.updateAdapter(emergencyContactsList);
                            swipeRefreshLayout.setRefreshing(false);

                        } else {
                            Toast.makeText(EmergencyDetailsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        Toast.makeText(EmergencyDetailsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    // Also catches failures thrown while updating the adapter, so the spinners
                    // never stay up after an exception.
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                    swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<EmergencyNumbersModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                // Shown for any request failure, whatever its cause.
                Toast.makeText(EmergencyDetailsActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);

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
        // Opens a new MainActivity rather than returning to the previous screen on the stack, then
        // finishes this one.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
