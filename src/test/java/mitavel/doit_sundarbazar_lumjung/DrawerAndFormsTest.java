/*
 * Drives the suggestion and problem forms, login, the home drawer, the phone-state permission flow
 * and the back button through Robolectric, with the app pointed at the stub server by the base
 * class. Posts are checked by reading the form maps the server logged under each endpoint name.
 * The helpers fill and submit the forms, select drawer items, build the expected maps and read the
 * token preferences, which tests seed and inspect directly.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;

import mitavel.doit_sundarbazar_lumjung.Authentication.Login.LoginActivity;
import mitavel.doit_sundarbazar_lumjung.Documents.AainKanunActivity;
import mitavel.doit_sundarbazar_lumjung.FAQ.FAQActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.SetPermission;
import mitavel.doit_sundarbazar_lumjung.Map.ContactUs.ContactUsActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.SearchActivity;
import mitavel.doit_sundarbazar_lumjung.Polling.PollingActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerAndFormsTest extends AppTestBase {

    /**
     * waitFor runs the main looper until the success toast appears, because Retrofit delivers the
     * answer there. The last form logged under suggestions must then equal the three fields
     * exactly.
     */
    @Test
    public void suggestionIsPostedAndAcknowledged() {
        SuggestionsActivity activity = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
        fill(activity, "राम थापा", "9856000000", "सडक बत्ती बाल्नुहोस्");
        waitFor(() -> "पठाइयो, धन्यवाद".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(form("राम थापा", "9856000000", "सडक बत्ती बाल्नुहोस्"), last(server.posted("suggestions")));
        assertUpGoesHome(activity);
    }

    /**
     * Uses the same layout and flow as the suggestion test, so the form landing under problems
     * shows that the overridden post is the one used.
     */
    @Test
    public void problemIsPostedAsAProblem() {
        ReportProblemActivity activity = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        fill(activity, "सीता गुरुङ", "9856000001", "खानेपानी आएन");
        waitFor(() -> "पठाइयो, धन्यवाद".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(form("सीता गुरुङ", "9856000001", "खानेपानी आएन"), last(server.posted("problems")));
    }

    /**
     * The login screen finishes after a successful answer, so waiting on isFinishing waits for
     * that answer. The test expects a 36-character token to be stored.
     */
    @Test
    public void loginStoresTheTokenAndOpensHome() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(activity, "admin", "admin123");
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(36, token().length());
    }

    /**
     * The text field holds a single space, which the trim turns empty, so the warning toast
     * appears at once with no waiting. The suggestion count taken here is compared only at the
     * end, after the login waits, so a stray post would have time to arrive.
     */
    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordIsRefused() {
        SuggestionsActivity suggestions = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
        int posted = server.posted("suggestions").size();
        fill(suggestions, "राम थापा", "9856000000", " ");
        assertEquals("कृपया सबै विवरण भर्नुहोस्", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password is refused before any request, so its toast is checked at once; a
        // wrong password goes to the server and its refusal arrives through the looper.
        logIn(login, "admin", "");
        assertEquals("कृपया प्रयोगकर्ता नाम र पासवर्ड भर्नुहोस्", ShadowToast.getTextOfLatestToast());
        logIn(login, "admin", "wrong");
        waitFor(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(token());
        assertEquals(posted, server.posted("suggestions").size());
    }

    /**
     * MainActivity asks for READ_PHONE_STATE with request code 1 on start. The result is then fed
     * in by hand three times: denied, granted with a device id, and granted without one.
     */
    @Test
    public void grantingPhoneStateSendsTheDeviceAndNotificationIdsAndDenyingSendsNothing() {
        prefs().edit().putString("notification_id", "fcm-42").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        int posted = server.posted("save-fcm-key").size();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(posted, server.posted("save-fcm-key").size());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "Notification Received".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = new HashMap<>();
        sent.put("device_id", "358240051111110");
        sent.put("notification_id", "fcm-42");
        assertEquals(sent, last(server.posted("save-fcm-key")));

        // A device without a phone radio has no device id: its Android id is sent instead.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(null);
        // The toast text would already match from the previous send, so this wait counts posts
        // instead: two since the count was taken, one for each grant.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> server.posted("save-fcm-key").size() == posted + 2);
        assertEquals("9774d56d682e549c", last(server.posted("save-fcm-key")).get("device_id"));
    }

    /**
     * Both permissions are registered as dangerous. The first call must ask for exactly these, in
     * this order, with code 1. Once READ_PHONE_STATE is granted, a second call asks for
     * POST_NOTIFICATIONS alone.
     */
    @Test
    public void setPermissionAsksOnlyForDangerousPermissionsNotYetGranted() {
        String[] dangerous = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS};
        for (String name : dangerous) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        new SetPermission().requestAllPermission(activity);
        assertArrayEquals(dangerous, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        new SetPermission().requestAllPermission(activity);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /**
     * A fresh MainActivity is built for each item, because each selection finishes the home
     * screen. screens and items are paired by index. Dashboard is the one item that starts nothing
     * and leaves home running.
     */
    @Test
    public void drawerItemsOpenTheirScreens() {
        Class<?>[] screens = {ContactUsActivity.class, FAQActivity.class, AainKanunActivity.class, PollingActivity.class, LoginActivity.class};
        int[] items = {R.id.nav_location, R.id.nav_faq, R.id.nav_documents, R.id.nav_polling, R.id.nav_login};
        for (int i = 0; i < items.length; i++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            select(activity, items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(activity, R.id.nav_dashboard);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /**
     * With no login_token stored, logout only warns. After a token is written, logout confirms and
     * removes it.
     */
    @Test
    public void logoutSaysWhetherAnyoneWasLoggedInAndForgetsTheToken() {
        select(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.nav_logout);
        assertEquals("Please login first", ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("login_token", "a-token").apply();
        select(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.nav_logout);
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
        assertNull(token());
    }

    @Test
    public void notificationItemPostsALocalNotification() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(activity, R.id.nav_notification);
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("सुन्दरबजार नगरपालिका", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * Both buttons show the same not-available toast. The toast log is reset before the search
     * check, so a match cannot come from the earlier polling toast.
     */
    @Test
    public void pollingAndSearchShowTheirPagesAndSayTheirButtonsAreNotAvailable() {
        PollingActivity polling = Robolectric.buildActivity(PollingActivity.class).setup().get();
        WebView page = polling.findViewById(R.id.activity_polling_webview);
        assertEquals("https://municipality.example/poll-web-view", shadowOf(page).getLastLoadedUrl());
        polling.findViewById(R.id.activity_polling_button).performClick();
        assertEquals("सुविधा हाल उपलब्ध छैन", ShadowToast.getTextOfLatestToast());
        assertUpGoesHome(polling);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ShadowToast.reset();
        search.findViewById(R.id.activity_search_done).performClick();
        assertEquals("सुविधा हाल उपलब्ध छैन", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Back on home opens a confirm dialog instead of finishing. The looper runs after the positive
     * click, before isFinishing is checked.
     */
    @Test
    public void backAsksBeforeLeavingAndYesLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sets all three fields before clicking, because send reads them only on the click. The
     * problem screen inherits this layout, so the same ids serve both forms.
     */
    private static void fill(Activity activity, String name, String phone, String text) {
        ((EditText) activity.findViewById(R.id.activity_suggestions_name)).setText(name);
        ((EditText) activity.findViewById(R.id.activity_suggestions_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.activity_suggestions_text)).setText(text);
        activity.findViewById(R.id.activity_suggestions_send).performClick();
    }

    private static void logIn(Activity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.activity_login_username)).setText(username);
        ((EditText) activity.findViewById(R.id.activity_login_password)).setText(password);
        activity.findViewById(R.id.activity_login_button).performClick();
    }

    /**
     * Clears the recorded starts first, so getNextStartedActivity afterwards sees only what this
     * selection started, or null. The listener is called directly with the menu item, without
     * opening the drawer.
     */
    private static void select(MainActivity activity, int item) {
        shadowOf(activity).clearNextStartedActivities();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(item));
    }

    private static Map<String, String> form(String name, String phone, String text) {
        Map<String, String> form = new HashMap<>();
        form.put("name", name);
        form.put("phone", phone);
        form.put("text", text);
        return form;
    }

    /**
     * Throws on an empty list, so callers need at least one logged post.
     */
    private static Map<String, String> last(List<Map<String, String>> posted) {
        return posted.get(posted.size() - 1);
    }

    /**
     * The preferences file named token holds both login_token and notification_id.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("token", Context.MODE_PRIVATE);
    }

    private static String token() {
        return prefs().getString("login_token", null);
    }
}
