/*
 * Shows places of interest on a map, chosen through two linked spinners. onCreate fetches the
 * categories from the web service and fills mTypeSpinner. Picking a category fetches its places
 * into mLocationSpinner, and picking a place clears the map and drops one marker there. The map
 * arrives on its own schedule through onMapReady, so a place picked before then is marked once the
 * map exists. Both lists are replaced by each response, and a spinner position is used directly as
 * an index into the matching list.
 */
package mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ImportantLocationsActivity extends AppCompatActivity implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    Spinner mLocationSpinner, mTypeSpinner;
    ProgressDialog mProgressDialog;
    /**
     * Null until onMapReady stores the first map; addMarker calls made before that end in its
     * catch block and leave nothing drawn.
     */
    private GoogleMap mMap = null;
    /**
     * Replaced by the category response; positions in mTypeSpinner index into it because the
     * labels are built from it in the same order.
     */
    ArrayList<LocationCategoryModel> locationCategoryModelArrayList = new ArrayList<>();
    /**
     * Replaced by each places response; read by position from mLocationSpinner here and in
     * onMapReady.
     */
    ArrayList<LocationInfoModel> locationInfoModelArrayList = new ArrayList<>();
    /**
     * Id of the chosen category, sent as the argument of the places request.
     */
    String locationType_id;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_locations);
        Toolbar toolbar = findViewById(R.id.activity_important_locations_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        // Binds the spinners before the category request starts, because that request's callback
        // fills mTypeSpinner.
        declarations();
        getLocationCategory();
    }

    public void declarations() {
        mTypeSpinner = findViewById(R.id.activity_important_locations_location_type);
        mLocationSpinner = findViewById(R.id.activity_maps_spinner);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_maps_map);
        // The map is handed back later through onMapReady on this activity, not returned here.
        mapFragment.getMapAsync(this);

    }

    public void getLocationCategory() {
        // Shown before the request; every branch of the callback below dismisses it, including the
        // catch.
        mProgressDialog.show();
        WebClient.getWebClient().getLocationCategory().enqueue(new retrofit2.Callback<ArrayList<LocationCategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<LocationCategoryModel>> call, Response<ArrayList<LocationCategoryModel>> response) {
                try {
                    if (response.code() == 200) {
                        // A 200 with an empty list only shows a toast and leaves the spinner as it
                        // was; a null body throws inside the try and lands in the catch, which
                        // dismisses and logs.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            Log.d("sizeresponse", new Gson().toJson(response.body()));
                            // Stored before the spinner is built so the selection listener reads
                            // the same list the labels came from.
                            locationCategoryModelArrayList = response.body();
                            setLocationCategorySpinner(locationCategoryModelArrayList);
                        } else {
                            Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }

                    } else {
                        Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }

                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LocationCategoryModel>> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(ImportantLocationsActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLocationCategorySpinner(ArrayList<LocationCategoryModel> dataList) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (LocationCategoryModel data : dataList) {
            stringArrayList.add(data.getName());
        }
        // Labels keep the order of dataList, so a spinner position maps straight back to its
        // model.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_header_a, stringArrayList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mTypeSpinner.setAdapter(spinnerArrayAdapter);
        // A Spinner reports its initial selection once an adapter is set, so the first category's
        // places load without the user touching it.
        mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                locationType_id = locationCategoryModelArrayList.get(position).getTid();
                Log.d("location_Type_id", String.valueOf(type));
                // Each selection starts a new request, and each response replaces the places list
                // and spinner.
                getLocationPlaces();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getLocationPlaces() {
        mProgressDialog.show();
        // Asks only for places in the category held in locationType_id at the moment of selection.
        WebClient.getWebClient().getLocationInfo(locationType_id).enqueue(new retrofit2.Callback<ArrayList<LocationInfoModel>>() {
            @Override
            public void onResponse(Call<ArrayList<LocationInfoModel>> call, Response<ArrayList<LocationInfoModel>> response) {
                try {
                    if (response.code() == 200) {
                        // An empty list keeps the previous places spinner and map marker, apart
                        // from the toast.
                        if (response.body().size() > 0) {
                            mProgressDialog.dismiss();
                            Log.d("sizeresponse", new Gson().toJson(response.body()));
                            // The field is updated too, because onMapReady reads the places from
                            // it.
                            locationInfoModelArrayList = response.body();
                            setLocationInfoSpinner(locationInfoModelArrayList);
                        } else {
                            Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                            mProgressDialog.dismiss();
                        }

                    } else {
                        Toast.makeText(ImportantLocationsActivity.this, "डेटा खाली", Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }

                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    Log.d("Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LocationInfoModel>> call, Throwable t) {
                // A failed request only dismisses the dialog, with no toast, unlike the category
                // request.
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * The parameter shadows the field; the listener reads the list passed in, which is the list
     * the labels are built from.
     */
    private void setLocationInfoSpinner(final ArrayList<LocationInfoModel> locationInfoModelArrayList) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (LocationInfoModel data : locationInfoModelArrayList) {
            stringArrayList.add(data.getTitle());
            Log.d("location2", new Gson().toJson(stringArrayList));
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, stringArrayList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A new adapter selects its first place, which triggers the listener below and moves the
        // marker there.
        mLocationSpinner.setAdapter(spinnerArrayAdapter);

        mLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList));
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList.get(position).getTitle()));
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList.get(position).getLatitude()));
                Log.d("sdfadsgawetgew",new Gson().toJson(locationInfoModelArrayList.get(position).getLongitude()));
                // Only the selected place is marked, because addMarker clears the map first.
                addMarker(mMap, 1, locationInfoModelArrayList.get(position).getLatitude(), locationInfoModelArrayList.get(position).getLongitude(), locationInfoModelArrayList.get(position).getTitle());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The up arrow goes through onBackPressed, so it also reopens MainActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default click handling, which centers on the marker and
        // shows its info window.
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map delivered is kept; later calls change nothing.
        if (mMap == null) {
            mMap = googleMap;
            // A place chosen before the map was ready gets its marker now.
            int position = mLocationSpinner.getSelectedItemPosition();
            // INVALID_POSITION means no place has been chosen yet, so there is nothing to mark.
            if (position != AdapterView.INVALID_POSITION) {
                addMarker(mMap, 1, locationInfoModelArrayList.get(position).getLatitude(), locationInfoModelArrayList.get(position).getLongitude(), locationInfoModelArrayList.get(position).getTitle());
            }
        }
    }

    /**
     * Parses lat and lng from strings, so "27.5" and "84.5" give LatLng(27.5, 84.5) and a camera
     * zoom of 15. A null map or a string that does not parse is caught and logged; in the second
     * case the map has already been cleared.
     */
    void addMarker(GoogleMap m, int index, String lat, String lng, String title) {
        try {
            // Clearing first keeps at most one marker on the map.
            m.clear();
            Log.e("sdafdsaf", String.valueOf(m));
            final LatLng mapMarker = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            Marker marker = m.addMarker(new MarkerOptions().position(mapMarker).title(title));
            marker.showInfoWindow();
            // The camera move waits for the map's loaded callback, and each call replaces the
            // callback set by the one before.
            m.setOnMapLoadedCallback(() -> m.animateCamera(CameraUpdateFactory.newLatLngZoom(mapMarker, 15)));
            // Registering this activity routes marker taps to onMarkerClick.
            m.setOnMarkerClickListener(this);
        } catch (Exception e) {
            Log.e("map_error", e.getLocalizedMessage());
        }

    }

    @Override
    public void onBackPressed() {
        // Starts a new MainActivity and finishes this one instead of returning to whatever screen
        // was below.
        startActivity(new Intent(ImportantLocationsActivity.this, MainActivity.class));
        finish();
    }
}
