package de.obbetia.ubconnect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class ResourceHelper {
    /**
     * Uses Context.getDrawable from API 21 and ContextCompat below it. If the platform method is
     * absent at run time, NoSuchMethodError falls back to the compat lookup.
     */
    public static Drawable getDrawable(Context context, int id) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                return context.getDrawable(id);
            }
            return ContextCompat.getDrawable(context, id);
        } catch (NoSuchMethodError e) {
            // Fall back to the compat lookup when the platform method is missing
            return ContextCompat.getDrawable(context, id);
        }
    }

    /**
     * Same pattern as getDrawable, but Context.getColor needs API 23.
     */
    public static int getColor(Context context, int id) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                return context.getColor(id);
            }
            return ContextCompat.getColor(context, id);
        } catch (NoSuchMethodError e) {
            // Fall back to the compat lookup when the platform method is missing
            return ContextCompat.getColor(context, id);
        }
    }

    /**
     * Resources.getDimension returns pixels for the current display metrics.
     */
    public static float getDimension(Context context, int id){
        return context.getResources().getDimension(id);
    }
}
