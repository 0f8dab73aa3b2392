/*
 * Checks the recipe detail screen by reaching it as a user does: it builds the main screen, clicks
 * a list row and starts Detaylar with the intent that click produced. One test checks the fields,
 * the keep-screen-on flag and the image of the first recipe. The other toggles the favorite on the
 * second recipe and checks the label, the toasts, the stored Favori column and the favorites list
 * on a fresh main screen.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetaylarTest {

    // listedeki satira dokunur ve baslatilan Detaylar'i o intent ile kurar
    private Detaylar satiraDokun(int sira) {
        Baslat.picassoKur();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView liste = main.findViewById(R.id.listView);
        // The click goes through the list's own listener, so the intent carries what the main
        // screen puts in it rather than anything built here.
        shadowOf(liste).performItemClick(sira);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Detaylar.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Detaylar.class, intent).setup().get();
    }

    private String metin(Detaylar detay, int id) {
        return ((TextView) detay.findViewById(id)).getText().toString();
    }

    private int favori(Detaylar detay, long id) {
        // Reads the stored flag straight from the database, so the test checks persistence and not
        // just the button label.
        Cursor c = new Veritabani(detay).getReadableDatabase()
                .rawQuery("SELECT Favori FROM tarifler WHERE TarifID = " + id, null);
        c.moveToFirst();
        int favori = c.getInt(0);
        c.close();
        return favori;
    }

    @Test
    public void tarifDetaylariniGosterir() throws Exception {
        Detaylar detay = satiraDokun(0);
        assertEquals("Cevizli Kurabiye", metin(detay, R.id.BaslikDetay));
        assertEquals("25 Dk", metin(detay, R.id.PisirmeSuresiDetay));
        assertEquals("20 Kişilik", metin(detay, R.id.KacKisilikDetay));
        assertEquals("Tereyağı ile", metin(detay, R.id.AciklamaDetay).substring(0, 12));
        assertEquals("125 gr tereyağı", metin(detay, R.id.MalzemelerDetay).substring(0, 15));
        // The first recipe starts as a favorite, so its button offers removal and opening the
        // screen shows no toast.
        assertEquals("Çıkar", metin(detay, R.id.Favori));
        assertNull(ShadowToast.getLatestToast());
        assertNotEquals(0, detay.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The image arrives asynchronously, so the drawable is checked only after waiting.
        Baslat.resimleriBekle();
        assertNotNull(((ImageView) detay.findViewById(R.id.ResimDetay)).getDrawable());
    }

    @Test
    public void favoriEklerVeCikarir() {
        Detaylar detay = satiraDokun(1);
        assertEquals("Favorile", metin(detay, R.id.Favori));
        detay.findViewById(R.id.Favorim).performClick();
        assertEquals("Çıkar", metin(detay, R.id.Favori));
        assertEquals("Tarif Favorilere Eklendi", ShadowToast.getTextOfLatestToast());
        // The test takes row 1 of the list to be TarifID 2, and the direct database read depends
        // on that mapping.
        assertEquals(1, favori(detay, 2));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Favoriler).performClick();
        // Two favorites are expected, the first recipe's existing one plus the one just added,
        // because the new MainActivity reads the same database.
        assertEquals(2, ((ListView) main.findViewById(R.id.listView)).getAdapter().getCount());

        // A second click on the same button undoes the first, so the label, toast and stored flag
        // return to their starting values.
        detay.findViewById(R.id.Favorim).performClick();
        assertEquals("Favorile", metin(detay, R.id.Favori));
        assertEquals("Tarif Favorilerden Çıkarıldı", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favori(detay, 2));
    }
}
