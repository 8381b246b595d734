/*
 * Each setter stores its value and calls invalidate, so the order of setter calls does not matter
 * and onDraw always paints the latest week day, span list and clear flag. onDraw fits a square
 * ring into the padded area, paints the full background ring first, then the span arcs over it,
 * then the centered text. The paints and the arc rectangle are reused on every draw; only stroke
 * width and text size are set per draw.
 */
package de.obbetia.ubconnect.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import de.obbetia.ubconnect.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 24 hour dial with midnight at the top. Each time span is drawn as an arc on the ring, and the
 * week day is written in the middle. A cleared view shows only the empty ring.
 */
public class CircularTimeView extends View
{
    /**
     * 1440 minutes map to 360 degrees, so one degree of the dial is four minutes.
     */
    private static final int MINUTES_PER_DAY = 24 * 60;
    /**
     * The ring's thickness is 12% of the smaller padded side.
     */
    private static final float STROKE_WIDTH_FRACTION = 0.12f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSpanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private String mWeekDay;
    /**
     * Never null, as setTimeSpans swaps null for an empty list. The caller's list is kept by
     * reference, so a change made to it later shows only after the next invalidate.
     */
    private List<Pair<DateTime, DateTime>> mTimeSpans = new ArrayList<>();
    /**
     * When true, onDraw stops after the background ring, skipping spans and week day.
     */
    private boolean mClearView;

    public CircularTimeView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircularTimeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.white_transparent_20));
        mSpanPaint.setStyle(Paint.Style.STROKE);
        mSpanPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWeekDay(String weekDay)
    {
        mWeekDay = weekDay;
        invalidate();
    }

    public void setTimeSpans(List<Pair<DateTime, DateTime>> timeSpans)
    {
        mTimeSpans = timeSpans != null ? timeSpans : new ArrayList<Pair<DateTime, DateTime>>();
        invalidate();
    }

    public void setClearView(boolean isClear)
    {
        mClearView = isClear;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Example: a 200 x 300 view without padding gives size 200, stroke 24 and radius 88. The
        // stroke is centered on the radius, so its outer edge reaches 88 + 12 = 100, half the
        // size, and stays inside the view.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float strokeWidth = size * STROKE_WIDTH_FRACTION;
        float radius = (size - strokeWidth) / 2;
        // The center is that of the padded area, which is not the view's center when the paddings
        // differ.
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        mArcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        mRingPaint.setStrokeWidth(strokeWidth);
        mSpanPaint.setStrokeWidth(strokeWidth);
        // Painted before the spans so the arcs cover it.
        canvas.drawOval(mArcRect, mRingPaint);

        if (mClearView)
        {
            return;
        }

        for (Pair<DateTime, DateTime> span : mTimeSpans)
        {
            if (span.first == null || span.second == null)
            {
                continue;
            }
            // Only the time of day counts; the date of either end is ignored.
            int start = span.first.getMinuteOfDay();
            // A span that ends after midnight wraps around the dial.
            int duration = (span.second.getMinuteOfDay() - start + MINUTES_PER_DAY) % MINUTES_PER_DAY;
            // Canvas angles start at three o'clock and run clockwise, so minus 90 puts minute 0 at
            // the top. Example: 22:00 to 02:00 gives start 1320 and duration (120 - 1320 + 1440) %
            // 1440 = 240, an arc from 240 degrees sweeping 60 degrees. Equal start and end give a
            // sweep of 0.
            canvas.drawArc(mArcRect, start * 360f / MINUTES_PER_DAY - 90, duration * 360f / MINUTES_PER_DAY, false, mSpanPaint);
        }

        if (mWeekDay != null)
        {
            mTextPaint.setTextSize(radius / 3);
            // ascent is negative and larger than descent, so subtracting half their sum moves the
            // baseline down until the glyphs are vertically centered on centerY.
            canvas.drawText(mWeekDay, centerX, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }
}
