/*
 * Shows a list of wards. onCreate sets up a toolbar with an up button, shows a cancelable spinner,
 * and attaches WardAdapter over an empty list. getWards then fetches the wards through WebClient
 * and passes them to the adapter. The spinner is dismissed on every response path and on failure.
 * Both back and up start MainActivity and close this screen.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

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
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WardDetail;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class WardActivity extends AppCompatActivity  {

    /**
     * Filled by ButterKnife.bind, which must run after setContentView so the id can be found.
     */
    @BindView(R.id.activity_wards_recyclerview)
    RecyclerView recyclerView;
    ProgressDialog mProgressDialog;
    WardAdapter tabWardsAdapter;
    ArrayList<WardModel> wardModelList=new ArrayList<>();
    ArrayList<WardDetail> wardDetails=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ward);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.activity_ward_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can dismiss the spinner before the request finishes.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled only when a non-empty response arrives.
        tabWardsAdapter =  new WardAdapter(this, wardModelList);
        recyclerView.setAdapter(tabWardsAdapter);

        getWards();
    }


    public void getWards(){
        // enqueue runs the request in the background; Retrofit delivers these callbacks on
        // Android's main thread, so the dialog and adapter can be touched directly.
        WebClient.getWebClient().getWard().enqueue(new retrofit2.Callback<ArrayList<WardModel>>() {
            @Override
            public void onResponse(Call<ArrayList<WardModel>> call, Response<ArrayList<WardModel>> response) {
                try {
                    if (response.code() == 200) {
                        // A null body throws here; the catch below still dismisses the spinner and
                        // logs the error.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            wardModelList = response.body();
                            tabWardsAdapter.updateAdapter(wardModelList);
                        } else {
                            Toast.makeText(WardActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        // Any status other than 200, such as 404, shows the same empty-data toast
                        // as an empty list.
                        Toast.makeText(WardActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }
            @Override
            public void onFailure(Call<ArrayList<WardModel>> call, Throwable t) {
                // Called for network or conversion failures; the toast always reports no
                // connection.
                mProgressDialog.dismiss();
                Toast.makeText(WardActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=true;
        // The up arrow goes through onBackPressed, so both exits behave the same.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }else {
            result=super.onOptionsItemSelected(item);
        }
        return result;
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity as a new screen instead of returning to the back stack, then
        // finishes this one.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
