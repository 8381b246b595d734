/*
 * Draws a ten-step (0 to 9) dashed half-circle seekbar around a centered mood image, with the arc
 * on the left or right side as an attribute sets, and lets the user drag a thumb along it.
 * onMeasure sizes the view, scales the image, fixes the arc radius and computes one snap angle per
 * step; onDraw paints image, level text, gradient arc and rotated thumb from that shared state.
 * onTouchEvent turns finger angles into mProgress and a free thumb angle during a drag, then snaps
 * the thumb to the step's angle on release. setProgress may be called before the first measure;
 * the thumb is placed once the step angles exist.
 */
package de.obbetia.ubconnect.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * All geometry, including the scaled image and step angles, is computed in onMeasure, so drawing
 * and touch handling rely on a measure pass having run.
 */
public class SeekbarNew extends View {

    private static final String TAG = "SeekbarNew";
    // Constants & Default values
    private static final int DEFAULT_MIN_SIZE = 200;
    private static final float DEFAULT_SEEKBAR_STROKE_WIDTH = 5f;
    private static final float DEFAULT_SEEKBAR_STROKE_GAP = 3f;
    private static final float DEFAULT_SEEKBAR_DISTANCE_TO_CIRCLE = 6f;
    private static final float DEFAULT_PROGRESS_TEXT_SIZE = 40f;
    private static final float DEFAULT_TEXT_SIZE = 12f;
    private static final float DEFAULT_TEXT_MARGIN = 5f;
    /**
     * Angles follow Canvas convention: degrees clockwise from the positive x axis with y pointing
     * down. The right arc starts at 270 (top) and sweeps through 0 to 90 (bottom); the left arc
     * starts at 90 (bottom) and sweeps through 180 to 270 (top).
     */
    private static final float SWEEP_ANGLE_DEGREES = 180f;
    private static final float END_ANGLE_SEEKBAR_RIGHT = 90f;
    private static final float START_ANGLE_SEEKBAR_RIGHT = SWEEP_ANGLE_DEGREES + END_ANGLE_SEEKBAR_RIGHT;
    private static final float START_ANGLE_SEEKBAR_LEFT = END_ANGLE_SEEKBAR_RIGHT;
    /**
     * Start greater than end identifies the right arc; onMeasure and mapTouchCordsToProgress
     * branch on that comparison.
     */
    private static final float END_ANGLE_SEEKBAR_LEFT = START_ANGLE_SEEKBAR_RIGHT;
    private static final int THUMB_ROTATION_OFFSET_DEGREE = 150;
    // Seekbar
    private float mSeekbarDistanceGap;
    private float mSeekbarStrokeGap;
    private float mStartAngle;
    private float mEndAngle;
    /**
     * Share of a 0 to 100 sweep per step, 100/9 ≈ 11.11, so dividing a sweep percentage by it
     * yields a step from 0 to 9.
     */
    private float mProgressSection;
    private RectF mSeekbarDrawingRect;
    private int[] mSeekbarColors;
    private float mGradientPositions[];

    /**
     * Ten thumb angles in degrees, indexed by progress; filled in onMeasure, so empty until the
     * first measure.
     */
    private List<Float> mFixedPointList = new ArrayList<>();

    // Drawing and Position
    private float mThumbX; // X-coordinate of the thumb.
    private float mThumbY; // Y-coordinate of the thumb.
    /**
     * Larger side of the thumb image in pixels; serves as the radial tolerance for tap-to-jump and
     * as half the side of the square grab area around the thumb.
     */
    private float mThumbTouchRadius;
    /**
     * May be negative, since atan2 and the step list both yield values below 0; cos and sin treat
     * it like its positive equivalent.
     */
    private float mProgressDegrees;
    private Paint mSeekBarPaint;
    private float mTextMargin;
    private float mMinSize;
    // Mood Image / Smiley, as decoded and as scaled to the view
    private Bitmap mMoodImageSource;
    private Bitmap mMoodImage;
    // Thumb Image
    private Bitmap mThumbImage;
    // Text
    private TextPaint mCurrentLevelPaint;
    private TextPaint mOtherTextPaint;
    private String mLabelString;
    // Rotation Matrix
    private Matrix mRotationMatrix;

