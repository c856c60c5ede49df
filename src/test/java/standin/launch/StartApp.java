/*
 * The start command, not a test (its name keeps it out of the suite): Robolectric plays the host. It starts the
 * stand-in server (unless -Dnetcorp.server already names a base URL), runs the app as the manifest declares it
 * (its Application, then the launcher activity), lets the main looper run until the screen settles, follows each
 * activity the app itself starts, and saves a PNG of each screen it reaches in <buildDir>/screens/.
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package standin.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final long SETTLE_MS = 3000;
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        StandInServer server = null;
        if (System.getProperty("netcorp.server") == null) {
            server = StandInServer.start(0);
            System.setProperty("netcorp.server", server.baseUrl());
        }
        System.out.println("server: " + System.getProperty("netcorp.server"));
        File dir = new File(System.getProperty("buildDir", "target"), "screens");
        dir.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> controller = null;
            for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
                ActivityController<? extends Activity> previous = controller;
                if (previous != null) {
                    previous.pause();
                }
                controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                if (previous != null) {
                    previous.stop();
                    if (previous.get().isFinishing()) {
                        previous.destroy();
                    }
                }
                intent = settle(app);
                File png = new File(dir, screen + "-" + controller.get().getClass().getSimpleName() + ".png");
                save(controller.get(), png);
                System.out.println("screen: " + png);
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /** Runs the main looper until the app starts an activity (returned) or nothing has run for SETTLE_MS. */
    private static Intent settle(Application app) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < SETTLE_MS) {
            if (!looper.isIdle()) {
                looper.idle();
                quietSince = System.currentTimeMillis();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Draws the activity's window and, on top of it, the dialog it shows, if any. */
    private static void save(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
