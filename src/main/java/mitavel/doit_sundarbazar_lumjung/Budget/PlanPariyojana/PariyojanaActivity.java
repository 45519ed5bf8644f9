/*
 * Shows plan-and-project entries. On view creation it binds the recycler view by annotation,
 * prepares a cancellable spinner, attaches an adapter and fetches the full news list through the
 * shared web client. The callback keeps only items whose tag is the plan-and-project string and
 * copies them into the adapter's own list, and each outcome dismisses the spinner. The spinner is
 * shown inside getPariyojana itself, so a repeated call shows it again.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana;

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

import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PariyojanaActivity extends Fragment {
    @BindView(R.id.activity_pariyojana_recyclerview)
    RecyclerView recyclerView;
    Pariyojana_Adapter pariyojana_adapter;
    ProgressDialog mProgressDialog;
    ArrayList<NewsModelWeb> newsArrayList = new ArrayList<>();
    ArrayList<NewsModelWeb> filtered = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pariyojana, null, false);
        // Must run before recyclerView is used below, since the field is filled only by this bind.
        ButterKnife.bind(this, view);
        mProgressDialog=new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        // The adapter keeps this initial list object and is refilled in place, so reassigning
        // newsArrayList later leaves the adapter untouched.
        pariyojana_adapter = new Pariyojana_Adapter(getContext(), newsArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(pariyojana_adapter);
        getPariyojana();
        return view;
    }

    public void getPariyojana() {
        mProgressDialog.show();
        WebClient.getWebClient().getNewsWeb().enqueue(new Callback<ArrayList<NewsModelWeb>>() {
            @Override
            public void onResponse(Call<ArrayList<NewsModelWeb>> call, Response<ArrayList<NewsModelWeb>> response) {
                try {
                    // Only status 200 counts as success; other statuses get the same toast as an
                    // empty body.
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            newsArrayList = response.body();
                            // A fetch for a recreated view starts over rather than adding to the
                            // matches of the last one.
                            filtered.clear();
                            for (int i=0;i< newsArrayList.size();i++)
                            {
                                // Exact string match; an item with no tag is left out.
                                if("योजना तथा परियोजना".equals(newsArrayList.get(i).getTags_news())){
                                    filtered.add(newsArrayList.get(i));
                                    // Refreshes after every match, each time replacing the
                                    // adapter's contents with all matches so far. With none, the
                                    // adapter keeps what it had.
                                    pariyojana_adapter.updatePariyojanaAdapter(filtered);
                                }
                            }

                        } else {
                            // Reached for a 200 response whose list is empty or absent.
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    // An exception thrown in the handling above is logged, and it ends with the
                    // spinner gone and no toast.
                    mProgressDialog.dismiss();
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NewsModelWeb>> call, Throwable t) {
                // Network or conversion failures arrive here; the toast is skipped once the
                // fragment has no activity.
                mProgressDialog.dismiss();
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
