/*
 * Custom toolbar that inflates a data-bound layout and passes itself in as the layout's view
 * variable, so bindings can read its observable title and icons. The constructor fills these
 * observables from XML attributes, and setTitle changes the title at runtime. Left and right
 * clicks go through leftButtonClick and rightButtonClick to listeners that are optional and can be
 * replaced. getIconVisibility lets a binding collapse an icon slot whose drawable is null.
 */
package de.obbetia.ubconnect.ui.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ViewToolbarBinding;

public class AppToolbar extends FrameLayout {

  /**
   * These are observable, so calling set() on any of them refreshes every binding that reads it,
   * with no manual view updates.
   */
  public ObservableString title = new ObservableString();
  public ObservableField<Drawable> iconLeft = new ObservableField<>();
  public ObservableField<Drawable> iconRight = new ObservableField<>();

  public AppToolbar(Context context) {
    this(context, null);
  }

  public AppToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AppToolbar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // inflate layout
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
    ViewToolbarBinding viewToolbarBinding = DataBindingUtil.inflate(inflater, R.layout.view_toolbar, this, true);
    viewToolbarBinding.setView(this);

    // styleable indices: 0 = left icon, 1 = right icon, 2 = title
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar, defStyle, 0);
    // The finally block recycles the TypedArray even if reading an attribute throws.
    try {
      // An absent attribute yields null, which leaves the title empty and the matching icon unset.
      title.set(typedArray.getString(R.styleable.AppToolbar_toolbarTitle));
      iconLeft.set(typedArray.getDrawable(R.styleable.AppToolbar_iconLeft));
      iconRight.set(typedArray.getDrawable(R.styleable.AppToolbar_iconRight));
    } finally {
      typedArray.recycle();
    }
  }

  public void setTitle(int titleResId) {
    setTitle(getResources().getString(titleResId));
  }

  public void setTitle(String title) {
    this.title.set(title);
  }

  private ButtonClickListener mLeftListener;
  private ButtonClickListener mRightListener;

  public interface ButtonClickListener {
    void onClick();
  }

  public void setLeftButtonListener(ButtonClickListener listener) {
    mLeftListener = listener;
  }

  public void setRightButtonListener(ButtonClickListener listener) {
    mRightListener = listener;
  }

  public void leftButtonClick() {
    // A click with no listener registered is silently ignored.
    if (mLeftListener != null) {
      mLeftListener.onClick();
    }
  }

  public void rightButtonClick() {
    if (mRightListener != null) {
      mRightListener.onClick();
    }
  }

  /**
   * A missing drawable maps to GONE rather than INVISIBLE, so the empty slot takes no space.
   */
  public int getIconVisibility(ObservableField<Drawable> icon) {
    return icon.get() != null ? View.VISIBLE : View.GONE;
  }

}
