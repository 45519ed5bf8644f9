/*
 * Runs the app's home screen: a navigation drawer, a three-column grid of nine dashboard tiles, an
 * image slider filled from a gallery request, and a floating button that opens search. onCreate
 * wires the views, starts the gallery fetch and asks for the phone-state permission. A granted
 * answer leads to sendNotificationID, which posts a device identifier and the stored notification
 * ID to the server. Most drawer items open another screen and finish this one. The login token is
 * read from the "token" preferences once, in onCreate, and logout checks it against the
 * "NULL_TOKEN" default.
 */
package mitavel.doit_sundarbazar_lumjung.OtherActivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;
import com.synnapps.carouselview.ImageListener;

import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginActivity;
import mitavel.doit_sundarbazar_lumjung.Dashboard.DashboardAdapter;
import mitavel.doit_sundarbazar_lumjung.Dashboard.DashboardObject;
import mitavel.doit_sundarbazar_lumjung.Documents.AainKanunActivity;
import mitavel.doit_sundarbazar_lumjung.FAQ.FAQActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.GlobalResponse;
import mitavel.doit_sundarbazar_lumjung.Helper.SetPermission;
import mitavel.doit_sundarbazar_lumjung.Map.ContactUs.ContactUsActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.dashboardImage.DashBoardImageView;
import mitavel.doit_sundarbazar_lumjung.Polling.PollingActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.RestClient;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    Toolbar toolbar;
    Context context;

    SetPermission setPermission = new SetPermission();
    DrawerLayout drawer;
    NavigationView navigationView;

    RecyclerView mRecyclerView;
    DashboardAdapter dashboardAdapter;

    FloatingActionButton mFab;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    private GridLayoutManager lLayout;

    SliderLayout carouselView;
    ImageListener imageListener;
    /**
     * Replaced wholesale by the response list when the gallery request returns a non-empty body.
     */
    List<DashBoardImageView> dashBoardImageViews = new ArrayList<>();

    NotificationCompat.Builder notificationBuilder;
    NotificationManager notificationManager;
    RemoteViews remoteViews;

    TextView textView;
    /**
     * Gathers every URL that parseImageUrl extracts; it only grows and is never cleared here.
     */
    ArrayList<String> myImage = new ArrayList<>();
    /**
     * Holds the URL most recently extracted by parseImageUrl and is overwritten on each successful
     * parse.
     */
    String subString = null;
    private ProgressDialog progressDialog;
    /**
     * Login token as read in onCreate, or "NULL_TOKEN" when none was stored.
     */
    String   mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        carouselView = findViewById(R.id.content_main_carouselview);
        textView = findViewById(R.id.txtMain);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));

        // Created before getDashBoardImage runs, because the request callback calls hide on it.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setCancelable(false);

        // Runs asynchronously, and its callback adds slides to carouselView, so carouselView is
        // looked up above before this call.
        getDashBoardImage();



        setPermission.requestAllPermission(MainActivity.this);
        int permissionCheck = ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.READ_PHONE_STATE);

        // The answer arrives in onRequestPermissionsResult with REQUEST_READ_PHONE_STATE.
        if (permissionCheck!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(MainActivity.this,new String[]{Manifest.permission.READ_PHONE_STATE},REQUEST_READ_PHONE_STATE);
        }

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction(); // start the transaction

        // Must run before the toggle below, which needs drawer, and before
        // setNavigationItemSelectedListener, which needs navigationView.
        declarations();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        context=MainActivity.this;
        dynamicGridSelection();
        // "NULL_TOKEN" is the default when no login_token is saved; the logout branch relies on it
        // to detect a missing login.
        SharedPreferences token = getSharedPreferences("token",MODE_PRIVATE);
        mToken = token.getString("login_token","NULL_TOKEN");

    }
    /**
     * Fetches the gallery list and turns each entry's images markup into one slider slide. Request
     * failures are not reported to the user.
     */
    private void getDashBoardImage(){
        WebClient.getWebClient().getGallery().enqueue(new Callback<ArrayList<DashBoardImageView>>() {
            @Override
            public void onResponse(Call<ArrayList<DashBoardImageView>> call, Response<ArrayList<DashBoardImageView>> response) {
                // Non-200 responses are ignored silently; a 200 response with an empty list shows
                // a short toast instead.
                if (response.code()==200){
                    if (response.body().size() > 0) {
                        Log.d("responsegal", new Gson().toJson(response.body()));
                        dashBoardImageViews = response.body();
                        for (int i=0;i<response.body().size();i++) {
                            parseImageUrl(dashBoardImageViews.get(i).getImages(),dashBoardImageViews.get(i).getTitle());
                        }
                    }else{
                        Toast.makeText(getApplicationContext(),"डेटा खाली",Toast.LENGTH_SHORT).show();
                    }
                }

            }

            private void parseImageUrl(String images, String title) {
                Log.d("Abcd1", images+title);
                String html = String.valueOf(images);
                String startTag = "http";
                String endTag = "\"";
                try {
                    // When "http" is absent, indexOf returns -1 and substring throws, so the catch
                    // below logs the error and that entry adds no slide.
                    String fromHttp = html.substring(html.indexOf(startTag));

                    int iend = fromHttp.indexOf(endTag);

                    // When no closing quote follows the URL, nothing is added for this entry.
                    if (iend != -1) {

                        subString = fromHttp.substring(0, iend);
                        myImage.add(subString);


                        Log.d("Abcd2", new Gson().toJson(subString.length()));
                        Log.d("Abcd3", new Gson().toJson(myImage));
                        Log.e("asdasd", new Gson().toJson(myImage));


                        // One slide is made per extracted URL, with the entry's title as its
                        // caption, and slides are appended in response order.
                        SliderView sliderView = new SliderView(MainActivity.this);

                        sliderView.setImageUrl(subString);
                        sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                        sliderView.setDescription(title);

                        carouselView.addSliderView(sliderView);

                        progressDialog.hide();

                    }

                } catch (Exception e) {
                    Log.d("Expection", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DashBoardImageView>> call, Throwable t) {

            }
        });

    }

    private static final int REQUEST_READ_PHONE_STATE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A READ_PHONE_STATE result sends the ID only when the first grant result is
        // PERMISSION_GRANTED.
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendNotificationID();
                }
                break;
            default:
                // Any other request code, such as one used by setPermission, sends the ID whatever
                // the grant results are.
                sendNotificationID();
                break;
        }
    }

    private void checkUpdate() throws Exception{
        Log.e("asd1","asd");
        new Thread(new Runnable() {
            public void run() {
                Log.e("asd2","asd");
                String newVersion = null;
                try {
                    Log.e("asd3","asd");
                    newVersion = Jsoup
                            .connect("https://play.google.com/store/apps/details?id=sms.doit_dhulikhel&hl=en")
                            .timeout(30000)
                            .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                            .referrer("https://www.google.com")
                            .get()
                            .select("div[itemprop=softwareVersion]")
                            .first()
                            .ownText();
                } catch (Exception e) {
                    Log.e("asd5",e.getLocalizedMessage());
                    e.printStackTrace();
                }
                String finalNewVersion = newVersion;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e( "newVersion", finalNewVersion);
                    }
                });
            }
        }).start();
        Log.e("asd6","asd");

    }
    /**
     * Registers this device for notifications by posting a device identifier and the saved
     * notification_id to the server, then reports the outcome in a toast.
     */
    @SuppressLint("MissingPermission")
    public void sendNotificationID(){
        TelephonyManager telephonyManager= (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

        SharedPreferences prefs = getSharedPreferences("token", MODE_PRIVATE);
        // An empty string is sent when no notification_id has been saved.
        String restoredText = prefs.getString("notification_id", "");
        Log.d("restoredText", restoredText);
        // Without a phone radio, or from Android 10 on, there is no device ID: the Android ID stands
        // in for it.
        String deviceId = null;
        // Throws SecurityException when the phone-state permission is missing; deviceId then stays
        // null and the fallback below applies.
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            Log.d("Error", e.toString());
        }
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        RestClient.getPmsClient().saveFcmKey(deviceId,restoredText).enqueue(new Callback<GlobalResponse>() {
            @Override
            public void onResponse(Call<GlobalResponse> call, Response<GlobalResponse> response) {
                // A null body, as with an error status, shows no toast at all.
                if(response.body()!=null){
                    if (response.body().getStatus().equals("success")){
                        Toast.makeText(getApplicationContext(),"Notification Received", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(),"Some,Error Occured", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GlobalResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(),"Error Obtained", Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void dynamicGridSelection(){
        mRecyclerView = findViewById(R.id.activity_main_recyclerview);
        List<DashboardObject> dashboardObjectList = getAllItemList();
        dashboardAdapter = new DashboardAdapter(this,dashboardObjectList);
        // Three columns, so the nine tiles from getAllItemList lay out as three rows of three.
        lLayout = new GridLayoutManager(MainActivity.this, 3);
        mRecyclerView.setLayoutManager(lLayout);
        mRecyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Builds the fixed tile list with ids "1" to "9", each paired with a label string and a
     * drawable, in the order the grid shows them.
     */
    private List<DashboardObject> getAllItemList(){
        List<DashboardObject> _temp= new ArrayList<>();
        _temp.add(new DashboardObject("1",getResources().getString(R.string.municipality),R.drawable.ic_about_us2));

        _temp.add(new DashboardObject("2",getResources().getString(R.string.services),R.drawable.ic_servicesiconmain));

        _temp.add(new DashboardObject("3",getResources().getString(R.string.karyakram),R.drawable.ic_budget));

        _temp.add(new DashboardObject("4",getResources().getString(R.string.news_events),R.drawable.ic_news));
        _temp.add(new DashboardObject("5",getResources().getString(R.string.suggestions),R.drawable.ic_comments));

        _temp.add(new DashboardObject("6",getResources().getString(R.string.problems),R.drawable.ic_problems));

        _temp.add(new DashboardObject("7",getResources().getString(R.string.wards),R.drawable.ic_ward));
        _temp.add(new DashboardObject("8",getResources().getString(R.string.location_text),R.drawable.ic_location));
        _temp.add(new DashboardObject("9",getResources().getString(R.string.emergency),R.drawable.ic_emergency_number));
        return  _temp;
    }

    public  void declarations()
    {
        drawer=findViewById(R.id.drawer_layout);
        navigationView=findViewById(R.id.nav_view);
        mFab = findViewById(R.id.fab);
        mFab.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before leaving. Yes finishes the activity, and No, which has a null
     * listener, only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this);
        alertbuilder.setIcon(R.drawable.logo);
        alertbuilder.setTitle(getResources().getString(R.string.app_name));
        alertbuilder.setMessage(getResources().getString(R.string.exit_app));
        alertbuilder.setPositiveButton(getResources().getString(R.string.yes), (dialog1, which) -> {
            finish();
        });
        alertbuilder.setNegativeButton(getResources().getString(R.string.no), null);
        alertbuilder.show();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The dashboard item does nothing except reach the drawer close at the end of this method.
        int id = item.getItemId();
        if (id == R.id.nav_dashboard){
        }
        else if (id == R.id.nav_location)
        {
            Intent intent=new Intent(MainActivity.this,ContactUsActivity.class);
            startActivity(intent);
            // Finishing here removes the home screen from the back stack, so Back on the opened
            // screen does not return to it.
            finish();
            drawer.closeDrawers();
        }
        else if (id == R.id.nav_faq) {
            Intent intent = new Intent(MainActivity.this, FAQActivity.class);
            startActivity(intent);
            finish();
            drawer.closeDrawers();
        }
        else if (id == R.id.nav_notification)
        {
            // Posts a local notification and then finishes the activity.
            notificationDisplay();
            drawer.closeDrawers();
            finish();
        }

        else if(id==R.id.nav_documents)
        {
            Intent intent = new Intent(MainActivity.this, AainKanunActivity.class);
            startActivity(intent);
            finish();
            drawer.closeDrawers();
        }
        else if(id==R.id.nav_polling)
        {
            Intent intent = new Intent(MainActivity.this, PollingActivity.class);
            startActivity(intent);
            finish();
            drawer.closeDrawers();
        }

        else if(id==R.id.nav_login){
            Intent intent=new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            drawer.closeDrawers();
        }
        else if(id==R.id.nav_logout){

            // Compares against the value read in onCreate. Otherwise the saved login_token is
            // removed, and the activity finishes either way.
            if(mToken.equals("NULL_TOKEN")){
                Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show();
            }
            else{
                getSharedPreferences("token", MODE_PRIVATE).edit().remove("login_token").apply();
                Toast.makeText(context, "Logged out successfully", Toast.LENGTH_SHORT).show();
            }
            drawer.closeDrawers();
            finish();
        }

        // Every branch ends here, and returning true marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows a fixed notification with the app name as its text. On Android 8.0 and later it first
     * registers the channel, because the builder posts to that same channel ID.
     */
    public  void notificationDisplay()
    {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications",
                    NotificationManager.IMPORTANCE_MAX);
            // Configure the notification channel.
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Pattern in milliseconds: start at once, vibrate 1000, pause 500, then vibrate 1000
            // again.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(getResources().getString(R.string.gov_nepal))
                .setContentText(getResources().getString(R.string.app_name));


        // Id 1 is fixed, so a repeat call replaces the earlier notification instead of adding
        // another.
        notificationManager.notify(1, notificationBuilder.build());

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // Opens search without finishing, so Back returns to this screen.
                Intent intent=new Intent(MainActivity.this,SearchActivity.class);
                startActivity(intent);
                break;
        }
    }


}
