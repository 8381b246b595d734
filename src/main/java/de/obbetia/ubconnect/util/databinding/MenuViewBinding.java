/*
 * Binds the customMenuIcon attribute by passing the drawable to set on the MenuView's public icon
 * field, with no null check.
 */
package de.obbetia.ubconnect.util.databinding;

import android.graphics.drawable.Drawable;

import androidx.databinding.BindingAdapter;

import de.obbetia.ubconnect.ui.template.MenuView;

public class MenuViewBinding {

    @BindingAdapter(value = {"customMenuIcon"})
    public static void setIcon(final MenuView menuView, final Drawable drawable) {
        menuView.icon.set(drawable);
    }
}
