/*
 * Two adapters share the increase attribute and differ only in listener type. An
 * InverseBindingListener is wrapped as a progress-change listener, while an
 * OnProgressUpdateListener is handed to the seek bar unchanged.
 */
package de.obbetia.ubconnect.util.databinding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import de.obbetia.ubconnect.ui.custom.SeekbarNew;

public class SeekArcBinding {

    @BindingAdapter("increase")
    public static void setAttrChangeListener(SeekbarNew seekArc, InverseBindingListener listener) {
        seekArc.setOnProgressChangeListener(listener::onChange);
    }

    @BindingAdapter("increase")
    public static void setAttrChangeListener(SeekbarNew seekArc, SeekbarNew.OnProgressUpdateListener listener) {
        seekArc.setOnProgressUpdateListener(listener);
    }
}
