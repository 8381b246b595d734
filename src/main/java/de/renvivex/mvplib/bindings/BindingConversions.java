package de.renvivex.mvplib.bindings;

import android.view.View;

import androidx.databinding.BindingConversion;

/**
 * Conversions applied by data binding.
 */
public class BindingConversions {

    /**
     * true gives VISIBLE, false gives GONE.
     */
    @BindingConversion
    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
