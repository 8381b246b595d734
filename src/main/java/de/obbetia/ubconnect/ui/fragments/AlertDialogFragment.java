/*
 * A two-button alert dialog whose title, message, button texts and cancelability travel in the
 * fragment arguments, so they survive the fragment being recreated. newInstance packs them,
 * onCreate unpacks them into fields, and onCreateDialog builds the AlertDialog from those fields.
 * Button presses arrive at onClick, which forwards them to listeners the caller sets afterwards.
 * The listeners live only in fields, so a fragment recreated by the system starts with none set.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import de.obbetia.ubconnect.util.TextFormatUtils;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	private static final String ARG_TITLE = "arg.mTitle";
	private static final String ARG_MESSAGE = "arg.mMessage";
	private static final String ARG_POSITIVE_BTN = "arg.positive_btn";
	private static final String ARG_NEGATIVE_BTN = "arg.negative_btn";
	private static final String ARG_CANCELABLE = "arg.cancelable";

	private String mTitle;
	private String mMessage;
	private String mPositiveButtonText;
	private String mNegativeButtonText;
	private boolean mCancelable;

	private OnButtonClickListener mPositiveButtonListener;
	private OnButtonClickListener mNegativeButtonListener;

	/**
	 * The framework recreates fragments through this empty constructor; callers use newInstance so
	 * the arguments are present.
	 */
	public AlertDialogFragment() {
	}

	public static AlertDialogFragment newInstance(String title, String message, String positiveButton, String negativeButton) {
		// This shorter overload always makes the dialog cancelable.
		return newInstance(title, message, positiveButton, negativeButton, true);
	}

	public static AlertDialogFragment newInstance(String title, String message, String positiveButton, String negativeButton, boolean cancelable) {
		AlertDialogFragment fragment = new AlertDialogFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_MESSAGE, message);
		args.putString(ARG_POSITIVE_BTN, positiveButton);
		args.putString(ARG_NEGATIVE_BTN, negativeButton);
		args.putBoolean(ARG_CANCELABLE, cancelable);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			mTitle = args.getString(ARG_TITLE);
			mMessage = args.getString(ARG_MESSAGE);
			mPositiveButtonText = args.getString(ARG_POSITIVE_BTN);
			mNegativeButtonText = args.getString(ARG_NEGATIVE_BTN);
			// A missing key falls back to true, but with no arguments at all every field stays
			// null and mCancelable stays false.
			mCancelable = args.getBoolean(ARG_CANCELABLE, true);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog dialog = new AlertDialog.Builder(getContext())
				.setTitle(mTitle)
				.setMessage(TextFormatUtils.convertBluetoothToItalic(mMessage))
				.setPositiveButton(mPositiveButtonText, this)
				.setNegativeButton(mNegativeButtonText, this)
				.create();

		// One flag controls both cancelling by back press and by a tap outside the dialog.
		setCancelable(mCancelable);
		dialog.setCanceledOnTouchOutside(mCancelable);

		return dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A press on a button with no listener only dismisses the dialog; any other which value is
		// ignored.
		switch (which) {
			case Dialog.BUTTON_POSITIVE:
				if (mPositiveButtonListener != null) {
					mPositiveButtonListener.onClick(dialog);
				}
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				if (mNegativeButtonListener != null) {
					mNegativeButtonListener.onClick(dialog);
				}
				break;
		}
	}

	public void setPositiveButtonListener(OnButtonClickListener onButtonClickListener) {
		mPositiveButtonListener = onButtonClickListener;
	}

	public void setNegativeButtonListener(OnButtonClickListener onButtonClickListener) {
		mNegativeButtonListener = onButtonClickListener;
	}

	/**
	 * The callback is not told which button was pressed, so each button takes its own listener.
	 */
	public interface OnButtonClickListener {
		void onClick(DialogInterface dialog);
	}
}
