/*
 * Reusable dialog body that inflates a data-bound layout holding a title, a message, an edit text
 * and three buttons, all hidden at first. Callers reveal only the parts they need. Each text
 * setter shows its element for non-null text and hides it for null, and each button setter also
 * attaches the click listener. The edit text is opt-in through setEditText, can be switched to
 * decimal number input, and its content is read back with getEditText.
 */
package de.obbetia.ubconnect.ui.template;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ResourceHelper;
import de.obbetia.ubconnect.databinding.ViewDialogviewBinding;

public class DialogView extends LinearLayout {

  ViewDialogviewBinding mBinding;

  public DialogView(Context context) {
    this(context, null);
  }

  public DialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DialogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setOrientation(LinearLayout.VERTICAL);

    // inflate layout
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialogview, this, true);
    mBinding.setView(this);

    // init runs after the binding is created because it reaches the bound child views through
    // mBinding.
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    // Gives the whole dialog body the white box background drawable.
    setBackground(ResourceHelper.getDrawable(getContext(), R.drawable.bg_box_white));


    // Every element starts GONE, so a new DialogView shows only what the setters later turn on.
    mBinding.dialogTitle.setVisibility(View.GONE);
    mBinding.dialogMessage.setVisibility(View.GONE);
    mBinding.dialogPositiveButton.setVisibility(View.GONE);
    mBinding.dialogNeutralButton.setVisibility(View.GONE);
    mBinding.dialogNegativeButton.setVisibility(View.GONE);
    mBinding.editText.setVisibility(View.GONE);
  }

  public void setEditText(boolean isVisible, boolean forceDecimal){
    // Passing false leaves the current visibility unchanged rather than hiding an edit text that
    // is already shown.
    if(isVisible && mBinding.editText != null){
      if(forceDecimal){
        // The class and flag bits do not overlap, so adding them equals a bitwise OR: number input
        // that also accepts a decimal separator.
        mBinding.editText.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
      }

      mBinding.editText.setVisibility(View.VISIBLE);
    }
  }

  public String getEditText(){
    // If the binding has no edit text, the result is an empty string instead of a crash.
    if(mBinding.editText != null)
      return mBinding.editText.getText().toString();
    else
      return "";
  }

  public void setTitle(String title) {
    if (title != null) {
      mBinding.dialogTitle.setVisibility(View.VISIBLE);
      mBinding.dialogTitle.setText(title);
    } else {
      mBinding.dialogTitle.setVisibility(View.GONE);
    }
  }

  public void setMessage(String message) {
    if (message != null) {
      mBinding.dialogMessage.setVisibility(View.VISIBLE);
      mBinding.dialogMessage.setText(message);
    } else {
      mBinding.dialogMessage.setVisibility(View.GONE);
    }
  }


  /**
   * With null text the button is only hidden; the listener argument is ignored and any earlier
   * listener stays attached.
   */
  public void setPositiveButton(String text, OnClickListener listener) {
    if (text != null) {
      mBinding.dialogPositiveButton.setVisibility(View.VISIBLE);
      mBinding.dialogPositiveButton.setText(text);
      // The listener may be null, in which case the visible button does nothing on click.
      mBinding.dialogPositiveButton.setOnClickListener(listener);
    } else {
      mBinding.dialogPositiveButton.setVisibility(View.GONE);
    }
  }

  public void setNeutralButton(String text, OnClickListener listener) {
    if (text != null) {
      mBinding.dialogNeutralButton.setVisibility(View.VISIBLE);
      mBinding.dialogNeutralButton.setText(text);
      mBinding.dialogNeutralButton.setOnClickListener(listener);
    } else {
      mBinding.dialogNeutralButton.setVisibility(View.GONE);
    }
  }

  public void setNegativeButton(String text, OnClickListener listener) {
    if (text != null) {
      mBinding.dialogNegativeButton.setVisibility(View.VISIBLE);
      mBinding.dialogNegativeButton.setText(text);
      mBinding.dialogNegativeButton.setOnClickListener(listener);
    } else {
      mBinding.dialogNegativeButton.setVisibility(View.GONE);
    }
  }
}
