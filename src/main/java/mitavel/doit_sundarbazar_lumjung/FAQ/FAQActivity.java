/*
 * Shows FAQ entries fetched from the server. It follows the same load, refresh and back pattern as
 * the emergency contacts screen. ButterKnife binds both the list and the swipe layout. onCreate
 * builds the toolbar and spinner dialog, attaches FAQAdapter over an empty list, starts getFAQs
 * and then registers pull-to-refresh. Every callback outcome dismisses the dialog and stops the
 * refresh spinner.
 */
package mitavel.doit_sundarbazar_lumjung.FAQ;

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

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQActivity extends AppCompatActivity {

    FAQAdapter faqAdapter;
    @BindView(R.id.activity_faq_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.sw_refresh_faq)
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressDialog mProgressDialog;

    ArrayList<FAQModel> faqModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // Fills recyclerView and swipeRefreshLayout, so it must precede their first use below.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.activity_faq_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog can be closed early; the request still completes and the callback dismisses
        // it again.
        mProgressDialog.setCancelable(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        faqAdapter = new FAQAdapter(this, faqModelArrayList);
        recyclerView.setAdapter(faqAdapter);
        // The initial load runs before the refresh listener is set.
        getFAQs();
        handalingUI();
    }

    private void handalingUI() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            getFAQs();
        });
    }

    public void getFAQs() {
        // Shown on every call, including pulls, so a refresh briefly shows two spinners.
        mProgressDialog.show();
        WebClient.getWebClient().getFAQs().enqueue(new Callback<ArrayList<FAQModel>>() {
            @Override
            public void onResponse(Call<ArrayList<FAQModel>> call, Response<ArrayList<FAQModel>> response) {
                try {
                    // Non-200 replies get the same toast as an empty list.
                    if (response.code() == 200) {

                        // A null body throws here and lands in the catch, which clears the
                        // spinners without a toast.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();

                            // Serializes the whole response back to JSON and logs it on every
                            // successful load.
                            Log.d("sizeresponse", new Gson().toJson(response.body()));
                            // The field now points at the response body, and the adapter keeps its
                            // own list and copies the items in.
                            faqModelArrayList = response.body();
                            faqAdapter.updateAdapter(faqModelArrayList);
                            swipeRefreshLayout.setRefreshing(false);

                        } else {
                            Toast.makeText(FAQActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        Toast.makeText(FAQActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    // Also covers exceptions raised while refreshing the adapter, so neither
                    // spinner is left running.
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                    swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<FAQModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                // The same message is shown whatever made the request fail.
                Toast.makeText(FAQActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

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
        // Opens a fresh MainActivity instead of going back on the stack, and finishes this screen
        // so it does not stay behind.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
