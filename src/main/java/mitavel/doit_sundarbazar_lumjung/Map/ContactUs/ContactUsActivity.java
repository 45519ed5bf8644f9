/*
 * Shows the office on a map. onCreate finds the map fragment in the layout and asks for the map
 * asynchronously. onMapReady, called once the map is ready, adds a marker titled with the app name
 * and moves the camera there.
 */
package mitavel.doit_sundarbazar_lumjung.Map.ContactUs;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import mitavel.doit_sundarbazar_lumjung.Helper.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * The municipality office's address, phone and email, and the office marked on the map.
 */
public class ContactUsActivity extends ToolbarActivity implements OnMapReadyCallback {
    /**
     * The marker and the camera both use this one point.
     */
    static final LatLng OFFICE = new LatLng(28.1235, 84.4123);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setUpToolbar(R.id.activity_contact_us_toolbar);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_contact_us_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.addMarker(new MarkerOptions().position(OFFICE).title(getResources().getString(R.string.app_name)));
        // Animates to the point at zoom level 15 rather than jumping there.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(OFFICE, 15));
    }
}
