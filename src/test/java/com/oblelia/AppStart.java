package com.oblelia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (not a test: its name keeps it out of `mvn test`; README's start command,
 * `mvn -B test -Dtest=AppStart`, runs it). It starts the backend stand-in on this machine, points
 * the app at it (README, "Server address"), starts MainActivity under Robolectric and writes the
 * screen it shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        String baseUrl = server.start();
        System.setProperty("app.baseUrl", baseUrl);
        // The updates channel's host (tch<n>.localhost:PORT) resolves nowhere: it goes through
        // this proxy, which is the stub itself.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(HttpUrl.get(baseUrl).port()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        System.clearProperty("app.baseUrl");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Let the first screen load from the stub: the main looper runs its work, the app's
            // background threads their requests.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            View root = controller.get().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + file.getAbsolutePath());
        }
    }
}
