/*
 * Starts each activity that the app's manifest offers to the launcher, under Robolectric. It draws
 * that activity's window into a bitmap, writes the bitmap as a PNG under target/launch and prints
 * the class name with the file path. A MAIN/LAUNCHER query limited to this package finds the
 * entries. Each activity is taken through setup before drawing, so its views have been laid out.
 */
package com.qualevel.prashant.naturesoundsimulator;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does: every MAIN/LAUNCHER activity that the manifest declares is
 * started, and a picture of its screen is saved under target/launch/. Run it with
 * mvn -B -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1000dp")
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(main, 0);
        // The test fails when no launcher activity is declared, instead of passing with nothing
        // drawn.
        assertFalse(entries.isEmpty());
        File dir = new File("target/launch");
        // Creates target/launch and any missing parent folders; a folder that already exists is
        // left as it is.
        dir.mkdirs();
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            // The intent keeps the MAIN action and the LAUNCHER category and names this exact
            // class, matching the start intent a launcher builds.
            Activity activity = Robolectric.buildActivity(type, new Intent(main).setClassName(context, name))
                    .setup().get();
            View screen = activity.getWindow().getDecorView();
            // Width and height are those laid out under the w411dp-h1000dp qualifiers. The NATIVE
            // graphics mode lets draw put real pixels into the bitmap.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File png = new File(dir, type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(name + " " + png.getAbsolutePath());
        }
    }
}
