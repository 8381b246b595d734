/*
 * A dialog with a data-bound text field, a message and two buttons. Its configuration travels in
 * the arguments; createPresenter unpacks them into fields and into an EditTextDialogPresenter that
 * holds the typed text. onCreateDialog reads the fields that createPresenter fills, so it depends
 * on the presenter having been created first. onStart disables OK, and the presenter re-enables it
 * through setOkButtonEnabled. A press on either button passes the presenter's current text to the
 * caller's listener.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.view.MVPDialogFragment;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.DialogEditTextBinding;
import de.obbetia.ubconnect.presenter.EditTextDialogPresenter;

public class EditTextDialogFragment extends MVPDialogFragment<EditTextDialogPresenter>
		implements DialogInterface.OnClickListener, EditTextDialogPresenter.OnOkButtonEnabledListener,
		EditTextDialogPresenter.OnFocusChangedListener {
	private static final String ARG_TITLE = "arg.mTitle";
	private static final String ARG_MESSAGE = "arg.mMessage";
	private static final String ARG_HINT = "arg.hint";
	private static final String ARG_HINTVALUE = "arg.hintValue";
	private static final String ARG_TEXT = "arg.text";
	private static final String ARG_POSITIVE_BTN = "arg.positive_btn";
	private static final String ARG_NEGATIVE_BTN = "arg.negative_btn";
	private static final String ARG_INPUT_TYPE = "arg.input.type";

	private String mTitle;
	private String mMessage;
	private String mHint;
	private String mHintValue;
	private String mText;
	private String mPositiveButtonText;
	private String mNegativeButtonText;
	private int mInputType;

	private OnButtonClickListener mPositiveButtonListener;
	private OnButtonClickListener mNegativeButtonListener;
	private AlertDialog mDialog;

	public EditTextDialogFragment() {
	}

	public static EditTextDialogFragment newInstance(String title, String message, String hint, String hintValue, String text, String positiveButton, String negativeButton) {
		// Default input type: single-line plain text with keyboard suggestions off.
		return newInstance(title, message, hint, hintValue, text, positiveButton, negativeButton, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
	}

	public static EditTextDialogFragment newInstance(String title, String message, String hint, String hintValue, String text, String positiveButton, String negativeButton, int inputType) {
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_MESSAGE, message);
		args.putString(ARG_HINT, hint);
		args.putString(ARG_HINTVALUE, hintValue);
		args.putString(ARG_TEXT, text);
		args.putString(ARG_POSITIVE_BTN, positiveButton);
		args.putString(ARG_NEGATIVE_BTN, negativeButton);
		args.putInt(ARG_INPUT_TYPE, inputType);
		EditTextDialogFragment fragment = new EditTextDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public EditTextDialogPresenter createPresenter() {
		// The arguments are read without a null check, so the fragment must be built through
		// newInstance. A missing input type reads as 0.
		Bundle bundle = getArguments();
		mTitle = bundle.getString(ARG_TITLE);
		mMessage = bundle.getString(ARG_MESSAGE);
		mHint = bundle.getString(ARG_HINT);
		mHintValue = bundle.getString(ARG_HINTVALUE);
		mText = bundle.getString(ARG_TEXT);
		mPositiveButtonText = bundle.getString(ARG_POSITIVE_BTN);
		mNegativeButtonText = bundle.getString(ARG_NEGATIVE_BTN);
		mInputType = bundle.getInt(ARG_INPUT_TYPE);
		return new EditTextDialogPresenter(mText, mHint, mHintValue, mInputType, EditTextDialogFragment.this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Only the bound view is inflated with the alert-dialog theme; the dialog itself is built
		// with the plain context.
		ContextThemeWrapper context = new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialog);
		DialogEditTextBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit_text, null, false);
		view.setPresenter(mPresenter);

		// Kept in mDialog so that onStart can reach the positive button.
		return mDialog = new AlertDialog.Builder(getContext())
				.setTitle(mTitle)
				.setMessage(mMessage)
				.setView(view.getRoot())
				.setPositiveButton(mPositiveButtonText, this)
				.setNegativeButton(mNegativeButtonText, this)
				.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			// Both buttons report the presenter's current text, so the cancel listener also sees
			// what was typed.
			case DialogInterface.BUTTON_POSITIVE:
				if (mPositiveButtonListener != null) {
					mPositiveButtonListener.onClick(dialog, mPresenter.text.get());
				}
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				if (mNegativeButtonListener != null) {
					mNegativeButtonListener.onClick(dialog, mPresenter.text.get());
				}
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// AlertDialog buttons exist only once the dialog is shown, which the DialogFragment does
		// in super.onStart. This runs on every start, so OK is disabled again after a return to
		// the foreground until the presenter enables it.
		mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
	}

	@Override
	public void setOkButtonEnabled(boolean isEnabled) {
		AlertDialog dialog = ((AlertDialog) getDialog());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isEnabled);
	}

	@Override
	public void setOnFocus(boolean onFocus) {
		mPresenter.onFocusChangedListener().onFocusChanged(onFocus);
	}

	public void setPositiveButtonListener(OnButtonClickListener onButtonClickListener) {
		mPositiveButtonListener = onButtonClickListener;
	}

	public void setNegativeButtonListener(OnButtonClickListener onButtonClickListener) {
		mNegativeButtonListener = onButtonClickListener;
	}

	public interface OnButtonClickListener {
		void onClick(DialogInterface dialog, String text);
	}
}
