/*
 * Compound input field that inflates a layout holding an edit text, an icon image and a
 * TextInputLayout, and presents them as one view. Text, input type, enabled state and text
 * watchers go to the edit text, the hint goes to the TextInputLayout and the icon goes to the
 * image view. The constructor applies XML attributes through the same setters used at runtime.
 * setEnabled removes the edit text's background while the field is disabled and restores the
 * background captured at construction when it is enabled again.
 */
package de.obbetia.ubconnect.ui.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ResourceHelper;

public class CustomEditText extends LinearLayout {
  private AppCompatEditText mEditText;
  private AppCompatImageView mImageView;
  private TextInputLayout mTextInputLayout;

  /**
   * Holds the edit text's background from just after inflation; setEnabled(true) restores it after
   * a disable has cleared it.
   */
  private Drawable mOriginalBackground;

  public CustomEditText(Context context) {
    this(context, null);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Inflate layout
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_edit_text, this, true);

    mEditText = findViewById(R.id.edit_text);
    mImageView = findViewById(R.id.image_view);
    mTextInputLayout = findViewById(R.id.text_input_layout);

    // This must run before the constructor calls setEnabled. Otherwise this field would still be
    // null, and even enabling would clear the background.
    mOriginalBackground = mEditText.getBackground();

    // styleable indices: 0 = enabled, 1 = input type, 2 = hint, 3 = icon, 4 = text
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyleAttr, 0);
    try {
      setText(a.getString(R.styleable.CustomEditText_text));
      setHint(a.getString(R.styleable.CustomEditText_hint));
      setIcon(a.getDrawable(R.styleable.CustomEditText_customIcon));
      // If the XML gives no inputType, the field uses plain text input.
      setInputType(a.getInt(R.styleable.CustomEditText_android_inputType, InputType.TYPE_CLASS_TEXT));
      // If the XML gives no enabled attribute, the field starts enabled, which also keeps the
      // captured background.
      setEnabled(a.getBoolean(R.styleable.CustomEditText_android_enabled, true));
    } finally {
      a.recycle();
    }
  }

  public String getText() {
    // The edit text returns an Editable, so this copies it to an immutable String snapshot.
    return mEditText.getText().toString();
  }

  public void setText(CharSequence text) {
    mEditText.setText(text);
  }

  public void setText(int resId) {
    // The resource id is resolved to a string here, so the edit text always receives text rather
    // than an id.
    mEditText.setText(getResources().getString(resId));
  }

  public CharSequence getHint() {
    return mTextInputLayout.getHint();
  }

  public void setHint(CharSequence hint) {
    mTextInputLayout.setHint(hint);
  }

  public void setHint(int resId) {
    mTextInputLayout.setHint(getResources().getString(resId));
  }

  public int getInputType() {
    return mEditText.getInputType();
  }

  public void setInputType(int inputType) {
    mEditText.setInputType(inputType);
  }

  public Drawable getIcon() {
    return mImageView.getDrawable();
  }

  public void setIcon(Drawable drawable) {
    mImageView.setImageDrawable(drawable);
  }

  public void setIcon(int resId) {
    mImageView.setImageDrawable(ResourceHelper.getDrawable(getContext(), resId));
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the inner edit text is toggled; the container's own flag stays unchanged because
    // super.setEnabled is not called.
    mEditText.setEnabled(enabled);
    // Disabling removes the background entirely, and enabling puts back the one stored in
    // mOriginalBackground.
    mEditText.setBackground(enabled ? mOriginalBackground : null);
  }

  @Override
  public boolean isEnabled() {
    // Reads the inner edit text's state, because that is what setEnabled changes, not this
    // container's flag.
    return mEditText.isEnabled();
  }

  /**
   * Watchers attach to the inner edit text. To remove one, pass the same instance to
   * removeTextChangedListener.
   */
  public void addTextChangedListener(TextWatcher textWatcher) {
    mEditText.addTextChangedListener(textWatcher);
  }

  public void removeTextChangedListener(TextWatcher textWatcher) {
    mEditText.removeTextChangedListener(textWatcher);
  }
}
