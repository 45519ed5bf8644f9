/*
 * Shows the representatives in a vertical list. onCreateView inflates the layout, attaches an
 * adapter built over the fragment's own list and then starts the request. The request runs in the
 * background. Its callback hands a non-empty result to the adapter, shows a toast for an empty
 * one, and shows a no-connection toast when the call fails. Each newly created view sends a fresh
 * request.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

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

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment listing the elected representatives. The adapter is built over an empty list, which
 * the response refills.
 */
public class RepresentativesActivity extends Fragment {
    RecyclerView recyclerView;
    RepresentativesAdapter representativesAdapter;
    /**
     * Starts empty, so the list shows nothing until a response arrives; the adapter is built over
     * this instance.
     */
    ArrayList<RepresentativesModel> representativesModelArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_representatives, null, false);
        recyclerView = view.findViewById(R.id.activity_representatives_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        representativesAdapter = new RepresentativesAdapter(getContext(), representativesModelArrayList);
        recyclerView.setAdapter(representativesAdapter);
        getRepresentatives();
        return view;
    }

    public void getRepresentatives() {
        WebClient.getWebClient().getRepresentatives().enqueue(new Callback<ArrayList<RepresentativesModel>>() {
            @Override
            public void onResponse(Call<ArrayList<RepresentativesModel>> call, Response<ArrayList<RepresentativesModel>> response) {
                // Any exception while handling the answer, such as a null body on a 200, is only
                // logged.
                try {
                    // Any other status code leaves the list as it was and shows no message.
                    if (response.code() == 200) {
                        if (response.body().size() > 0) {
                            // The adapter copies the response into the list it was built with.
                            representativesModelArrayList = response.body();
                            representativesAdapter.updateAdapter(representativesModelArrayList);
                        } else {
                            Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RepresentativesModel>> call, Throwable t) {
                // The fragment may be detached by the time the call fails; getContext is then null
                // and no toast is shown.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
