/*
 * Shows seven equal square tiles in a row as a weekday multi-select. The tiles are built once,
 * after the first layout pass that reports a non-zero width. Tapping a tile toggles its 1-based
 * day number in a shared selection list and recolours that tile. It then reports the sorted list
 * to the listener, if one is set. A day cannot be deselected while it is the only one selected.
 */
package de.obbetia.ubconnect.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeekDayPicker extends LinearLayout
{
    private static final int DEFAULT_TILE_SPACING = 5;

    private static final int WEEKDAYS_AMOUNT = 7;

    private float mTileSpace;
    private List<Integer> mSelectedWeekDays;
    private IWeekdayPickerListener mListener;

    private int mColorUnchecked;
    private int mColorChecked;
    private int mTextColorUnchecked;
    private int mTextColorChecked;

    public WeekDayPicker(Context context)
    {
        this(context, null, 0);
    }

    public WeekDayPicker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WeekDayPicker(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initValues(attrs, defStyle);
    }

    private void initValues(AttributeSet attrs, int defStyle)
    {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.WeekDayPicker, defStyle, 0);

        try
        {
            // If the attribute is not set, the spacing falls back to 5dp converted to pixels.
            mTileSpace = a.getDimensionPixelSize(R.styleable.WeekDayPicker_tileSpacing, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TILE_SPACING, getResources().getDisplayMetrics())));
        }
        finally
        {
            a.recycle();

            mSelectedWeekDays = new ArrayList<>();
            mColorChecked = ContextCompat.getColor(getContext(), R.color.white);
            mColorUnchecked = ContextCompat.getColor(getContext(), R.color.white_transparent_20);
            mTextColorChecked = ContextCompat.getColor(getContext(), R.color.fontColorRed);
            mTextColorUnchecked = ContextCompat.getColor(getContext(), R.color.white);

            // Width is 0 before layout, so tile sizing waits for a real width. The listener then
            // removes itself, so the tiles are built only once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    if(WeekDayPicker.this.getWidth() != 0)
                    {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        initTiles(WeekDayPicker.this.getWidth());
                    }
                }
            });
        }
    }

    private void initTiles(int width)
    {
        removeAllViews();
        setOrientation(HORIZONTAL);

        // The six gaps are taken from the width and the rest is split seven ways; for example,
        // 720px with 15px spacing gives (720 - 90) / 7 = 90px square tiles.
        int tileWidth = Math.round((width - (mTileSpace * (WEEKDAYS_AMOUNT - 1))) / WEEKDAYS_AMOUNT);
        LinearLayout.LayoutParams tileLayoutParams = new LayoutParams(tileWidth, tileWidth);

        for (int i = 1; i <= WEEKDAYS_AMOUNT; i++)
        {
            // Each tile gets its own copy of the params, so the margin set in constructTile
            // changes only that tile.
            TextView tile = constructTile(new LayoutParams(tileLayoutParams), i);
            setTileState(tile, i);
            addView(tile);
        }
    }

    private TextView constructTile(LinearLayout.LayoutParams params, int i)
    {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTag(i);

        // Only a right margin is added, and not on the seventh tile, so spacing appears only
        // between tiles.
        if (i != WEEKDAYS_AMOUNT)
        {
            params.setMargins(0, 0, (int) mTileSpace, 0);
        }

        textView.setLayoutParams(params);
        textView.setText(DateTimeUtils.getWeekDayString(i, true).toUpperCase());
        textView.setOnClickListener((View v) ->
        {
            addOrRemoveWeekDay(v);
            setTileState((TextView) v, (Integer) v.getTag());

            if (mListener != null)
            {
                // Sorts the list in place, so both the listener and this picker see the days in
                // ascending order.
                Collections.sort(mSelectedWeekDays);
                mListener.onDaySelected(mSelectedWeekDays);
            }
        });

        return textView;
    }

    private void addOrRemoveWeekDay(View tile)
    {
        boolean found = false;

        for (int i = 0; i < mSelectedWeekDays.size(); i++)
        {
            if (mSelectedWeekDays.get(i).intValue() == ((Integer) tile.getTag()).intValue())
            {
                // Keeps at least one day selected: with [3] selected, tapping 3 leaves [3].
                if (mSelectedWeekDays.size() > 1)
                {
                    mSelectedWeekDays.remove(i);
                }
                found = true;
            }
        }

        if (!found)
        {
            mSelectedWeekDays.add((Integer) tile.getTag());
        }
    }

    private void setTileState(TextView tile, int i)
    {
        tile.setTextColor(mTextColorUnchecked);
        tile.setBackgroundColor(mColorUnchecked);

        for (Integer weekday : mSelectedWeekDays)
        {
            if (i == weekday)
            {
                tile.setTextColor(mTextColorChecked);
                tile.setBackgroundColor(mColorChecked);
                break;
            }
        }
    }

    public void setWeekDayListener(IWeekdayPickerListener listener)
    {
        mListener = listener;
    }

    /**
     * Keeps the caller's list itself, so later taps add to and remove from it. Tiles only take
     * their colours when built or tapped, so a list set after the tiles exist is not shown until
     * each tile is tapped.
     */
    public void setSelectedWeekDays(List<Integer> selectedItems)
    {
        mSelectedWeekDays = selectedItems;
    }


    public interface IWeekdayPickerListener
    {
        void onDaySelected(List<Integer> selectedWeekdays);
    }
}
