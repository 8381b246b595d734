/*
 * Two-way data binding of android:text for CustomEditText, plus its customIcon attribute. setText
 * writes model values into the view, getText reads the view's text back as a String, and the
 * TextWatcher bound through android:textAttrChanged tells the binding when the text changes. Each
 * edit runs view, then watcher, then model, then setText again; the equality checks in setText end
 * that loop by skipping writes that would not change the text.
 */
package de.obbetia.ubconnect.util.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.template.CustomEditText;

public class CustomEditTextBindingAdapter {

    @BindingAdapter("android:text")
    public static void setText(CustomEditText view, CharSequence text) {

        final CharSequence oldText = view.getText();
        // A null model value counts as equal to an empty field, so null never rewrites text that
        // is already empty.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text relies on its own equals, while plain text is compared character by
        // character; for example, a StringBuilder holding "ab" against a field showing "ab" is
        // unchanged and is not written.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    @InverseBindingAdapter(attribute = "android:text")
    public static String getText(CustomEditText view) {
        return view.getText();
    }

    @BindingAdapter(value = {"android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(CustomEditText customEditText,
                                      final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // trackListener stores the new watcher on the view under R.id.textWatcher and returns the
        // one stored before; removing that one means only the latest watcher fires after a rebind.
        final TextWatcher oldValue = ListenerUtil.trackListener(customEditText, newValue, R.id.textWatcher);
        if (oldValue != null) {
            customEditText.removeTextChangedListener(oldValue);
        }
        customEditText.addTextChangedListener(newValue);
    }

    @BindingAdapter(value = {"customIcon"})
    public static void setIcon(CustomEditText customEditText, Drawable icon) {
        customEditText.setIcon(icon);
    }

    /**
     * Returns true when exactly one side is null, when the lengths differ or when any character
     * differs; for example, "abc" against "abd" differs at index 2, and two nulls count as
     * unchanged.
     */
    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
