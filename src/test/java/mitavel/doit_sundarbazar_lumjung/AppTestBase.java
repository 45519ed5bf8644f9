package mitavel.doit_sundarbazar_lumjung;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stub server on stubs/server/data, as the app is pointed at it by its
 * two settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @Before
    public void pointAppAtStubServer() {
        if (server == null) {
            server = StubServer.start(Paths.get("stubs/server/data"), 0);
        }
        System.setProperty("webclient.url", server.webUrl());
        System.setProperty("restclient.url", server.pmsUrl());
    }

    /** Points the web API at a server whose every list is empty. */
    protected static void serveEmptyLists() throws IOException {
        Path dir = Files.createTempDirectory("empty-data");
        for (String name : new String[]{"gallery", "introduction", "representatives", "staff", "news", "documents",
                "emergency-numbers", "faqs", "location-categories", "wards", "services"}) {
            Files.write(dir.resolve(name + ".json"), "[]".getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("webclient.url", StubServer.start(dir, 0).webUrl());
    }

    /** Points the web API at a server that answers every list with an error status. */
    protected static void serveErrors() throws IOException {
        System.setProperty("webclient.url", StubServer.start(Files.createTempDirectory("no-data"), 0).webUrl());
    }

    /** Points the web API at a port that takes requests and answers none until it is closed. */
    protected static ServerSocket serveSilence() throws IOException {
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("webclient.url", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
        return silent;
    }

    /** Points both APIs at a port where nothing answers. */
    protected static void serveNothing() {
        StubServer gone = StubServer.start(Paths.get("stubs/server/data"), 0);
        gone.stop();
        System.setProperty("webclient.url", gone.webUrl());
        System.setProperty("restclient.url", gone.pmsUrl());
    }

    /** Runs the main looper, where Retrofit delivers its answers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for two seconds, delivering whatever answers arrive meanwhile. */
    protected static void idleTwoSeconds() {
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The last dialog shown, the screen's spinner, has been closed. */
    protected static void assertSpinnerClosed() {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lays the list out on a tall screen, so that every row is bound. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The text of the view with this id in each row of the list. */
    protected static List<String> column(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(id);
            if (text != null && text.isShown()) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The up arrow, like Back, starts the home screen and finishes this one. */
    protected static void assertUpGoesHome(Activity activity) {
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    protected static void assertBrowserOpened(Activity activity, String url) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
