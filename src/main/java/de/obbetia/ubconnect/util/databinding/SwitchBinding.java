/*
 * Binds onCheckedChangeListener on any CompoundButton, replacing whatever checked-change listener
 * the button held before.
 */
package de.obbetia.ubconnect.util.databinding;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

public class SwitchBinding {

    @BindingAdapter(value = {"onCheckedChangeListener"})
    public static void setCheckedChangeListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }
}
