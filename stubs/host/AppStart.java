// Stand-in for a phone's launcher: starts the app's launcher activity under Robolectric, follows the activities
// it starts, then prints the activity on screen and saves a screenshot. Run with: mvn test -Dtest=AppStart
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Paths.get("stubs/data/api.json"));
        try {
            System.setProperty("spinmaster.api.base", server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            // A phone has an ANDROID_ID; the app sends it with its app-data request.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) {
                throw new AssertionError("no launcher activity in the manifest");
            }
            // Only the first match is started, whereas a phone's launcher shows every launcher
            // activity as its own icon.
            String launcher = found.get(0).activityInfo.name;
            launch.setClassName(app.getPackageName(), launcher);
            ActivityController<? extends Activity> current =
                    Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup();

            long begin = System.currentTimeMillis();
            long lastStart = begin;
            while (System.currentTimeMillis() - begin < 30_000) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                Intent next = shadowOf(current.get()).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(app).getNextStartedActivity();
                }
                if (next != null && next.getComponent() != null) {
                    Class<? extends Activity> cls =
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, next).setup();
                    // A finishing activity gets no further callbacks here, and no activity is ever
                    // destroyed, whereas a phone pauses, stops and destroys a finishing activity.
                    if (!current.get().isFinishing()) {
                        current.pause().stop();
                    }
                    current = started;
                    lastStart = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - lastStart > 2_000 && !current.get().isFinishing()) {
                    break;
                }
            }

            Activity screen = current.get();
            System.out.println("Screen: " + screen.getClass().getName());
            File png = new File("target/start-screen.png").getAbsoluteFile();
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        } finally {
            server.stop();
        }
    }

    private static Bitmap screenshot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w == 0 || h == 0) {
            w = 320;
            h = 480;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        return bmp;
    }
}
