/*
 * Builds the home screen and waits for its slider to hold three slides. It then measures and lays
 * out the window's decor view at exactly 720 by 1280 pixels, draws it into an ARGB bitmap and
 * saves that bitmap as a PNG. NATIVE graphics mode lets Robolectric draw real pixels into the
 * bitmap.
 */
package mitavel.doit_sundarbazar_lumjung;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.smarteist.autoimageslider.SliderLayout;

import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches the home screen against the stub server on stubs/server/data
 * and writes it to target/home-screen.png. Run it with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderLayout slider = activity.findViewById(R.id.content_main_carouselview);
        waitFor(() -> slider.getChildCount() == 3);
        View screen = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the 360 by 640 dp of the configured qualifiers at xhdpi, which has
        // two pixels per dp.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist, or
        // opening the file throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to target/home-screen.png");
    }
}
