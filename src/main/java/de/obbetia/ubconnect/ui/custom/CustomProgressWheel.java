package de.obbetia.ubconnect.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning progress wheel shown while the networks are scanned. It always runs, as it has no
 * progress value.
 */
public class CustomProgressWheel extends ProgressBar {

    public CustomProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CustomProgressWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setIndeterminate(true);
    }
}
