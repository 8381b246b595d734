/*
 * Adapters for TextView. movementMethod is set as given, and html is parsed in HtmlCompat legacy
 * mode into styled text. A null or empty html body is skipped, so the previous text stays.
 */
package de.obbetia.ubconnect.util.databinding;

import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.BindingAdapter;

public class TextViewBindings {
    @BindingAdapter("movementMethod")
    public static void setMovementMethod(TextView view, MovementMethod movementMethod) {
        view.setMovementMethod(movementMethod);
    }

    @BindingAdapter("html")
    public static void setHtml(TextView view, String body) {
        if (!TextUtils.isEmpty(body)) {
            view.setText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }
}
