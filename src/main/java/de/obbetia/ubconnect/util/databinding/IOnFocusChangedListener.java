/*
 * Callback receiving an EditText's new focus state from the onFocusChanged binding.
 */
package de.obbetia.ubconnect.util.databinding;

public interface IOnFocusChangedListener {
    void onFocusChanged(boolean hasFocus);
}
