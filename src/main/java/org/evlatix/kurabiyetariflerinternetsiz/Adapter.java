/*
 * Turns a list of TarifModel rows into ListView rows. getView inflates a fresh listele layout for
 * each position and fills it with the row's text and two icons. Images are looked up by name among
 * the app's drawable resources through getImageId, then loaded by Picasso. getItemId returns each
 * model's id, so a tapped row hands its database TarifID to the click listener.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class Adapter extends BaseAdapter {

    List<TarifModel> tarifModel;
    LayoutInflater layoutInflater;
    Activity activity;

    /**
     * The activity is kept both to obtain the inflater and as the Context for the drawable and
     * font lookups in getView. The list is held by reference, so later changes to it show up in
     * getCount and getView.
     */
    public Adapter(Activity c,  List<TarifModel> model) {
        this.layoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tarifModel = model;
        this.activity = c;
    }



    @Override
    public int getCount() {
        return tarifModel.size();
    }

    @Override
    public Object getItem(int i) {
        return tarifModel.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The model id is the TarifID column, and MainActivity forwards it unchanged to Detaylar
        // as the "ID" extra.
        return tarifModel.get(i).getId();
    }
    /**
     * Resolves "drawable/" plus the name inside this package. For example, "kackisilik" gives the
     * id of R.drawable.kackisilik. Android's getIdentifier returns 0 when no resource has that
     * name.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call, so the view argument is replaced rather than
        // reused.
        view = layoutInflater.inflate(R.layout.listele,null);
        TextView Baslik = view.findViewById(R.id.BaslikCutomList);
        TextView PisirmeSuresi = view.findViewById(R.id.PisirmeSuresiCutomList);
        TextView KacKisilik = view.findViewById(R.id.KacKisilikCutomList);
        ImageView ResimYolu = view.findViewById(R.id.ListeleResim);
        ImageView KacKisilikResim = view.findViewById(R.id.KacKisilikResim);
        ImageView PisirmeSuresiResim = view.findViewById(R.id.PisirmeSuresiResim);
        // The two fixed icons are scaled to 50x50 and center-cropped; the recipe picture below is
        // scaled to 200x200.
        Picasso.get().load(getImageId(this.activity,"kackisilik")).resize(50,50).centerCrop().into(KacKisilikResim);
        Picasso.get().load(getImageId(this.activity,"pisirmesuresi")).resize(50,50).centerCrop().into(PisirmeSuresiResim);

        TypeFaceProvider typefaces = new TypeFaceProvider();
        Typeface typeFace = typefaces.getTypeFace(this.activity, "Dosis-SemiBold");
        KacKisilik.setTypeface(typeFace);
        PisirmeSuresi.setTypeface(typeFace);
        Baslik.setTypeface(typefaces.getTypeFace(this.activity, "Dosis-Medium"));

        TarifModel dataModal = this.tarifModel.get(i);
        int resId = getImageId(this.activity, dataModal.getResimYolu());
        Picasso.get().load(resId).resize(200,200).centerCrop().into(ResimYolu);

        String PisirmeSuresiM = dataModal.getPisirmeSuresi()+" dk";
        String KacKisilikM = dataModal.getKacKisilik()+" Kişilik";
        // Values below 1 are shown as "Bulunamadı" instead of a number. For example, PisirmeSuresi
        // 25 shows "25 dk", while 0 shows "Bulunamadı".
        if (dataModal.getPisirmeSuresi() < 1) PisirmeSuresiM="Bulunamadı";
        if (dataModal.getKacKisilik() < 1)   KacKisilikM="Bulunamadı";
        Baslik.setText(dataModal.getBaslik());
        PisirmeSuresi.setText(PisirmeSuresiM);
        KacKisilik.setText(KacKisilikM);
        return view;

    }
}
