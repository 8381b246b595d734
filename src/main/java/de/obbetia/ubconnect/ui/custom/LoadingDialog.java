package de.obbetia.ubconnect.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ViewLoadingDialogTextBinding;

/**
 * Progress dialog with an optional text below the spinner. The view_loading_dialog_text binding
 * shows mText, so setText also updates an open dialog. It cannot be cancelled by the user; the
 * presenter dismisses it when its request ends.
 */
public class LoadingDialog extends Dialog {

    public ObservableString mText = new ObservableString();

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        ViewLoadingDialogTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading_dialog_text, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    public void setText(String text) {
        mText.set(text);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
