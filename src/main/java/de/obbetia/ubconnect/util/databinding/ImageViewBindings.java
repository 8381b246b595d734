/*
 * Binds app:srcCompat to an ImageView; a resource id of 0 is ignored, which leaves the current
 * image unchanged.
 */
package de.obbetia.ubconnect.util.databinding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageViewBindings {

    @BindingAdapter({"app:srcCompat"})
    public static void setImageResource(final ImageView imageView, final int resource) {
        if (resource != 0) {
            imageView.setImageResource(resource);
        }
    }

}
