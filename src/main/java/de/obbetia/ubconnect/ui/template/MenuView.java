/*
 * Menu tab view that inflates a data-bound layout and passes itself in as the layout's view
 * variable.
 */
package de.obbetia.ubconnect.ui.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ViewMenuTabBinding;

public class MenuView extends FrameLayout {

  /**
   * The icon starts null and this class never sets it, so callers must supply it. Each set()
   * notifies every binding that reads it.
   */
  public ObservableField<Drawable> icon = new ObservableField<>();


  public MenuView(Context context) {
    this(context, null);
  }

  public MenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MenuView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // inflate layout
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    ViewMenuTabBinding viewMenuTabBinding = DataBindingUtil.inflate(inflater, R.layout.view_menu_tab, this, true);
    // Handing the binding this view gives the layout access to the public icon field.
    viewMenuTabBinding.setView(this);
  }


}
