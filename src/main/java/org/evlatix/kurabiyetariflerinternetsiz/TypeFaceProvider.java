/*
 * Loads a Typeface from the app's assets, turning a bare name into the path fonts/<fileName>.ttf.
 */
package org.evlatix.kurabiyetariflerinternetsiz;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFaceProvider {

    // assets/fonts altindaki yazi tipini adiyla yukler
    public Typeface getTypeFace(Context context, String fileName) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName + ".ttf");
    }
}
