/*
 * Walks every field of R.layout and asks the generated mapper whether "layout/<name>_0" has a
 * binding, skipping those that do not. It inflates each binding layout and checks that its class
 * name is derived from the layout name, counting the layouts checked.
 */
package de.obbetia.ubconnect.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.DataBinderMapperImpl;
import de.obbetia.ubconnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every data-binding layout inflates into its own binding class, with each view of the class it is cast to. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Views in the layouts can rely on theme attributes, which need the app theme here.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue; // not a data-binding layout of the app
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            String expected = "";
            // Snake case becomes camel case, e.g. "listitem_edit_underblanket" becomes
            // "ListitemEditUnderblanket".
            for (String part : field.getName().split("_")) {
                expected += Character.toUpperCase(part.charAt(0)) + part.substring(1);
            }
            // The layout name serves as the failure message.
            assertEquals(field.getName(), expected + "BindingImpl", binding.getClass().getSimpleName());
            checked++;
        }
        // Adding or removing a binding layout changes this count, so the test fails until the
        // number is updated.
        assertEquals(41, checked);
    }
}
