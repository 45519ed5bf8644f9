/*
 * Lists staff members. onCreateView binds the RecyclerView, attaches a StaffAdapter over
 * staffModelArrayList and then calls getStaff, which enqueues the staff request. On a 200 response
 * with a non-empty list, the adapter's updateAdapter copies the entries into its own list and
 * redraws. An empty list shows a toast, and any other status leaves the list unchanged with no
 * message. Unlike the introduction screen, no spinner is shown here.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff;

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

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffActivity extends Fragment {
    @BindView(R.id.activity_staff_recyclerview)
    RecyclerView recyclerView;
    StaffAdapter staffAdapter;
    ProgressDialog mProgressDialog;
    /**
     * Passed to the adapter, which keeps this exact object and later copies response entries into
     * it.
     */
    ArrayList<StaffModel> staffModelArrayList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_staff,null,false);
        ButterKnife.bind(this,view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        staffAdapter = new StaffAdapter(getContext(),staffModelArrayList);
        recyclerView.setAdapter(staffAdapter);
        getStaff();
        return view;
    }

    public void getStaff(){
        WebClient.getWebClient().getStaff().enqueue(new Callback<ArrayList<StaffModel>>() {
          @Override
          public void onResponse(Call<ArrayList<StaffModel>> call, Response<ArrayList<StaffModel>> response) {
              try {
                  if (response.code()==200){
                      if (response.body().size()>0){
                          Log.d("sizeresponse",new Gson().toJson(response.body()));
                          // After this assignment the field points at the response list, while the
                          // adapter still holds the original list that updateAdapter fills.
                          staffModelArrayList = response.body();
                          staffAdapter.updateAdapter(staffModelArrayList);
                      }else {
                          Toast.makeText(getContext(), "डेटा खाली", Toast.LENGTH_SHORT).show();
                      }
                  }
              }
              catch (Exception e){
                  Log.d("Error",e.toString());
              }

          }

          @Override
          public void onFailure(Call<ArrayList<StaffModel>> call, Throwable t) {
              // Any transport failure is reported as a lost connection, unless the fragment has
              // left its screen.
              if (getContext() != null) {
                  Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
              }
          }
      });
    }
}
