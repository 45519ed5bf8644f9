/*
 * Lists services fetched through the web client in a RecyclerView and shows a spinner dialog while
 * the request runs. onCreate sets up the toolbar and an adapter over an empty list, then
 * getServices enqueues an asynchronous call. Its callback either fills the adapter or shows a
 * toast. Every outcome of the callback dismisses the dialog: items received, an empty list, a
 * non-200 code, an exception or a network failure. Back and the toolbar up arrow both return to
 * MainActivity.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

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

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesActivity extends AppCompatActivity {

    /**
     * The adapter keeps a reference to this first list object. Reassigning the field later leaves
     * the adapter on the original object, which updateAdapter then clears and refills.
     */
    ArrayList<ServicesModel> servicesModelArrayList = new ArrayList<>();
    /**
     * Collects received items. Each pass of the loop in onResponse appends one item, and the
     * adapter receives a copy of the list so far.
     */
    ArrayList<ServicesModel> filtered = new ArrayList<>();
    ServicesAdapter servicesAdapter;
    @BindView(R.id.activity_other_services_recyclerview)
    RecyclerView recyclerView;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_services);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.activity_other_services_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the back key can close the spinner before the request completes.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        servicesAdapter = new ServicesAdapter(this, servicesModelArrayList);
        recyclerView.setAdapter(servicesAdapter);
        // Called only after the adapter is attached, so the callback always has servicesAdapter to
        // update.
        getServices();
    }

    private void getServices() {
        Call<ArrayList<ServicesModel>> call = WebClient.getWebClient().getServicesWeb();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch the dialog, toasts and adapter directly.
        call.enqueue(new Callback<ArrayList<ServicesModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ServicesModel>> call, Response<ArrayList<ServicesModel>> response) {
                try {
                    if (response.code() == 200) {
                        // A null body makes size() throw, and the catch below handles that by
                        // dismissing the dialog and logging.
                        if (response.body().size() > 0) {
                            Log.d("Bacde", new Gson().toJson(response.body()));
                            mProgressDialog.dismiss();
                            servicesModelArrayList = response.body();
                            // Example: a body of three items runs three passes, and the adapter is
                            // refreshed with one, then two, then three items, ending with all
                            // three shown.
                            for (int i = 0; i < servicesModelArrayList.size(); i++) {
                                filtered.add( servicesModelArrayList.get(i));
                                servicesAdapter.updateAdapter(filtered);
                            }
                        } else {
                            Toast.makeText(ServicesActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(ServicesActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    mProgressDialog.dismiss();
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ServicesModel>> call, Throwable t) {
                // Any transport failure lands here and gets the same message, not only a missing
                // connection.
                mProgressDialog.dismiss();
                Toast.makeText(ServicesActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent in = new Intent(this, MainActivity.class);
        startActivity(in);
        finish();
    }

}
