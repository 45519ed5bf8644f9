/*
 * Shows one introduction entry fetched through the web client. onCreateView inflates the layout,
 * binds the title and details views, builds a cancelable spinner dialog and then calls
 * getIntroInfo, which shows the spinner and enqueues the request. On success the callback puts the
 * first entry's title, parsed as HTML, into the text view and loads its body into the web view.
 * Each path through the callback closes the spinner, including a thrown exception, and
 * onDestroyView closes it as well. The dialog must be built before getIntroInfo runs, because that
 * method calls show on it at once.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroductionActivity extends Fragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.details)
    WebView details;
    ProgressDialog mProgressDialog;
    /**
     * Starts empty and is replaced by the response list on success; only element 0 is ever read.
     */
    ArrayList<IntroductionModel> introductionModelArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_introduction,null,false);
        // Binding has to come before getIntroInfo so that title and details are already set when
        // the callback writes to them.
        ButterKnife.bind(this,view);
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        getIntroInfo();
        return view;
    }
    public void getIntroInfo(){
        mProgressDialog.show();
        // enqueue returns at once; the result arrives later through exactly one of the two
        // callback methods below.
        WebClient.getWebClient().getIntroduction().enqueue(new Callback<ArrayList<IntroductionModel>>() {
          @Override
          public void onResponse(Call<ArrayList<IntroductionModel>> call, Response<ArrayList<IntroductionModel>> response) {
              try {
                  // Only a 200 status updates the screen. An empty list or any other status shows
                  // a toast and closes the spinner.
                  if (response.code()==200){
                      // A null body throws here and lands in the catch block, which only closes
                      // the spinner and logs.
                      if (response.body().size()>0){
                          Log.d("sizeresponse",new Gson().toJson(response.body()));
                          introductionModelArrayList = response.body();
                          // Only the first entry is displayed: with a list of three entries,
                          // element 0 is shown and the other two are ignored.
                          title.setText(Html.fromHtml(introductionModelArrayList.get(0).title));
                          // The body is handed over as HTML text in UTF-8 rather than fetched from
                          // a URL, and the null base URL gives it no base for relative links.
                          details.loadDataWithBaseURL(null, introductionModelArrayList.get(0).body, "text/html", "UTF-8", null);
                          mProgressDialog.dismiss();
                      }else {
                          Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                          mProgressDialog.dismiss();
                      }
                  } else {
                      Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                      mProgressDialog.dismiss();
                  }
              }
              catch (Exception e){
                  mProgressDialog.dismiss();
                  Log.d("Error",e.toString());
              }

          }

          @Override
          public void onFailure(Call<ArrayList<IntroductionModel>> call, Throwable t) {
              // Every transport failure is reported as a lost connection, unless the fragment has
              // left its screen.
              mProgressDialog.dismiss();
              if (getContext() != null) {
                  Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
              }
          }
      });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running must not leave its spinner over a screen that is gone.
        mProgressDialog.dismiss();
    }
}
