/*
 * Supplies title, text and image for a pairing instruction screen in one of two modes, chosen by
 * the constructor flag. With the flag set it shows the no-connection strings and the inactive
 * image. Otherwise it shows the Bluetooth pairing strings, passed through
 * TextFormatUtils.convertBluetoothToItalic, and the active image. next() forwards to the listener
 * given to the constructor, which onDestroy drops.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.util.TextFormatUtils;

import java.util.Objects;

public class PairInstructionsPresenter extends AuthAwarePresenter {

    public ObservableField<CharSequence> mTitle = new ObservableField<>();
    public ObservableField<CharSequence> mText = new ObservableField<>();
    public ObservableField<Drawable> mImage = new ObservableField<>();

    private PairInstructionsActionListener mActionListener;
    private boolean mShowTimeoutText;

    public PairInstructionsPresenter(boolean showTimeoutText, PairInstructionsActionListener listener) {
        mActionListener = listener;
        mShowTimeoutText = showTimeoutText;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        Context context = getContext();
        // A missing context fails here with a NullPointerException before any getString call is
        // made.
        Objects.requireNonNull(context);
        String pairTitle = context.getString(R.string.pair_bluetooth_title);
        String pairText = getContext().getString(R.string.pair_bluetooth_text);

        // The flag is fixed at construction, so title, text and image always come from the same
        // mode.
        mTitle.set(mShowTimeoutText ? getContext().getString(R.string.pair_no_connection_title) : TextFormatUtils.convertBluetoothToItalic(pairTitle));
        mText.set(mShowTimeoutText ? getContext().getString(R.string.pair_no_connection_text) : TextFormatUtils.convertBluetoothToItalic(pairText));
        mImage.set(ContextCompat.getDrawable(getContext(), mShowTimeoutText ? R.drawable.img_pairing_inactive : R.drawable.img_pairing_active));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the listener released, next() does nothing after destruction.
        mActionListener = null;
    }

    public void next() {
        if(mActionListener != null) {
            mActionListener.onNextClicked();
        }
    }

    public interface PairInstructionsActionListener {
        void onNextClicked();
    }
}
