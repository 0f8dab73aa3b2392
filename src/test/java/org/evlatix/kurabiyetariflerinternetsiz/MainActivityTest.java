/*
 * Exercises the main recipe list: row contents and images, search filtering by title, and
 * switching between all recipes and favorites. Each test gets a fresh MainActivity from the
 * @Before method after Picasso is set up. It reads titles through basliklar, which joins the
 * TarifModel titles in the adapter with a semicolon after each.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView liste;

    @Before
    public void baslat() {
        Baslat.picassoKur();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        liste = activity.findViewById(R.id.listView);
    }

    private String basliklar() {
        ListAdapter adapter = liste.getAdapter();
        StringBuilder basliklar = new StringBuilder();
        // A null adapter counts as no rows and gives an empty string, which the empty-result
        // checks rely on.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            basliklar.append(((TarifModel) adapter.getItem(i)).getBaslik()).append(';');
        }
        return basliklar.toString();
    }

    private String metin(View satir, int id) {
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    @Test
    public void tarifListesiSatirlariGosterir() throws Exception {
        assertEquals("Cevizli Kurabiye;Tahinli Kurabiye;Un Kurabiyesi;Çikolatalı Kurabiye;", basliklar());
        View[] satirlar = new View[4];
        // Rows are built straight from the adapter with no recycled view, so all four exist even
        // if the ListView has not laid them out.
        for (int i = 0; i < 4; i++) satirlar[i] = liste.getAdapter().getView(i, null, liste);
        // The list expects "25 dk" while the detail test expects "25 Dk" for the same recipe, so
        // the two screens format the time differently.
        assertEquals("25 dk", metin(satirlar[0], R.id.PisirmeSuresiCutomList));
        assertEquals("20 Kişilik", metin(satirlar[0], R.id.KacKisilikCutomList));
        // Rows 2 and 3 expect the placeholder Bulunamadı in place of a missing serving count or
        // cooking time.
        assertEquals("Bulunamadı", metin(satirlar[2], R.id.KacKisilikCutomList));
        assertEquals("Bulunamadı", metin(satirlar[3], R.id.PisirmeSuresiCutomList));
        Baslat.resimleriBekle();
        for (View satir : satirlar) {
            // After waiting, every one of the three image views in each row must hold a drawable.
            for (int id : new int[]{R.id.ListeleResim, R.id.KacKisilikResim, R.id.PisirmeSuresiResim}) {
                assertNotNull(((ImageView) satir.findViewById(id)).getDrawable());
            }
        }
    }

    @Test
    public void aramaBasligaGoreSuzer() {
        EditText arama = activity.findViewById(R.id.yemekArama);
        // Lowercase "tahin" still finds "Tahinli Kurabiye", so the filter matches a substring
        // without regard to case.
        arama.setText("tahin");
        assertEquals("Tahinli Kurabiye;", basliklar());
        arama.setText("");
        assertEquals(4, liste.getAdapter().getCount());
        arama.setText("Baklava");
        // When nothing matches, the adapter is removed entirely rather than replaced by an empty
        // one, and a toast is shown.
        assertNull(liste.getAdapter());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Aradığınız Tarif Bulunamadı."));
    }

    @Test
    public void favorilerGorunumu() {
        View favoriler = activity.findViewById(R.id.Favoriler);
        View anaSayfa = activity.findViewById(R.id.AnaSayfa);
        favoriler.performClick();
        assertEquals("Cevizli Kurabiye;", basliklar());
        // In favorites view the home button shows and the favorites button hides, and going home
        // swaps them back.
        assertEquals(View.VISIBLE, anaSayfa.getVisibility());
        assertEquals(View.INVISIBLE, favoriler.getVisibility());
        anaSayfa.performClick();
        assertEquals(4, liste.getAdapter().getCount());
        assertEquals(View.VISIBLE, favoriler.getVisibility());

        ContentValues deger = new ContentValues();
        deger.put("Favori", 0);
        // Clearing Favori on every row forces the empty-favorites case, whose toast text differs
        // from the search miss.
        new Veritabani(activity).getWritableDatabase().update("tarifler", deger, null, null);
        favoriler.performClick();
        assertEquals("", basliklar());
        assertEquals("Tarif Bulunamadı", ShadowToast.getTextOfLatestToast());
    }
}
