package org.evlatix.kurabiyetariflerinternetsiz;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Asset'de tanimli bir veritabanini bize sunmaktadir  SQLiteAssetHelper'i  veritabani adi ve versiyonu
 * Verilerek veritabani denetim deseni olusturabiliriz.
 *
 * Kurucu metot olarak onu Extends ettigimiz SQLiteAssetHelper'in kurucusunu
 * Cagirmaliyiz. Bu nedenle kurucu metot icinde calistirmaliyiz. Parametre noktasi onemlidir.
 */

public class Veritabani extends SQLiteAssetHelper {

    // veritabani adi
    private static final String VeritabaniAdi = "KurabiyeTarifi.db";

    // Veritabani versiyonu
    private static final int Versiyonu = 1;

    // kurucu metot
    public Veritabani(Context ctx) {
        // SQLiteAssetHelper opens KurabiyeTarifi.db shipped in the app's assets/databases folder.
        // Null selects the default cursor factory.
        super(ctx, VeritabaniAdi, null, Versiyonu);
    }


}
