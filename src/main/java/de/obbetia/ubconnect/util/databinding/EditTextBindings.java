/*
 * Binding adapters for a plain EditText. Text changes are forwarded to an IOnTextChangedListener
 * as the whole current text, and focus changes are forwarded to an IOnFocusChangedListener. Each
 * call adds a new watcher, while the focus binding replaces the view's single focus listener.
 */
package de.obbetia.ubconnect.util.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class EditTextBindings {

    @BindingAdapter({"onTextChanged"})
    public static void setOnTextChangedListener(EditText editText, IOnTextChangedListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null listener is allowed here; the text is turned into a String before it is
                // delivered.
                if(listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @BindingAdapter({"onFocusChanged"})
    public static void onFocusChange(EditText editText, IOnFocusChangedListener listener) {
        // The listener is called both when focus is gained and when it is lost, with the new
        // state.
        editText.setOnFocusChangeListener((v, hasFocus) -> {listener.onFocusChanged(hasFocus);});
    }
}
