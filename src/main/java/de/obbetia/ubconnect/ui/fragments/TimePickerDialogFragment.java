/*
 * Shows a dialog for choosing a duration in hours and minutes. newInstance stores the two button
 * labels and a starting number of seconds in the arguments. onCreateDialog splits those seconds
 * across an hour picker and a minute picker and shows a text preview. Each picker change updates
 * mHours or mMinutes and the preview. A button press turns the fields back into seconds and passes
 * them to the listener set for that button.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.view.MVPDialogFragment;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.DialogTimePickerBinding;
import de.obbetia.ubconnect.presenter.TimePickerDialogPresenter;

public class TimePickerDialogFragment extends MVPDialogFragment<TimePickerDialogPresenter> implements DialogInterface.OnClickListener {

    private static final String ARG_POSITIVE_BTN = "arg.positive_btn";
    private static final String ARG_NEGATIVE_BTN = "arg.negative_btn";
    private static final String ARG_SECONDS = "arg.seconds";

    /**
     * Conversion factors, used both to split the starting seconds and to rebuild them in
     * getSeconds.
     */
    private static final int SECONDS_IN_HOUR = 60*60;
    private static final int SECONDS_IN_MINUTE = 60;

    private OnButtonClickListener mPositiveButtonListener;
    private OnButtonClickListener mNegativeButtonListener;
    private OnDialogDismissListener mDismissListener;

    /**
     * Current picker values: seeded from the seconds argument, updated by the picker listeners,
     * and read by getSeconds and generateTimeString.
     */
    private int mHours;
    private int mMinutes;

    public TimePickerDialogFragment() {

    }

    /**
     * Receives the dialog and the chosen duration in seconds; for example, 1 h 30 min arrives as
     * 5400.
     */
    public interface OnButtonClickListener {
        void onClick(DialogInterface dialog, int seconds);
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    /**
     * Stores the labels and starting seconds in the arguments bundle, which onCreateDialog reads.
     */
    public static TimePickerDialogFragment newInstance(String positiveButtonString, String negativeButtonString, int seconds) {
        Bundle b = new Bundle();
        b.putString(ARG_POSITIVE_BTN, positiveButtonString);
        b.putString(ARG_NEGATIVE_BTN, negativeButtonString);
        b.putInt(ARG_SECONDS, seconds);

        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public TimePickerDialogPresenter createPresenter() {
        return new TimePickerDialogPresenter();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Applies the dialog theme to the inflated picker layout; the AlertDialog itself is built
        // from the plain context below.
        Context wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialog);

        LayoutInflater inflater = LayoutInflater.from(wrapper);
        DialogTimePickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_time_picker, null, false);
        binding.setPresenter(mPresenter);

        Bundle arguments = getArguments();
        // Example: 5430 seconds gives 5430 / 3600 = 1 hour and (5430 % 3600) / 60 = 1830 / 60 = 30
        // minutes, and the leftover 30 seconds are dropped. A missing key reads as 0, which shows
        // 00h : 00m.
        int seconds = arguments.getInt(ARG_SECONDS);
        mHours = seconds / SECONDS_IN_HOUR;
        mMinutes = (seconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE;
        String positiveBtn = arguments.getString(ARG_POSITIVE_BTN);
        String negativeBtn = arguments.getString(ARG_NEGATIVE_BTN);

        binding.text.setText(generateTimeString());

        // Hours range from 0 to 23 and minutes from 0 to 59.
        binding.pickerHours.setMaxValue(23);
        binding.pickerMinutes.setMaxValue(59);

        binding.pickerHours.setMinValue(0);
        binding.pickerMinutes.setMinValue(0);

        binding.pickerHours.setValue(mHours);
        binding.pickerMinutes.setValue(mMinutes);

        // Pads values to two digits, so 5 shows as 05, matching the preview text.
        binding.pickerMinutes.setFormatter(value -> String.format("%02d", value));

        binding.pickerHours.setFormatter(value -> String.format("%02d", value));

        // Keeps the fields in step with the pickers, so getSeconds at button time reflects what is
        // shown.
        binding.pickerHours.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mHours = newVal;
            binding.text.setText(generateTimeString());
        });

        binding.pickerMinutes.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mMinutes = newVal;
            binding.text.setText(generateTimeString());
        });

        // Both buttons use this fragment as their listener; onClick tells them apart by the which
        // value.
        return new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .setPositiveButton(positiveBtn, this)
                .setNegativeButton(negativeBtn, this)
                .create();
    }

    private String generateTimeString() {
        StringBuilder time = new StringBuilder();
        // Prefixes 0 to single digits: hours 7 and minutes 5 give 07h : 05m, while 12 and 30 give
        // 12h : 30m.
        time.append(mHours <= 9 ? "0" + mHours : mHours)
                .append("h : ")
                .append(mMinutes <= 9 ? "0" + mMinutes : mMinutes)
                .append("m");

        return time.toString();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Calls the optional dismiss listener after the base handling, when one has been set.
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons pass the current duration, including the negative one; any other which
        // value is ignored.
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(dialog, getSeconds());
                }
                break;
            case Dialog.BUTTON_NEGATIVE:
                if (mNegativeButtonListener != null) {
                    mNegativeButtonListener.onClick(dialog, getSeconds());
                }
                break;
        }
    }

    public void setPositiveButtonListener(OnButtonClickListener listener) {
        this.mPositiveButtonListener = listener;
    }

    public void setNegativeButtonListener(OnButtonClickListener listener) {
        this.mNegativeButtonListener = listener;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.mDismissListener = listener;
    }

    private int getSeconds() {
        // Example: 2 h 15 min gives 2 * 3600 + 15 * 60 = 7200 + 900 = 8100 seconds.
        return (mHours * SECONDS_IN_HOUR) + (mMinutes * SECONDS_IN_MINUTE);
    }
}
