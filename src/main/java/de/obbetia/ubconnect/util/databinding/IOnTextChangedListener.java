/*
 * Callback receiving an EditText's whole current text as a String after each change.
 */
package de.obbetia.ubconnect.util.databinding;

public interface IOnTextChangedListener {
    void onTextChanged(String text);
}
