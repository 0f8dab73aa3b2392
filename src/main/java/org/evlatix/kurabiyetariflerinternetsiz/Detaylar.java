/*
 * Shows one recipe from the "tarifler" table, chosen by the long "ID" extra, and lets the user
 * toggle its Favori column. onCreate first reads ID, because both the initial query and the click
 * handler's update select rows by it. FavoriDurumu carries the flag loaded from the row, and each
 * click flips it, writes it back and relabels the button to match. Any exception while loading the
 * row is caught and shown as a toast that includes the ID.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

public class Detaylar extends AppCompatActivity {

    private TextView Baslik,PisirmeSuresi,KacKisilik,Aciklama,Malzemeler,Favori;
    private LinearLayout Favorim;
    /**
     * 1 means the recipe is a favorite, and any other value means it is not. The field is set from
     * the Favori column during loading and stays null until that read succeeds.
     */
    private Integer FavoriDurumu;
    private ImageView ResimDetay;
    private long ID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaylar);
        // Keeps the screen on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // getExtras() must be non-null and carry a long under "ID"; MainActivity supplies it from
        // the tapped row's id.
        this.ID = getIntent().getExtras().getLong("ID");
        Baslik = findViewById(R.id.BaslikDetay);
        PisirmeSuresi = findViewById(R.id.PisirmeSuresiDetay);
        KacKisilik = findViewById(R.id.KacKisilikDetay);
        Aciklama = findViewById(R.id.AciklamaDetay);
        Malzemeler = findViewById(R.id.MalzemelerDetay);
        ResimDetay = findViewById(R.id.ResimDetay);
        Favorim = findViewById(R.id.Favorim);
        Favori = findViewById(R.id.Favori);
        TextView Malzemelerimiz = findViewById(R.id.Malzemeler);
        TextView Yapilisi = findViewById(R.id.Yapilisi);
        Typeface myTypeFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Dosis-SemiBold.ttf");

        Baslik.setTypeface(myTypeFace);
        PisirmeSuresi.setTypeface(myTypeFace);
        KacKisilik.setTypeface(myTypeFace);
        Aciklama.setTypeface(myTypeFace);
        Malzemeler.setTypeface(myTypeFace);
        Malzemelerimiz.setTypeface(myTypeFace);
        Yapilisi.setTypeface(myTypeFace);
        // Each click opens its own database helper, flips FavoriDurumu, stores "0" or "1" in
        // Favori for this row and shows a toast. For example, with FavoriDurumu 1, a click writes
        // "0" and sets the label to "Favorile".
        Favorim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Veritabani VT = new Veritabani(getApplicationContext());
                SQLiteDatabase db = VT.getReadableDatabase();
                ContentValues deger = new ContentValues();
                String Bildirim="";
                if(FavoriDurumu == 1) {
                    Bildirim = "Tarif Favorilerden Çıkarıldı";
                    FavoriDurumu = 0;
                    deger.put("Favori", "0");
                    Favori.setText("Favorile");
                }else {
                    Bildirim = "Tarif Favorilere Eklendi";
                     FavoriDurumu = 1;
                    deger.put("Favori", "1");
                    Favori.setText("Çıkar");
                }

                // ID is a long, so the clause is a plain number, such as "TarifID=12". Only the
                // Favori column is changed.
                db.update("tarifler",deger,"TarifID=" + ID,null);
                Toast.makeText(Detaylar.this, Bildirim, Toast.LENGTH_SHORT).show();
                db.close();
            }
        });
        try {
            Veritabani VT = new Veritabani(getApplicationContext());
            SQLiteDatabase db = VT.getReadableDatabase();
            // Selects the single row whose TarifID equals ID, passing it as a bound argument.
            Cursor SQLCursor = db.query("tarifler",
                    new String[]{"TarifID", "Baslik", "KacKisilik", "PisirmeSuresi", "Icerik", "Malzemeler", "ResimYolu","Favori"},
                    "TarifID = ?", new String[] {String.valueOf(ID)}, null, null, null);

            // With no matching row, the cursor is not on a row, so the reads below throw and
            // control goes to the catch block.
            SQLCursor.moveToFirst();
            final int BaslikObject    = SQLCursor.getColumnIndex("Baslik");
            final int KacKisilikObject = SQLCursor.getColumnIndex("KacKisilik");
            final int PisirmeSuresiObject = SQLCursor.getColumnIndex("PisirmeSuresi");
            final int IcerikObject = SQLCursor.getColumnIndex("Icerik");
            final int MalzemelerObject = SQLCursor.getColumnIndex("Malzemeler");
            final int ResimYoluObject       = SQLCursor.getColumnIndex("ResimYolu");
            final int FavoriObject       = SQLCursor.getColumnIndex("Favori");

            Baslik.setText(SQLCursor.getString(BaslikObject));
            PisirmeSuresi.setText(SQLCursor.getString(PisirmeSuresiObject)+" Dk");
            KacKisilik.setText(SQLCursor.getString(KacKisilikObject)+" Kişilik");
            Aciklama.setText(SQLCursor.getString(IcerikObject));
            Malzemeler.setText(SQLCursor.getString(MalzemelerObject));
            // The label changes to "Çıkar" only for 1; for any other value it keeps the text set
            // by the layout.
            FavoriDurumu = SQLCursor.getInt(FavoriObject);
            if( SQLCursor.getInt(FavoriObject)==1) Favori.setText("Çıkar");
            // Resolves the stored image name as a drawable, in the same way as Adapter.getImageId.
            int id = getResources().getIdentifier("drawable/" + SQLCursor.getString(ResimYoluObject), null, getApplicationContext().getPackageName());
            Picasso.get().load(id).into(ResimDetay);
            db.close();

        }catch (Exception H){
        Toast.makeText(getApplicationContext(), "Hata: " + H.getMessage().toString()+"----ID: "+this.ID, Toast.LENGTH_SHORT).show();
        }
    }
}
