/*
 * Holds one recipe row. MainActivity's loader fills id, Baslik, KacKisilik, PisirmeSuresi and
 * ResimYolu through the setters, and Adapter reads them back to draw list rows and supply row ids.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

public class TarifModel {
    /**
     * Holds the table's TarifID, which Adapter.getItemId returns as the ListView row id.
     */
    private long id;
    private String Baslik;
    private int KacKisilik;
    /**
     * Adapter shows values below 1 in these two int fields as "Bulunamadı" instead of a number.
     */
    private int PisirmeSuresi;
    private String Aciklama;
    private String Malzemeler;
    /**
     * A drawable resource name, not a file path; Adapter.getImageId turns it into a resource id.
     */
    private String ResimYolu;

    /**
     * Leaves id at 0, both ints at 0 and every String null until the setters run.
     */
    public TarifModel(){}


    /**
     * id is not a parameter, so it stays 0 until setId is called.
     */
    public TarifModel(String baslik, int kacKisilik, int pisirmeSuresi, String aciklama, String malzemeler, String resimYolu) {
        Baslik = baslik;
        KacKisilik = kacKisilik;
        PisirmeSuresi = pisirmeSuresi;
        Aciklama = aciklama;
        Malzemeler = malzemeler;
        ResimYolu = resimYolu;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBaslik() {
        return Baslik;
    }

    public void setBaslik(String baslik) {
        Baslik = baslik;
    }

    public int getKacKisilik() {
        return KacKisilik;
    }

    public void setKacKisilik(int kacKisilik) {
        KacKisilik = kacKisilik;
    }

    public int getPisirmeSuresi() {
        return PisirmeSuresi;
    }

    public void setPisirmeSuresi(int pisirmeSuresi) {
        PisirmeSuresi = pisirmeSuresi;
    }

    public String getAciklama() {
        return Aciklama;
    }

    public void setAciklama(String aciklama) {
        Aciklama = aciklama;
    }

    public String getMalzemeler() {
        return Malzemeler;
    }

    public void setMalzemeler(String malzemeler) {
        Malzemeler = malzemeler;
    }

    public String getResimYolu() {
        return ResimYolu;
    }

    public void setResimYolu(String resimYolu) {
        ResimYolu = resimYolu;
    }

}
