/*
 * Lists news items in a RecyclerView. onCreateView shows a progress dialog, attaches an adapter
 * over an empty list and starts the fetch. When the response arrives, getNewsEvents keeps only the
 * items whose tags_news equals one fixed tag and hands those matches to the adapter. newsArrayList
 * is replaced on each response, while filtered is the same list object, cleared and refilled each
 * time.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends Fragment {

    @BindView(R.id.activity_news_recyclerview)
    RecyclerView mRecyclerView;

    NewsRecyclerAdapter newsRecyclerAdapter;
    /**
     * Empty at first so the adapter has a list before data arrives; replaced by the response body.
     */
    ArrayList<NewsModelWeb> newsArrayList=new ArrayList<>();
    /**
     * Holds the matches given to the adapter; the same object is reused for every response.
     */
    ArrayList<NewsModelWeb> filtered=new ArrayList<>();
    ProgressDialog mProgressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.activity_news, null,false);
        // Fills mRecyclerView from the inflated view; it must run before mRecyclerView is used
        // below.
        ButterKnife.bind(this,view);
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        // Dismissed on every callback path and in onDestroyView.
        mProgressDialog.show();
        newsRecyclerAdapter=new NewsRecyclerAdapter(getContext(),newsArrayList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(newsRecyclerAdapter);

        getNewsEvents();

        return view;
    }

    public void getNewsEvents() {
        WebClient.getWebClient().getNewsWeb().enqueue(new Callback<ArrayList<NewsModelWeb>>() {
            @Override
            public void onResponse(Call<ArrayList<NewsModelWeb>> call, Response<ArrayList<NewsModelWeb>> response) {
                try {
                    if (response.code() == 200) {
                        // The null check comes first, so a missing body shows the empty-data toast
                        // instead of throwing.
                        if (response.body() != null && response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            newsArrayList=response.body();
                            // A fetch for a recreated view starts over rather than adding to the
                            // matches of the last one.
                            filtered.clear();
                            // Only items tagged as news are shown here
                            for(int i=0;i<newsArrayList.size();i++){
                                // An item with no tags_news is left out.
                                if("सूचना तथा समाचार".equals(newsArrayList.get(i).tags_news)) {
                                    filtered.add(newsArrayList.get(i));
                                    // Called after each match, so with three matches the adapter
                                    // is updated three times, the last time with all three. With
                                    // no matches it is never called and keeps whatever it showed
                                    // before.
                                    newsRecyclerAdapter.updateNewsAdapter(filtered);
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

                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NewsModelWeb>> call, Throwable t) {
                mProgressDialog.dismiss();
                // The dialog is dismissed before the check, but the toast is only shown while the
                // fragment is attached to an activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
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
