/*
 * Backs a dialog with one text field, holding its text, hint, focus-only hint value and input type
 * as observables for data binding. Each text change stores the new text and tells the listener to
 * enable OK only when the text is not empty. Focus changes switch hintValue between the stored
 * hint value and an empty string.
 */
package de.obbetia.ubconnect.presenter;

import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.util.databinding.IOnFocusChangedListener;
import de.obbetia.ubconnect.util.databinding.IOnTextChangedListener;

public class EditTextDialogPresenter extends MVPPresenter {

    public ObservableString hint = new ObservableString();
    public ObservableString hintValue = new ObservableString();
    /**
     * The value shown in hintValue while the field has focus.
     */
    private String mHintValue = "";
    public ObservableString text = new ObservableString();
    public ObservableInt inputType = new ObservableInt();
    private OnOkButtonEnabledListener listener;

    public EditTextDialogPresenter(String text, String hint, String hintValue, int inputType, OnOkButtonEnabledListener listener) {
        this.mHintValue = hintValue;
        this.text.set(text);
        this.hint.set(hint);
        // Starts empty; mHintValue appears only once the field gains focus.
        this.hintValue.set("");
        this.inputType.set(inputType);
        this.listener = listener;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, text changes still update text but no longer notify anyone.
        listener = null;
    }

    public IOnTextChangedListener onTextChangedListener() {
        return newText -> {
            if (listener != null) {
                // An empty string disables OK and "a" enables it; whitespace alone counts as
                // non-empty.
                listener.setOkButtonEnabled(!newText.isEmpty());
            }
            text.set(newText);
        };
    }

    public IOnFocusChangedListener onFocusChangedListener() {
        return isFocused -> {
            if (isFocused) hintValue.set(mHintValue);
            else hintValue.set("");
        };
    }

    public interface OnOkButtonEnabledListener {
        void setOkButtonEnabled(boolean enable);
    }

    public interface OnFocusChangedListener {
        void setOnFocus(boolean isFocused);
    }
}
