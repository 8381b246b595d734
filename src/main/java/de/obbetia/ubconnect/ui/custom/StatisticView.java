/*
 * Draws a horizontally scrollable bar chart with one bar per energy/cost pair of a
 * StatisticPeriodItem, labelling each bar with its energy and price and each slot with a day or
 * month. setStatisticItems swaps in a fresh inner BarChart each time. BarChart sizes its bars and
 * paints from the screen metrics and finds the largest energy value once at construction. onDraw
 * then scales every bar against that maximum and the current animation step. The scroll view can
 * scroll because the chart's width comes from its bar count, not from the width it is offered.
 */
package de.obbetia.ubconnect.ui.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.PeriodEnum;
import de.obbetia.ubconnect.logic.models.StatisticPeriodItem;
import de.obbetia.ubconnect.util.DateTimeUtils;

import java.util.Currency;
import java.util.Locale;

public class StatisticView extends HorizontalScrollView
{
    /**
     * True until the first chart is added, so only the first chart this view shows grows in; later
     * charts appear at full height.
     */
    private boolean mAnimateView;

    public StatisticView(Context context)
    {
        this(context, null, 0);
    }

    public StatisticView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StatisticView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mAnimateView = true;
    }

    /**
     * A null item is ignored and the current chart stays; otherwise the old chart is removed
     * before the new one is added, so the scroll view never holds more than one child.
     */
    public void setStatisticItems(StatisticPeriodItem data, PeriodEnum currentPeriod)
    {
        if (data != null)
        {
            removeAllViews();

            addView(new BarChart(getContext(), data, currentPeriod, mAnimateView));
            mAnimateView = false;
        }
    }

    /**
     * Lays bars out in slots one bar width wide. Bars fill every second slot, starting at the
     * second slot, and one empty slot pads each end.
     */
    private class BarChart extends View
    {
        private final int DEFAULT_BAR_WIDTH = 25;
        private final int DEFAULT_Y_AXIS_TEXT_SIZE = 8;
        private final int DEFAULT_X_AXIS_TEXT_SIZE = 16;
        private final int DEFAULT_MARGIN = 7;
        private final int DEFAULT_LINE_WIDTH = 1;

        private Paint mBarPaint;
        private Paint mLinePaint;
        private TextPaint mScalePaint;
        private TextPaint mValuePaint;

        private StatisticPeriodItem mData;
        private PeriodEnum mCurrentPeriod;

        private int mWidth;
        private int mHeight;
        private int mBarCount;
        private int mBarWidth;
        private int mMargin;
        /**
         * Percent of full bar height to draw. It starts at 100, so a chart that is not animated is
         * drawn fully; the animator moves it from 0 to 100.
         */
        private int mCurrentStep = 100;
        /**
         * Largest first (energy) value, starting from 0. Every bar height is a share of it.
         */
        private double mMaxValue;

        private boolean mAnimate;

        private String mUnitValue;
        private String mUnitCosts;

        BarChart(Context context, StatisticPeriodItem data, PeriodEnum currentPeriod, boolean animate)
        {
            super(context);

            mData = data;
            // n bars plus n-1 gaps plus one padding slot per side; for example, 7 pairs give
            // 7*2-1+2 = 15 slots.
            mBarCount = (data.getKilowattCostsValuePairs().size() * 2 - 1) + 2;
            mCurrentPeriod = currentPeriod;
            mAnimate = animate;

            init();
        }

        private void init()
        {
            final DisplayMetrics metrics = getResources().getDisplayMetrics();

            // Calculate Margin and BarWidth
            mMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MARGIN, metrics);

            final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            // The larger of one fifteenth of the screen width and 25dp; for example, a 1080px
            // screen at density 3 gives max(72, 75) = 75px.
            mBarWidth = (Math.max(Math.round((float) displayMetrics.widthPixels / 15), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_WIDTH, metrics)));

            // Calaculate Text Sizes
            float valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_Y_AXIS_TEXT_SIZE, metrics);
            float scaleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_X_AXIS_TEXT_SIZE, metrics);
            float lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_WIDTH, metrics);

            mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_transparent_20));
            mBarPaint.setStyle(Paint.Style.FILL);

            mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.white_transparent_20));
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(lineWidth);

            mScalePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mScalePaint.setTextAlign(Paint.Align.CENTER);
            mScalePaint.setTextSize(scaleTextSize);
            mScalePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

            mValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            mValuePaint.setTextSize(valueTextSize);
            mValuePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

            mUnitValue = getContext().getString(R.string.tarif_unit);
            // Symbol of the currency of the German locale, appended to every price label.
            mUnitCosts = Currency.getInstance(Locale.GERMANY).getSymbol();

            for (Pair<Double, Double> entry : mData.getKilowattCostsValuePairs())
            {
                if (entry.first > mMaxValue)
                {
                    mMaxValue = entry.first;
                }
            }

            initAnimation(0, 100);
        }

        /**
         * Each animator update stores the value and calls invalidate, so onDraw redraws at the new
         * step. The animator is only started when mAnimate is set.
         */
        private void initAnimation(int startValue, int endValue)
        {
            ValueAnimator animation = ObjectAnimator.ofInt(startValue, endValue);
            animation.setDuration(1000);
            animation.addUpdateListener((ValueAnimator updatedAnimation) -> {
                mCurrentStep = (Integer) updatedAnimation.getAnimatedValue();
                invalidate();
            });

            if(mAnimate)
            {
                animation.start();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            mHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Takes the height given by the parent, but fixes the width at slots times bar width
            // and ignores the offered width.
            mWidth = mBarWidth * mBarCount;

            setMeasuredDimension(mWidth, mHeight);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);
            // From the bottom up, the layout is a margin, the label row, the base line (yAxis),
            // two margins, the bar bottom (xAxis), and two value text lines plus a margin kept
            // free above the tallest bar.
            int labelRowHeight = (int) (mScalePaint.descent() - mScalePaint.ascent());
            int drawBarLeftSide = mBarWidth;
            int yAxis = mHeight - mMargin - labelRowHeight;
            int xAxis = yAxis - (mMargin * 2);
            int yAxisMinusValues = xAxis - (mMargin + ((int) (Math.ceil(mValuePaint.descent() - mValuePaint.ascent()) * 2)));
            // Works out to yAxisMinusValues, the pixel height a bar with the maximum value reaches
            // at step 100.
            int yAxisHeight = mHeight - (mHeight - yAxisMinusValues);

            for (int i = 0; i < mData.getKilowattCostsValuePairs().size(); i++)
            {
                double energyThisDay = mData.getKilowattCostsValuePairs().get(i).first;
                double priceThisDay = mData.getKilowattCostsValuePairs().get(i).second;

                // Equals yAxisHeight * energy / max * step / 100. For example, height 400, energy
                // 2, max 4 and step 50 give 4 * 50 / 100 * 50 = 100px.
                int barHeight = (int) ((((float) yAxisHeight / 100) * ((energyThisDay * 100) / mMaxValue) / 100) * mCurrentStep);
                int drawIndicatorRightSide = mBarWidth / 2;
                int drawBarRightSide = mBarWidth;
                int textY = mHeight - mMargin;

                drawIndicator(drawIndicatorRightSide + drawBarLeftSide, textY, i + 1, canvas);

                int drawBarTopSide = xAxis - barHeight;

                drawBar(drawBarTopSide, drawBarLeftSide, xAxis, drawBarLeftSide + drawBarRightSide, canvas);

                int valueStartX = (drawBarLeftSide + (mBarWidth / 2));
                int valueStartY = drawBarTopSide - (mMargin * 2);

                drawBarValue(valueStartX, valueStartY, energyThisDay, priceThisDay, canvas);

                // Skips one gap slot so the next bar lands two bar widths to the right.
                drawBarLeftSide += (mBarWidth * 2);
            }

            int lineStartX = mBarWidth;
            int lineStartY = yAxis;
            // With n bars the last bar's right edge is 2n bar widths, which equals mWidth minus
            // one bar width, so the line spans exactly from the first bar to the last.
            int lineStopX = mWidth - mBarWidth;
            int lineStopY = yAxis;

            drawLine(lineStartX, lineStartY, lineStopX, lineStopY, canvas);
        }

        private void drawIndicator(int x, int y, int i, Canvas canvas)
        {
            String dayOfMonthString;

            // i is the 1-based bar index. YEAR uses it as a month number, WEEK turns it into a day
            // of month counted from the start date, and any other period prints i itself,
            // zero-padded to two digits.
            if (mCurrentPeriod == PeriodEnum.YEAR)
            {
                dayOfMonthString = DateTimeUtils.getMonthString(i, true);
            }
            else
            {
                if (mCurrentPeriod == PeriodEnum.WEEK)
                {
                    // For example, a start date on the 30th of a 31-day month gives day 1 for i =
                    // 3, printed as "01".
                    i = mData.getStartDate().plusDays(i - 1).getDayOfMonth();
                }

                dayOfMonthString = i < 10 ? "0" + i : String.valueOf(i);
            }

            canvas.drawText(dayOfMonthString, x, y, mScalePaint);
        }

        private void drawBar(int top, int left, int bottom, int right, Canvas canvas)
        {
            canvas.drawRect(new Rect(left, top, right, bottom), mBarPaint);
        }

        private void drawBarValue(int x, int y, double valueThisDay, double priceThisDay, Canvas canvas)
        {
            int valueLineHeight = (int) Math.ceil(mValuePaint.descent() - mValuePaint.ascent());
            String energyAndValueText = String.format("%.3f", valueThisDay) + " " + mUnitValue;

            canvas.drawText(energyAndValueText, x, y, mValuePaint);

            String tmpPrice = "";

            // Prices strictly between 0 and 0.01 would print as 0.00 or 0.01 with two decimals, so
            // they show "< 0.01" instead; exactly 0 still prints as 0.00.
            if (priceThisDay < 0.01 && priceThisDay > 0.0)
            {
                tmpPrice = "< 0.01";
            }
            else
            {
                tmpPrice = String.format("%.2f", priceThisDay);
            }

            tmpPrice += " " + mUnitCosts;

            canvas.drawText(tmpPrice, x, y + valueLineHeight, mValuePaint);
        }

        private void drawLine(int startX, int startY, int stopX, int stopY, Canvas canvas)
        {
            canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        }
    }
}
