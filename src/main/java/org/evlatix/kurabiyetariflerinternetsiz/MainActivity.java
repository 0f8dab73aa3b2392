/*
 * Lists recipes from the "tarifler" table in a ListView and reloads that list in one of three
 * modes through TarifleriYukle: all recipes, a title search, or favorites only. Two image buttons
 * toggle each other's visibility, so one switches to favorites and the other back to all. The
 * search box reloads the list on every text change. Tapping a row starts Detaylar with the row's
 * id.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private ImageView Favoriler,AnaSayfa;
    private Adapter adapter ;
    private ListView Listemiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Favoriler = findViewById(R.id.Favoriler);
        AnaSayfa = findViewById(R.id.AnaSayfa);

        // Shows favorites and reveals AnaSayfa as the way back, hiding this button.
        Favoriler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnaSayfa.setVisibility(View.VISIBLE);
                Favoriler.setVisibility(View.INVISIBLE);
                TarifleriYukle("",1);
            }
        });

        // Returns to the full list and swaps the two buttons' visibility back.
        AnaSayfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnaSayfa.setVisibility(View.INVISIBLE);
                Favoriler.setVisibility(View.VISIBLE);
                TarifleriYukle("",0);
            }
        });

        // Listemiz must be assigned before the first TarifleriYukle call below, since that method
        // sets its adapter.
        Listemiz = findViewById(R.id.listView);
        Listemiz.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        Listemiz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), Detaylar.class);
                // id comes from Adapter.getItemId, which is the row's TarifID.
                intent.putExtra("ID", id);
                startActivity(intent);

            }
        });
        TarifleriYukle("",0);
        final EditText yemekArama = findViewById(R.id.yemekArama);
        yemekArama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Empty text reloads every recipe; otherwise the current text is searched. Searches
            // always pass 0, so typing while favorites are shown searches all recipes without
            // changing the buttons' visibility.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() == 0){
                    TarifleriYukle("",0);
                }
                else{
                    TarifleriYukle(yemekArama.getText().toString(),0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }
    /**
     * FavoritiGetir 1 takes priority over SearchKey. The method queries the matching rows, copies
     * them into TarifModel objects and installs a new Adapter only when at least one row came
     * back; otherwise it shows a toast. For example, ("",1) selects Favori = '1', and ("kek",0)
     * selects Baslik LIKE '%kek%'.
     */
    public void TarifleriYukle(String SearchKey,Integer FavoritiGetir) {
        // The list is cleared in search and favorites modes, so a query with no result leaves it
        // empty. In the all-recipes mode with no rows, the previous adapter stays.
        if(SearchKey.length() > 0 || FavoritiGetir == 1) {
            Listemiz.setAdapter(null);
        }
        Veritabani VT = new Veritabani(getApplicationContext());
        SQLiteDatabase db = VT.getReadableDatabase();
        List<TarifModel> tarifler = new ArrayList<TarifModel>();
        Cursor SQLCursor;
        if(FavoritiGetir == 1) {
            SQLCursor = db.query("tarifler",
                    new String[]{"TarifID", "Baslik", "KacKisilik", "PisirmeSuresi", "Icerik", "ResimYolu"},
                    "Favori = ?", new String[]{"1"}, null, null, null);
        }else {
            // In LIKE, a % or _ typed by the user also acts as a wildcard inside the bound
            // pattern.
            if (SearchKey.length() > 0) {
                SQLCursor = db.query("tarifler",
                        new String[]{"TarifID", "Baslik", "KacKisilik", "PisirmeSuresi", "Icerik", "ResimYolu"},
                        "Baslik LIKE ?", new String[]{"%" + SearchKey + "%"}, null, null, null);
            } else {
                SQLCursor = db.query("tarifler",
                        new String[]{"TarifID", "Baslik", "KacKisilik", "PisirmeSuresi", "Icerik", "ResimYolu"},
                        null, null, null, null, null);

            }
        }
        // Column positions are looked up once by name and reused for every row.
        final int TarifID           = SQLCursor.getColumnIndex("TarifID");
        final int Baslik            = SQLCursor.getColumnIndex("Baslik");
        final int KacKisilik        = SQLCursor.getColumnIndex("KacKisilik");
        final int PisirmeSuresi     = SQLCursor.getColumnIndex("PisirmeSuresi");
        final int ResimYolu         = SQLCursor.getColumnIndex("ResimYolu");

        // A fresh cursor starts before the first row, so this moves to row one and returns false
        // when the result is empty.
        if (SQLCursor.moveToNext()) {
            do {
                TarifModel model = new TarifModel();
                model.setId(SQLCursor.getLong(TarifID));
                model.setBaslik(SQLCursor.getString(Baslik));
                model.setKacKisilik(SQLCursor.getInt(KacKisilik));
                model.setPisirmeSuresi(SQLCursor.getInt(PisirmeSuresi));
                model.setResimYolu(SQLCursor.getString(ResimYolu));
                tarifler.add(model);
            } while (SQLCursor.moveToNext());

            // A new Adapter is built for each load, bound to this activity and the freshly built
            // list.
            adapter = new Adapter(this, tarifler); // burada tek isimiz Listemizi adapter ile ListView yapısını eslemek.
            Listemiz.setAdapter(adapter);
        } else if(SearchKey.length() > 0)
            Toast.makeText(getApplicationContext(), "Aradığınız Tarif Bulunamadı.\nİpucu: Tarifin başlığında geçen bir kelimeyi yazmanız yeterlidir.", Toast.LENGTH_SHORT).show();
        else Toast.makeText(getApplicationContext(), "Tarif Bulunamadı", Toast.LENGTH_SHORT).show();
        db.close();
    }
}
