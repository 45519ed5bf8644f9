/*
 * Shows budget-and-programme entries in a list. When the view is created it shows a cancellable
 * spinner, attaches an adapter to the recycler view and starts an asynchronous fetch of the full
 * news list through the shared web client. The response callback keeps only items whose tag is the
 * budget-and-programme string and pushes those into the adapter. Every outcome of that fetch
 * dismisses the spinner: data, an empty body, an error status, an exception or a network failure.
 * The adapter is handed the fragment's initial list object and refills that same object on each
 * update, so the field is free to point at the response afterwards.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KaryakramActivity extends Fragment {
    RecyclerView rvList;
    ProgressDialog mProgressDialog;
    Karyakram_Adapter adapter_api;
    /**
     * The adapter is built around this object. After the first successful response the field is
     * reassigned to the response list, while the adapter keeps the original object and gets
     * matches only through updateBudgetAdapter.
     */
    ArrayList<NewsModelWeb> newsArrayList= new ArrayList<>();
    /**
     * Holds the matches from the latest response. It is a separate list from the adapter's, so the
     * adapter can clear its own list and copy these in.
     */
    ArrayList<NewsModelWeb> filtered= new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout parameters on the XML root are not applied at
        // this point.
        View view=inflater.inflate(R.layout.activity_karyakram_api,null,false);
        rvList = view.findViewById(R.id.rv_show_list);
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        // The spinner is up before the request starts, and each callback path below dismisses it.
        mProgressDialog.show();
        // The adapter starts out empty; rows appear only after the callback in getKaryakram finds
        // matches.
        adapter_api = new Karyakram_Adapter(getContext(), newsArrayList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter_api);
        // Returns at once; the result arrives later on the main thread through the Retrofit
        // callback.
        getKaryakram();
        return view;
    }


    public void getKaryakram() {
        // Retrofit's enqueue runs the request off the main thread and then calls exactly one of
        // onResponse or onFailure.
        WebClient.getWebClient().getNewsWeb().enqueue(new Callback<ArrayList<NewsModelWeb>>() {
            @Override
            public void onResponse(Call<ArrayList<NewsModelWeb>> call, Response<ArrayList<NewsModelWeb>> response) {
                try {
                    // Only status 200 counts as success; any other status, including other 2xx
                    // codes, shows the empty-data toast.
                    if (response.code() == 200) {
                        // A 200 response with an empty or absent list shows the empty-data toast
                        // instead of the list.
                        if (response.body() != null && response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            newsArrayList = response.body();
                            // A fetch for a recreated view starts over rather than adding to the
                            // matches of the last one.
                            filtered.clear();
                            for (int i=0;i< newsArrayList.size();i++)
                            {
                                // Exact string match, so a tag that differs in spacing or spelling
                                // is left out, and so is an item with no tag.
                                if("बजेट तथा कार्यक्रम".equals(newsArrayList.get(i).getTags_news())){
                                    filtered.add(newsArrayList.get(i));
                                    // Called once per match, each time clearing the adapter's list
                                    // and copying in the matches so far, so after the loop it
                                    // holds all of them. With no match the adapter is left as it
                                    // was.
                                    adapter_api.updateBudgetAdapter(filtered);
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    // An exception thrown anywhere in the handling above is logged, and only the
                    // spinner is dismissed, with no toast.
                    mProgressDialog.dismiss();
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NewsModelWeb>> call, Throwable t) {
                // Network or conversion failures arrive here. The toast needs an attached
                // activity, which may be gone if the view was destroyed first.
                mProgressDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getNewsEvents() {
        mProgressDialog.show();
        WebClient.getWebClient().getProgramPDF(String.valueOf(WebClient.getWebClient().getPdf())).enqueue(new Callback<ArrayList<PDFPojo_API>>() {
            @Override
            public void onResponse(Call<ArrayList<PDFPojo_API>> call, Response<ArrayList<PDFPojo_API>> response) {
                try {
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {

                                for (int i=0;i< response.body().size();i++)
                                {
                                    Log.d("asdfjklasfnbjkl", String.valueOf(Html.fromHtml(response.body().get(i).getName())));
                                }
                                rvList.setHasFixedSize(true);
                                rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                rvList.setAdapter(adapter_api);
                                mProgressDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    mProgressDialog.dismiss();
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<PDFPojo_API>> call, Throwable t) {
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