    // Touch Handling
    private float mCenterX;
    private float mCenterY;
    private float mSeekBarRadius;
    /**
     * Half the scaled mood image height, used to place the image and the text block around the
     * center.
     */
    private float mRadiusInnerCircle;
    /**
     * True only while a gesture that began inside the thumb's grab square is running; gates MOVE
     * handling and the end-of-gesture callback.
     */
    private boolean mIsInTouchMode;

    // Progress Handling
    private int mOldProgress;
    /**
     * Step from 0 to 9; it indexes mFixedPointList, so it must stay in that range.
     */
    private int mProgress; // The current progress.
    private OnProgressChangeListener mProgressChangeListener;
    private OnProgressUpdateListener mProgressUpdateListener;

    private boolean mSeekbarRight;

    public SeekbarNew(Context context) {
        this(context, null, 0);
    }


    public SeekbarNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekbarNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initValuesAndPaints(context, attrs, defStyle);
    }

    private void initValuesAndPaints(Context context, AttributeSet attrs, int defStyle) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Defaults are in dp and converted to pixels here; attributes read below with getDimension
        // are already in pixels and replace them.
        float seekbarStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SEEKBAR_STROKE_WIDTH, metrics);
        float textSizeCurrentVal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PROGRESS_TEXT_SIZE, metrics);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE, metrics);
        mSeekbarDistanceGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SEEKBAR_DISTANCE_TO_CIRCLE, metrics);
        mSeekbarStrokeGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SEEKBAR_STROKE_GAP, metrics);
        mTextMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_MARGIN, metrics);
        mMinSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MIN_SIZE, metrics);
        mLabelString = context.getString(R.string.quickstart_level);
        int thumbColor = ContextCompat.getColor(context, R.color.colorSeekbarLow);
        int seekbarColor = ContextCompat.getColor(context, R.color.colorMainBack);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekbarNew, defStyle, 0);
            mThumbImage = BitmapFactory.decodeResource(context.getResources(), a.getResourceId(R.styleable.SeekbarNew_seekbarThumb, R.drawable.ic_slider));
            mMoodImageSource = BitmapFactory.decodeResource(context.getResources(), a.getResourceId(R.styleable.SeekbarNew_imageMood, R.drawable.img_body_picker));
            mSeekbarRight = a.getBoolean(R.styleable.SeekbarNew_seekbarRight, false);

            // Dimensions
            mSeekbarDistanceGap = a.getDimension(R.styleable.SeekbarNew_seekbarDistanceGap, mSeekbarDistanceGap);
            mSeekbarStrokeGap = a.getDimension(R.styleable.SeekbarNew_seekbarStrokeGap, mSeekbarStrokeGap);
            seekbarStrokeWidth = a.getDimension(R.styleable.SeekbarNew_seekbarWidth, seekbarStrokeWidth);
            textSizeCurrentVal = a.getDimension(R.styleable.SeekbarNew_textSizeCurrentValue, textSizeCurrentVal);
            textSize = a.getDimension(R.styleable.SeekbarNew_textSize, textSize);
            // Colors
            seekbarColor = a.getColor(R.styleable.SeekbarNew_mainColor, seekbarColor);
            thumbColor = a.getColor(R.styleable.SeekbarNew_lowColor, thumbColor);
            a.recycle();
        } else {
            mThumbImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_slider);
            mMoodImageSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_body_picker);
        }
        mThumbTouchRadius = Math.max(mThumbImage.getWidth(), mThumbImage.getHeight());
        mProgressSection = 100f / 9;
        mStartAngle = mSeekbarRight ? START_ANGLE_SEEKBAR_RIGHT : START_ANGLE_SEEKBAR_LEFT;
        mEndAngle = mSeekbarRight ? END_ANGLE_SEEKBAR_RIGHT : END_ANGLE_SEEKBAR_LEFT;
        // The arc covers only the first half of the sweep gradient (positions 0 to 0.5), so the
        // first two colors show: right arc main color at top to low color at bottom, left arc low
        // color at bottom to main color at top. Either way the low color sits at step 0; the third
        // color fills the unseen half.
        mSeekbarColors = mSeekbarRight ? new int[]{seekbarColor, thumbColor, seekbarColor} : new int[]{thumbColor, seekbarColor, thumbColor};
        mGradientPositions = new float[]{0f, 0.5f, 1f};
        mCurrentLevelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCurrentLevelPaint.setColor(seekbarColor);
        mCurrentLevelPaint.setTextSize(textSizeCurrentVal);
        mCurrentLevelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCurrentLevelPaint.setTextAlign(Paint.Align.LEFT);
        mOtherTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mOtherTextPaint.setColor(seekbarColor);
        mOtherTextPaint.setTextSize(textSize);
        mSeekBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSeekBarPaint.setStyle(Paint.Style.STROKE);
        mSeekBarPaint.setStrokeWidth(seekbarStrokeWidth);
        mRotationMatrix = new Matrix();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Trimming gap, twice the stroke width and half the thumb height from each side of the
        // square box keeps the mood image clear of the arc.
        float thumbHalf = mThumbImage.getHeight() / 2f;
        float offset = mSeekbarDistanceGap + mSeekBarPaint.getStrokeWidth() * 2 + thumbHalf;

        // Each dimension is at least the minimum size even if the parent offers less; the spec
        // mode is not consulted.
        float height = Math.max(mMinSize, MeasureSpec.getSize(heightMeasureSpec));
        float width = Math.max(mMinSize, MeasureSpec.getSize(widthMeasureSpec));

        float boxSize = Math.min(height, width);
        float imageWidth = boxSize - 2 * offset;
        float imageHeight = boxSize - 2 * offset;

        // Scaling always starts from the decoded source, so repeated measures do not rescale an
        // already scaled bitmap.
        mMoodImage = scaleBitmap(mMoodImageSource, imageWidth, imageHeight);

        mCenterX = width / 2f;
        mCenterY = height / 2f;
        // Reducing by half the thumb height keeps the thumb drawn on the arc inside the view.
        mSeekBarRadius = Math.min(mCenterX, mCenterY) - thumbHalf;
        // innerCircle is half the circumference, the length of the 180 degree arc; it holds ten
        // dashes and nine gaps, so each dash is (πR − 9·gap)/10, e.g. R = 300 px and gap = 9 px
        // give (942.5 − 81)/10 = 86.15 px.
        float innerCircle = (float) (mSeekBarRadius * 2 * Math.PI * 0.5);
        float lineWidth = (innerCircle - 9 * mSeekbarStrokeGap) / (SWEEP_ANGLE_DEGREES / 18);

        mRadiusInnerCircle = mMoodImage.getHeight() / 2f;
        float left = mCenterX - mSeekBarRadius;
        float right = mCenterX + mSeekBarRadius;
        float top = mCenterY - mSeekBarRadius;
        float bottom = mCenterY + mSeekBarRadius;

        mSeekbarDrawingRect = new RectF(left, top, right, bottom);
        mSeekBarPaint.setPathEffect(new DashPathEffect(new float[]{lineWidth, mSeekbarStrokeGap}, 0));

        // Half a dash's angular width: 360 × 86.15 / (2π × 300) / 2 ≈ 8.2 degrees in the example
        // above; it offsets each step angle from the plain k × 18 degree position.
        double degree = 360 * lineWidth / (2 * Math.PI * mSeekBarRadius) / 2;

        // Angles of the dash centers, one per progress step
        mFixedPointList.clear();
        // Right arc: i = 0 gives dashIndex 10, 180 − 90 − 8.2 ≈ 81.8 (near bottom), i = 9 gives 18
        // − 90 − 8.2 ≈ −80.2 (near top). Left arc: i = 0 gives 90 + 8.2 = 98.2 (near bottom), i =
        // 9 gives 162 + 90 + 8.2 = 260.2 (near top). Step 0 is at the bottom on both sides.
        for (int i = 0; i <= 9; i++) {
            int dashIndex = mSeekbarRight ? 10 - i : i;
            if (mStartAngle > mEndAngle) {
                mFixedPointList.add((dashIndex * (SWEEP_ANGLE_DEGREES / 10)) - mEndAngle - (float) degree);
            } else {
                mFixedPointList.add((dashIndex * (SWEEP_ANGLE_DEGREES / 10)) + mStartAngle + (float) degree);
            }
        }
        // Replaces the size set by super.onMeasure with the clamped values.
        setMeasuredDimension((int) width, (int) height);
        // Re-places the thumb for the current progress now that step angles and radius exist.
        initProgressDrawing(mProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets stacking: image first, level text over it, then the arc, thumb last on top.
        canvas.drawBitmap(mMoodImage, mCenterX - mRadiusInnerCircle, mCenterY - mRadiusInnerCircle, null);
        drawTextsAndImage(canvas);
        drawSeekbar(canvas);
        drawThumb(canvas);
    }

    private void drawTextsAndImage(Canvas c) {
        // Reset because this shared paint is switched to CENTER for the label below and keeps that
        // between draws.
        mOtherTextPaint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        Rect boundsNumbers = new Rect();
        Rect boundsLabel = new Rect();
        String maxTempString = String.valueOf(Constants.MAX_TEMPERATURE_LEVEL);
        // Sizing from MAX_TEMPERATURE_LEVEL rather than the current value keeps the block's width
        // independent of the shown digit.
        mCurrentLevelPaint.getTextBounds(maxTempString, 0, maxTempString.length(), bounds);
        String maxNrString = " / 9";
        mOtherTextPaint.getTextBounds(maxNrString, 0, maxNrString.length(), boundsNumbers);
        mOtherTextPaint.getTextBounds(mLabelString, 0, mLabelString.length(), boundsLabel);

        Bitmap bitmap = Bitmap.createBitmap(bounds.width() + boundsNumbers.width() + (int) mTextMargin, bounds.height() + (int) mTextMargin + boundsLabel.height(), Bitmap.Config.ARGB_8888);
        Canvas temperatureCanvas = new Canvas(bitmap);
        // The current step sits at the left with its baseline at the number height; " / 9" starts
        // after the reserved number width.
        temperatureCanvas.drawText(String.valueOf(mProgress), 0, bounds.height(), mCurrentLevelPaint);
        temperatureCanvas.drawText(maxNrString, bounds.width(), bounds.height(), mOtherTextPaint);

        mOtherTextPaint.setTextAlign(Paint.Align.CENTER);
        temperatureCanvas.drawText(mLabelString, bitmap.getWidth() / 2f, bitmap.getHeight(), mOtherTextPaint);

        float left = mCenterX - bitmap.getWidth() / 2f;
        // The block sits inside the image circle: near its bottom for the right arc, near its top
        // for the left arc.
        float top = (mSeekbarRight ? mCenterY + mRadiusInnerCircle - bitmap.getHeight() - mTextMargin * 2 : mCenterY - mRadiusInnerCircle + mTextMargin);
        c.drawBitmap(bitmap, left, top, null);
    }

    private void drawSeekbar(Canvas c) {
        // A SweepGradient begins at 0 degrees, so rotating it by the start angle aligns gradient
        // position 0 with the arc start.
        mGradientPositions = new float[]{0f, 0.5f, 1f};
        SweepGradient shader = new SweepGradient(mCenterX, mCenterY, mSeekbarColors, mGradientPositions);
        Matrix matrix = new Matrix();
        matrix.postRotate(mStartAngle, mCenterX, mCenterY);
        shader.setLocalMatrix(matrix);
        mSeekBarPaint.setShader(shader);
        c.drawArc(mSeekbarDrawingRect, mStartAngle, SWEEP_ANGLE_DEGREES, false, mSeekBarPaint);
    }

    private void drawThumb(Canvas c) {
        mRotationMatrix.reset();
        // Steps apply in order: move the thumb center to the origin, rotate by the arc angle minus
        // the fixed offset, then move onto the arc point.
        mRotationMatrix.postTranslate(-mThumbImage.getWidth() / 2, -mThumbImage.getHeight() / 2);
        mRotationMatrix.postRotate(mProgressDegrees - THUMB_ROTATION_OFFSET_DEGREE);
        mRotationMatrix.postTranslate(mThumbX, mThumbY);
        c.drawBitmap(mThumbImage, mRotationMatrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mOldProgress is kept for the end-of-gesture report. A tap within
                // mThumbTouchRadius of the ring, measured radially, jumps the thumb before the
                // grab test below, so a tap on the arc itself also starts a drag.
                mOldProgress = mProgress;
                double touchedRadius = Math.hypot(Math.abs(mCenterY - y), Math.abs(mCenterX - x));
                double deltaTouchRadius = Math.abs(touchedRadius - mSeekBarRadius);
                if (deltaTouchRadius < mThumbTouchRadius) {
                    mapTouchCordsToProgress(x, y);
                    calculatePointerXYPosition();
                    invalidate();
                }
                isThumbTouched(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Only a drag reports to the update listener, with the progress from ACTION_DOWN
                // and the final step, even when equal; the thumb then snaps from the finger angle
                // to the step's fixed angle.
                if (mIsInTouchMode) {
                    if (mProgressUpdateListener != null) {
                        mProgressUpdateListener.onProgressChange(mOldProgress, mProgress);
                    }
                    mIsInTouchMode = false;
                    alignProgressOnScale();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // During a drag the thumb follows the finger's raw angle, not the step angle.
                if (mIsInTouchMode) {
                    mapTouchCordsToProgress(x, y);
                    calculatePointerXYPosition();
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    private Bitmap scaleBitmap(Bitmap bm, float newWidth, float newHeight) {
        return Bitmap.createScaledBitmap(bm, Math.round(newWidth), Math.round(newHeight), true);
    }

    private void mapTouchCordsToProgress(float x, float y) {
        // atan2 gives −180 to 180 degrees in Canvas orientation; degree2 is the same angle in 0 to
        // 360 for range tests. Angles outside the arc leave progress and thumb angle unchanged and
        // call no listener.
        float degree = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        float degree2 = degree >= 0 ? degree : degree + 360;
        if (mStartAngle > mEndAngle) { // right
            if ((degree2 >= mStartAngle && degree2 <= 360) || (degree2 >= 0 && degree2 <= mEndAngle)) {
                mProgressDegrees = degree;
                // Maps top (−90) to 9 and bottom (90) to 0; for degree 0: 90 × 100 / 180 / 11.11 =
                // 4.5, rounds to 5, |5 − 9| = 4.
                mProgress = Math.abs(Math.round((degree + START_ANGLE_SEEKBAR_LEFT) * 100f / SWEEP_ANGLE_DEGREES / mProgressSection) - 9);
                // Fires on every accepted mapping, including each move event, not only when the
                // step changes.
                if (mProgressChangeListener != null) {
                    mProgressChangeListener.onProgressChange();
                }
            }
        } else { // left
            if (degree2 >= mStartAngle && degree2 <= mEndAngle) {
                mProgressDegrees = degree;
                // Maps bottom (90) to 0 and top (270) to 9; for degree2 180: 90 × 100 / 180 /
                // 11.11 = 4.5, rounds to 5.
                mProgress = Math.round((degree2 - mStartAngle) * 100f / (mEndAngle - mStartAngle) / mProgressSection);
                if (mProgressChangeListener != null) {
                    mProgressChangeListener.onProgressChange();
                }
            }
        }
    }

    private void mapProgressToDegrees(int progress) {
        // Requires the list filled by onMeasure and progress within 0 to 9.
        mProgressDegrees = mFixedPointList.get(progress);
    }

    private void alignProgressOnScale() {
        mProgressDegrees = mFixedPointList.get(mProgress);
        calculatePointerXYPosition();
        invalidate();
    }

    private void calculatePointerXYPosition() {
        // Point on the arc circle at the current angle; with y pointing down, positive angles run
        // clockwise.
        mThumbX = (float) (mCenterX + mSeekBarRadius * Math.cos(Math.toRadians(mProgressDegrees)));
        mThumbY = (float) (mCenterY + mSeekBarRadius * Math.sin(Math.toRadians(mProgressDegrees)));
    }

    private void isThumbTouched(float x, float y) {
        // A square of side 2 × mThumbTouchRadius centered on the thumb, tested at ACTION_DOWN
        // after any jump.
        RectF pointerRect = new RectF(mThumbX - mThumbTouchRadius, mThumbY - mThumbTouchRadius, mThumbX + mThumbTouchRadius, mThumbY + mThumbTouchRadius);
        mIsInTouchMode = pointerRect.contains(x, y);
    }

    private void initProgressDrawing(int progress) {
        mapProgressToDegrees(progress);
        calculatePointerXYPosition();
        invalidate();
    }

    // Public methods
    // Setting progress
    public void setProgress(int progress) {
        // Equal values return early, and no listener is called for changes made here.
        if (mProgress != progress) {
            mProgress = progress;
            // Before the first measure the list is empty, so the value is only stored and
            // onMeasure places the thumb later.
            if (!mFixedPointList.isEmpty()) {
                initProgressDrawing(mProgress);
            }
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
        mProgressUpdateListener = listener;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mProgressChangeListener = listener;
    }

    // Listeners
    public interface OnProgressUpdateListener {
        /**
         * Called once when a drag ends, with the progress at its start and its end.
         */
        void onProgressChange(int oldPosition, int newPosition);
    }

    /**
     * Called whenever a touch maps to a step, possibly many times per drag and with an unchanged
     * value.
     */
    public interface OnProgressChangeListener {
        void onProgressChange();
    }
}
