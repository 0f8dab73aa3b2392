/*
 * Runs the app's main screen under Robolectric with native graphics, waits for images, saves the
 * rendered window as a PNG and prints each visible list row. The other tests reuse its two static
 * helpers: picassoKur is called before any activity is built, and resimleriBekle is called after
 * setup so image loads can land before drawables are checked.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Uygulamanin baslangici: Robolectric'te Android'in yaptigi gibi PicassoProvider'i kurar,
 * MainActivity'yi acar, ekrani target/ekran.png'ye cizer ve listelenen tarifleri yazar.
 * Calistirmak icin: mvn test -Dtest=Baslat -Dmaven.test.redirectTestOutputToFile=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat {

    // Android'in acilista yaptigi gibi manifestteki PicassoProvider'i olusturur
    static void picassoKur() {
        // The authority string mirrors the provider entry the app declares, and every test here
        // calls this before building an activity.
        Robolectric.setupContentProvider(PicassoProvider.class, "org.evlatix.kurabiyetariflerinternetsiz.com.squareup.picasso");
    }

    // Picasso resimleri kendi is parcaciklarinda yukler, ana dongude en az 200 ms sonra teslim eder
    static void resimleriBekle() throws InterruptedException {
        // Eight rounds of a 200 ms real sleep plus 250 ms of simulated main-looper time give about
        // 1.6 s of wall time for background loads and 2 s of looper time for deliveries.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    @Test
    public void baslat() throws Exception {
        picassoKur();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        resimleriBekle();
        View ekran = activity.getWindow().getDecorView();
        // Width and height come from the decor view after setup, so the bitmap matches the
        // laid-out window.
        Bitmap resim = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
        ekran.draw(new Canvas(resim));
        // The relative path resolves against the working directory, and try-with-resources closes
        // the stream even if compress throws.
        try (FileOutputStream dosya = new FileOutputStream("target/ekran.png")) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, dosya);
        }
        ListView liste = activity.findViewById(R.id.listView);
        // getChildCount covers only the rows the ListView has actually created, not the adapter's
        // full count.
        for (int i = 0; i < liste.getChildCount(); i++) {
            View satir = liste.getChildAt(i);
            System.out.println(((TextView) satir.findViewById(R.id.BaslikCutomList)).getText() + " | "
                    + ((TextView) satir.findViewById(R.id.PisirmeSuresiCutomList)).getText() + " | "
                    + ((TextView) satir.findViewById(R.id.KacKisilikCutomList)).getText());
        }
    }
}
