/*
 * Draws a level selector with ten levels, 0 to 9. It shows a dashed gradient arc, a white disc or
 * half disc with the level number and an icon, and a draggable thumb on the arc. onMeasure derives
 * all the geometry: the arc center (mTranslateX, mTranslateY), the radius, the thumb offset, the
 * dash pattern and the per-level angles in mSweepAngels. Drawing and touch handling read those
 * values. While the thumb is pressed, each touch point becomes an angle, then a raw progress out
 * of mMax, then a level. On release the thumb is animated over a few frames to that level's angle.
 * Counterclockwise mode mirrors the drawing around the arc center, and the touch math negates x to
 * match.
 */
package de.obbetia.ubconnect.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ResourceHelper;

@Deprecated
public class SeekCustom extends View implements Runnable {
    /**
     * Notified after every accepted progress change, both from dragging and from setProgress. It
     * passes no value, so listeners read getProgress.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged();
    }

    /**
     * mIconPaint uses an SRC_IN color filter, so the bitmap keeps only its alpha shape, filled
     * with the background color.
     */
    Paint mPaintCircle = new Paint(),mPaintText,mIconPaint;
    /**
     * mTranslateX/mTranslateY are the arc center in view pixels. The thumb is drawn at the center
     * minus (mThumbXPos, mThumbYPos), which is why a zero sweep puts it at the top of the arc.
     */
    private int mTranslateX,mTranslateY,mThumbXPos,mThumbYPos;
    /**
     * Horizontal shift for the circle and arc. In semicircle mode it is a sixth of the width (W/2
     * - W/3); the arc and thumb are moved by half of it and the disc by all of it.
     */
    int mTranslationCircleX;
    /**
     * Touches closer than this to the arc center count as ignored by ignoreTouch; setTouchInSide
     * sets it from mArcRadius.
     */
    private float mTouchIgnoreRadius;
    /**
     * Last touch angle in degrees along the arc, measured from the start angle. The snap animation
     * starts from it.
     */
    private double mTouchAngle;

    private Drawable mThumb;
    /**
     * Canvas angle 0 points to 3 o'clock, so adding -90 makes start angle 0 draw from 12 o'clock.
     */
    final int mAngleOffset = -90;

    //set if it is circle shape or semi-circle shape
    private boolean mSemiCircle = true;

    // Initialize seek params
    private int mMax = 1000;
    /**
     * After a drag or setProgress this holds a level from 0 to 9, not a raw value out of mMax.
     */
    private int mProgress = 0;          // Where the progress is calculated
    private int mProgressWidth= 0;      // Thickness of the background progress bar
    private int mSeekWidth=20;          // The Thickness of the seek Bar
    private int mStartAngle = 0;        // Where the progress initial point is
    private int mSweepAngle = 360;      // the angle of the whole thing
    private int mRotation = 0;          // In degrees - rotation
    private boolean mRoundedEdges = false;
    private boolean mTouchInside  = true;

    /**
     * Only read by later measure, draw and touch calls; setClockwise does not recompute the
     * offsets already derived in onMeasure.
     */
    private boolean mClockwise = true;
    private boolean mEnabled  = true;

    // Internal variables
    private int mArcRadius = 0;
    /**
     * Degrees of arc from the start point to the thumb; the thumb position is derived from it.
     */
    private float mProgressSweep = 0;
    private RectF mArcRect = new RectF();
    private Paint mArcPaint = new Paint();
    private RectF mOvalWhite = new RectF();
    OnProgressChangeListener mOnProgressChangeListener;
    /**
     * Returned by getProgressForAngle for angles outside 0..mSweepAngle; updateProgress drops such
     * touches.
     */
    private static int INVALID_PROGRESS_VALUE = -1;
    /**
     * Level at ACTION_DOWN, handed to the finished listener together with the level on release.
     */
    private int mOldProgress;
    /**
     * Set by ACTION_MOVE. A press released without any move skips the snap in getNearedLevel.
     */
    public boolean mIsMoving = false;

    // level smoothness animation
    public int mSmoothAnimTime = 5;
    /**
     * Frame counter of the snap animation, running from 0 up to mSmoothAnimTime.
     */
    public int mAnimIndex = 0;
    /**
     * While true, onDraw places the thumb through animateThumb and requests another frame.
     */
    public boolean mSmoothAnim = false;
    private float animDistance = 0.0f;
    private float mDelta = 0.0f;
    private long timePrevFrame = 0;
    // transform of background
    private Bitmap mPictureNotClockWise,mPictureClockWise;
    /**
     * colors and position feed the arc's LinearGradient. With stops at 0.1 and 1.0, the first
     * color fills the top tenth of the view height before blending.
     */
    int[] colors;
    float [] position;
    // drawable thumb position
    public float realThumbX;
    public float realThumbY;

    /**
     * Pixels per dp, used to scale sizes and text.
     */
    float density;

    // fixed 1/9 pair levels
    float [] mSweepAngels = new float[10];
    private long currentTime;
    OnProgressChangedFinishedListener mOnProgressChangedFinishedListener;

    public SeekCustom(Context context) {
        this(context, null);
    }

    public SeekCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Queues run() on the view's handler after each size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.getHandler().post(this);
    }

    /**
     * The gradient arrays are filled before init, so they exist before any draw.
     */
    public SeekCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //red-yellow gradient color fill
        colors = new int[] {
                Color.argb(255,180, 72, 94),
                Color.argb(255,207, 206, 160)
        };

        position = new float[] {0.1f,1.0f};

        this.init(context, attrs, defStyle);

    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Defaults, may need to link this into theme settings
        //seekbar tickness
        density = context.getResources().getDisplayMetrics().density;
        // Arc stroke width of 5 dp; at density 2 it is 10 px.
        mSeekWidth = (int)(5f * density);

        mThumb = ResourceHelper.getDrawable(getContext(),R.drawable.ic_slider);
        mPictureClockWise = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        mPictureNotClockWise = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);



        // Converts dp to px; with the default 0 it stays 0.
        mProgressWidth = (int) (mProgressWidth * density);
        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(ResourceHelper.getColor(getContext(),R.color.colorMainBack));

        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mIconPaint.setAntiAlias(true);
        mIconPaint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(),R.color.colorMainBack), PorterDuff.Mode.SRC_IN));

        // Keeps progress within 0..mMax and the sweep within 0..360 before deriving
        // mProgressSweep.
        mProgress = (mProgress > mMax) ? mMax : mProgress;
        mProgress = (mProgress < 0) ? 0 : mProgress;

        mSweepAngle = (mSweepAngle > 360) ? 360 : mSweepAngle;
        mSweepAngle = (mSweepAngle < 0) ? 0 : mSweepAngle;

        mProgressSweep = (float) mProgress / mMax * mSweepAngle;

        // A start angle above 360 resets to 0 rather than wrapping.
        mStartAngle = (mStartAngle > 360) ? 0 : mStartAngle;
        mStartAngle = (mStartAngle < 0) ? 0 : mStartAngle;

        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mSeekWidth);

        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setColor(Color.WHITE);


        //added for selecet rounded edges
        if (mRoundedEdges) {
            mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        // Level angles are whole multiples of mSweepAngle / 9, using integer division. With 360
        // this gives 0, 40, ..., 360; with 180 it gives 0, 20, ..., 180. onMeasure rebuilds this
        // table.
        for(int i =0; i < mSweepAngels.length ;i++) {
            mSweepAngels[i] = (mSweepAngle / 9) * i;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Mirrors every later draw call around the arc center. drawText mirrors again inside its
        // own save so the text still reads left to right.
        if (!mClockwise) {
            canvas.scale(-1, 1, mArcRect.centerX(), mArcRect.centerY());
        }

        //draw seek bar
        drawSeek(canvas);
        //draw circle
        drawCircleMidOrLeft(canvas);

        // When disabled, only the arc and the disc are drawn: no text, icon or thumb.
        if (mEnabled) {
            //draw text and image
            drawText(canvas);

            //draw thumb if enable
            if (mSemiCircle) {
                // Not wrapped in save/restore, so this shift adds to the thumb translation below.
                // It matches the half shift drawSeek gives the arc, keeping the thumb on the arc.
                canvas.translate(mTranslationCircleX / 2, 0);
            }


            if (mSmoothAnim) {
                animateThumb(canvas);
                // Each animated frame requests the next one until animateThumb clears mSmoothAnim.
                invalidate();
            } else {
                canvas.translate(mTranslateX -
                         (mThumbXPos), mTranslateY - (mThumbYPos));
                setThumbRotation(canvas);
                mThumb.draw(canvas);
                // Resets the counter so the next animation starts at frame 0.
                mAnimIndex = 0;
            }
        }
    }

    /**
     * Moves the thumb in mSmoothAnimTime equal steps from mTouchAngle to mProgressSweep. The angle
     * depends on the frame count only, not on elapsed time.
     */
    private void animateThumb(Canvas canvas) {
        currentTime = System.currentTimeMillis();

        if (timePrevFrame > 0)
        {
            mDelta += currentTime - timePrevFrame;
        }

        // Example: touch at 100 degrees, target 80, 5 frames gives a step of -4. Frames 0..5 then
        // place the thumb at 100, 96, 92, 88, 84, 80.
        float delta = (float) (mProgressSweep - mTouchAngle) / mSmoothAnimTime;
        animDistance += delta;
        // Same +90 convention as updateThumbPosition. The cast truncates toward zero, so 83.6
        // becomes 83.
        int angle = (int) (mStartAngle + mTouchAngle + (delta*mAnimIndex) + mRotation + 90);

        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(angle)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(angle)));

        canvas.translate(mTranslateX -
                 (mThumbXPos), mTranslateY - (mThumbYPos));
        setThumbRotation(canvas);

        // At the last frame the flags are cleared, and that frame still draws at the target angle.
        // The increment below leaves the counter at 1, and the next static draw resets it to 0.
        if (mAnimIndex >= mSmoothAnimTime) {
            mSmoothAnim = false;
            mDelta = 0;
            animDistance = 0;
            mAnimIndex = 0;
            timePrevFrame = 0;
        }
        mAnimIndex ++;

        mThumb.draw(canvas);
        timePrevFrame = System.currentTimeMillis();
    }

    /**
     * Rotates around the thumb's point by the sweep minus 60 degrees. At sweep 0 that is -60; at
     * sweep 90 it is 30.
     */
    private void setThumbRotation(Canvas canvas) {
        canvas.rotate(mProgressSweep - (60));

    }

    private void drawText(Canvas canvas) {
        canvas.save();

        if (!mClockwise) {
            canvas.scale(-1,1,mArcRect.centerX(), mArcRect.centerY());

            mPaintText.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaintText.setTextSize(40 * density);
            // The number's baseline is 20 dp below the disc center and starts 20 dp to its left.
            // "/9" and "level" are placed relative to the same center.
            canvas.drawText(mProgress+"", mOvalWhite.centerX() - 20 * density, mOvalWhite.centerY() + 20 * density, mPaintText);

            mPaintText.setStyle(Paint.Style.FILL);
            mPaintText.setTextSize(15 * density);
            canvas.drawText("/9", mOvalWhite.centerX() +  7 * density, mOvalWhite.centerY() + 15 * density, mPaintText);
            canvas.drawText("level", mOvalWhite.centerX() - 15 * density, mOvalWhite.centerY() + 40 * density, mPaintText);

            canvas.drawBitmap(mPictureNotClockWise, mOvalWhite.centerX() + mPictureClockWise.getWidth(), mOvalWhite.centerY() - mPictureNotClockWise.getHeight(), mIconPaint);
        } else {
            // Clockwise, the text block is shifted left by half the icon width.
            canvas.translate(- mPictureClockWise.getWidth() /2,0);

            mPaintText.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaintText.setTextSize(40 * density);
            canvas.drawText(mProgress+"", mOvalWhite.centerX() -  20 * density, mOvalWhite.centerY() + 20 * density, mPaintText);

            mPaintText.setStyle(Paint.Style.FILL);
            mPaintText.setTextSize(15 * density);
            canvas.drawText("/9", mOvalWhite.centerX() + 7 * density, mOvalWhite.centerY() + 15 * density, mPaintText);
            canvas.drawText("level", mOvalWhite.centerX() - 15 * density, mOvalWhite.centerY() + 40 * density, mPaintText);

            // The icon's left edge is one icon width right of the disc center, and its bottom edge
            // sits on the center line.
            canvas.drawBitmap(mPictureClockWise, mOvalWhite.centerX() + mPictureClockWise.getWidth(), mOvalWhite.centerY() - mPictureClockWise.getHeight(), mIconPaint);
        }

        canvas.restore();
    }

    // Draw full circle or half circle
    private void drawCircleMidOrLeft(Canvas canvas) {
        canvas.save();

        // Both semicircle cases move the disc by the full circle shift.
        if (!mClockwise && mSemiCircle) {
            canvas.translate(mTranslationCircleX,0);
        } else if (mClockwise && mSemiCircle) {
            canvas.translate(mTranslationCircleX,0);
        }

        if (mSemiCircle) {
            // Starts at 6 o'clock and sweeps 180 degrees through 9 o'clock, so the left half of
            // the disc is filled.
            canvas.drawArc(mOvalWhite, 90, 180, true, mPaintCircle);
        } else {
            // In full-circle mode mOvalWhite equals mArcRect, so the disc radius is 0.7 of the arc
            // radius.
            canvas.scale(0.7f,0.7f,mArcRect.centerX(),mArcRect.centerY());
            canvas.drawArc(mOvalWhite, 90, 360, true, mPaintCircle);
        }
        canvas.restore();
    }

    private void drawSeek(Canvas canvas) {
        //add gradient
        LinearGradient redGradient = new LinearGradient(0, 0, 0,this.getHeight(), colors, position, Shader.TileMode.MIRROR);
        // A new vertical gradient is built each frame, spanning the view height from top to
        // bottom; MIRROR repeats it reversed beyond that.
        mArcPaint.setShader(redGradient);

        // With start 0 and rotation 0 this is -90, so the arc begins at 12 o'clock and runs
        // clockwise by the sweep.
        int arcStart = mStartAngle + mAngleOffset + mRotation;
        int arcSweep = mSweepAngle;
        canvas.save();
        if (mSemiCircle) {
            canvas.translate(mTranslationCircleX / 2, 0);
        }
        canvas.drawArc(mArcRect, arcStart, arcSweep, false, mArcPaint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // The arc is sized from the smaller side so it fits a square region.
        final int min = Math.min(width,height);
        // Example: width 600 in semicircle mode gives a circle shift of 300 - 200 = 100.
        mTranslateX = (int) (width*.5f);
        mTranslationCircleX = mTranslateX;
        if (!mClockwise&&mSemiCircle) {
            mTranslationCircleX = mTranslateX - width/3;
        } else if ((mClockwise)&&(mSemiCircle)) {
            mTranslationCircleX = mTranslateX - width/3;
        }

        // Clockwise semicircle moves the arc center right by a third of the width;
        // counterclockwise moves it left. For width 600 that puts it at 500 or 100.
        mTranslateY = (int) (height*.5f);
        if (!mClockwise&&mSemiCircle) {
            mTranslateX = mTranslateX - width/3;
        } else if ((mClockwise)&&(mSemiCircle)) {
            mTranslateX = mTranslateX + width/3;
        }

        // Only the left padding is subtracted.
        final int arcDiameter = min - getPaddingLeft();
        // Integer halving comes first: a diameter of 400 gives 200 * 1.3 = 260. In semicircle mode
        // the arc is larger than the disc.
        mArcRadius = (int) (arcDiameter / 2 * 1.3f);
        float top = height / 2 - (mArcRadius);
        float left = width / 2 - (mArcRadius);

        if (!mClockwise&&mSemiCircle) {
            left =  left - width/3;
        } else if ((mClockwise)&&(mSemiCircle)) {
            left =  left + width/3;
        }

        // Square bounds around the shifted center. Example with width 600, height 400, clockwise:
        // left 40 + 200 = 240, top 200 - 260 = -60, side 520, so the center is at (500, 200).
        mArcRect.set(left, top, left + mArcRadius * 2, top + mArcRadius * 2);

        // Bounds of the disc at the unscaled diameter, centered on the same point as the arc.
        float top1 = height / 2 - (arcDiameter / 2);
        float left1 = width / 2 - (arcDiameter / 2);
        if ((!mClockwise)&&(mSemiCircle)) {
            left1 = left1 - width/3;
        } else if ((mClockwise)&&(mSemiCircle)) {
            left1 = left1 + width/3;
        }

        // A full circle uses the unscaled diameter for both the arc and the thumb radius.
        if(!mSemiCircle) {
            mArcRect.set(left1, top1, left1 + arcDiameter, top1 + arcDiameter);
           mArcRadius = arcDiameter / 2;
        }

        mOvalWhite.set(left1, top1, left1 + arcDiameter, top1 + arcDiameter);

        // Initial thumb offset, using the same formula as updateThumbPosition.
        int angle = (int) mProgressSweep + mStartAngle + mRotation + 90;

        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(angle)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(angle)));

        // Recomputed here because the ignore radius depends on the new arc radius.
        setTouchInSide(mTouchInside);

        // dash length is a tenth of the circumference, scaled to the sweep; the gap is an eighth of it
        float step = (float) (2.0 * Math.PI * mArcRadius / 10.0);
        // Scales the dash length by sweep / 360. At a sweep of 180 it is half the
        // tenth-of-circumference value.
        step = step/(360f/mSweepAngle);

        mArcPaint.setPathEffect(new DashPathEffect(new float[]{step,step/8}, 0));

        // Levels 3 and above are shifted forward by half the scaled dash value, levels 0 to 2 stay
        // on plain multiples, and the last level is pinned to the full sweep.
        for(int i =0; i < mSweepAngels.length; i++) {
            mSweepAngels[i] = (mSweepAngle / 9) * i;

            if (i != 0 && i != 1 && i != 2) {
                mSweepAngels[i] = mSweepAngels[i] + (((step / 2f) / (360f / mSweepAngle)));
            }

            if (i == mSweepAngels.length - 1) {
                mSweepAngels[i] = mSweepAngle;
            }
        }

        // Sets the measured size from the specs; onMeasure must end with a measured dimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean isOnView(float x , float y) {
        // The hit box is the thumb's intrinsic size, centered on its point on the arc; counter-
        // clockwise it is mirrored around the arc center, as onDraw mirrors the thumb.
        realThumbX = (mTranslateX) - (mThumbXPos) - (mThumb.getIntrinsicWidth() / 2);
        // Example with center 100, a 40 px thumb and mThumbXPos -60: the box 140..180 mirrors to
        // 20..60.
        realThumbX = (!mClockwise) ? 2 * mTranslateX - realThumbX - mThumb.getIntrinsicWidth() : realThumbX;
        realThumbY = (mTranslateY) - (mThumbYPos) - (mThumb.getIntrinsicHeight() / 2);

        return x >= realThumbX &&
                x <= realThumbX + mThumb.getIntrinsicWidth()
                && y >= realThumbY &&
                y <= realThumbY + mThumb.getIntrinsicHeight();
    }

    private void onStartTrackingTouch() {
    }

    private void onStopTrackingTouch() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEnabled) {
            // Stops parents such as scroll containers from taking the gesture while it is tracked;
            // release and outside events lift this.
            this.getParent().requestDisallowInterceptTouchEvent(true);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Remembers the level before the drag for the finished listener.
                    mOldProgress = mProgress;
                    onStartTrackingTouch();
                    updateOnTouch(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mIsMoving = true;
                    updateOnTouch(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onStopTrackingTouch();
                    // Snaps to the nearest level before the view is unpressed, because
                    // getNearedLevel only acts while pressed.
                    getNearedLevel(event);
                    setPressed(false);
                    mIsMoving = false;
                    this.getParent().requestDisallowInterceptTouchEvent(false);


                    // Called on every release or cancel, even when the level is unchanged.
                    if (mOnProgressChangedFinishedListener != null) {
                        mOnProgressChangedFinishedListener.onNewProgress(mOldProgress, mProgress);
                    }

                    break;
                // Resets the same tracking state as release, but does not notify the finished
                // listener.
                case MotionEvent.ACTION_OUTSIDE:
                    Log.d(TAG,"touch outside");
                    onStopTrackingTouch();
                    getNearedLevel(event);
                    setPressed(false);
                    mIsMoving = false;
                    this.getParent().requestDisallowInterceptTouchEvent(false);

                    break;
            }
            // Every event is consumed while enabled.
            return true;
        }
        return false;
    }

    /**
     * Passes pressed and other states to the thumb so a stateful drawable can change its look.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (mThumb != null && mThumb.isStateful()) {
            mThumb.setState(getDrawableState());
        }

        invalidate();
    }

    // Change the canvas coordinates and transform to the direction of touch
    private float[] getPositionToCanvas(MotionEvent event) {
        // Example: clockwise with a circle shift of 100, the drawing is shifted 50 px, so a touch
        // at x 550 maps to 500.
        float position[] = {event.getX(), event.getY()};

        Matrix invertMatrix = new Matrix();
        // setTranslate below replaces this copied matrix, so in semicircle mode only the shift is
        // inverted.
        invertMatrix.set(this.getMatrix());

        if (mSemiCircle) {
            // Same shift as drawSeek and the thumb in onDraw, to the left when onDraw mirrors
            // them, so inverting it maps touches into the arc's coordinates (center at mTranslateX).
            invertMatrix.setTranslate(mClockwise ? mTranslationCircleX / 2 : -mTranslationCircleX / 2, 0);
        }

        // Inverting turns the drawing shift into the reverse mapping from screen to arc
        // coordinates.
        invertMatrix.invert(invertMatrix);

        invertMatrix.mapPoints(position);
        return position;
    }

    // Press the thumb when it is touched, then follow the touch while pressed
    private void updateOnTouch(MotionEvent event) {
        float[] position = getPositionToCanvas(event);
        // A first touch on the thumb only presses it; the angle is followed from the next event
        // on.
        if (isOnView(position[0], position[1]) && !isPressed()) {
            setPressed(true);
            return;
        }
        // Touches that miss the thumb before it is pressed change nothing.
        if (!isOnView(position[0], position[1]) && !isPressed()) {
            return;
        }
        // While pressed, the touch may leave the thumb box and is still followed.
        mTouchAngle = getTouchDegrees(position[0], position[1]);
        int progress = getProgressForAngle(mTouchAngle);
        updateProgress(progress, false);
    }

    // If the touch is not in the circumference of the Progress, Clock wise or Counter Clockwise or not
    private boolean ignoreTouch(float xPos, float yPos) {
        // Measures the distance from the arc center after removing the half circle shift, in the
        // direction given by the clockwise flag.
        boolean ignore = false;
        float x = 0, y = 0;
        int translateX = 0;

        if (isClockwise()) {
            translateX = -mTranslationCircleX / 2;
        } else {
            translateX = mTranslationCircleX / 2;
        }

        x = xPos - mTranslateX + translateX;
        y = yPos - (mTranslateY);

        double touchEventRadius = Math.sqrt((x * x) + (y * y));

        if (touchEventRadius < mTouchIgnoreRadius) {
            ignore = true;
        }
        return ignore;
    }

    // get the touch rotation angle
    private double getTouchDegrees(float xPos, float yPos) {
        // Example: a point straight above the center gives atan2 of -90 degrees plus 90 = 0; a
        // point to the right gives 90.
        float x = xPos - (mTranslateX);
        float y = yPos - (mTranslateY);
        //invert the x-coord if we are rotating anti-clockwise
        x = (mClockwise) ? x : -x;
        // convert to arc Angle
        double angle = Math.toDegrees(Math.atan2(y, x) + (Math.PI / 2) - Math.toRadians(mRotation));
        // Wraps negatives into 0..360 before the start angle is removed, so the result can still
        // be negative.
        if (angle < 0) {
            angle = 360 + angle;
        }

        // Angles before the start point come out negative and map to an invalid progress.
        angle -= mStartAngle;
        return angle;
    }

    // convert angle to the progress mark
    private int getProgressForAngle(double angle) {
        // Example: max 1000 and sweep 360 give about 2.78 per degree, so 90 degrees rounds to 278.
        int touchProgress = (int) Math.round(valuePerDegree() * angle);

        touchProgress = (touchProgress < 0) ? INVALID_PROGRESS_VALUE : touchProgress;
        touchProgress = (touchProgress > mMax) ? INVALID_PROGRESS_VALUE : touchProgress;
        return touchProgress;
    }

    /**
     * Raw progress per degree of arc.
     */
    private float valuePerDegree() {
        return (float) mMax / mSweepAngle;
    }

    /**
     * Places the thumb from mProgressSweep; sweep 90 gives angle 180, so the offset (-r, 0) draws
     * it at the arc's right side.
     */
    private void updateThumbPosition() {
        int angle = (int) (mStartAngle + mProgressSweep + mRotation + 90);
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(angle)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(angle)));
    }

    /**
     * Moves a level by at most one step toward the table angle nearest to progressSweep. The first
     * and last levels only check their single neighbor.
     */
    private int checkRange(int closestProgress, double progressSweep) {
        int closest = closestProgress;

        // Strict comparisons keep the current level on ties.
        if (closest == 0) {
            float delta = (float) Math.abs(progressSweep - mSweepAngels[closest]);

            if ((float)Math.abs(progressSweep - mSweepAngels[closest + 1]) < delta) {
                closest++;

                return closest;

            } else {
                return closest;
            }
        } else {
          // For a middle level, a closer next level wins first; otherwise a strictly closer
          // previous level is used.
          if (closest == mSweepAngels.length - 1) {
                float delta = (float) Math.abs(progressSweep - mSweepAngels[closest]);

                if ((float)Math.abs(progressSweep - mSweepAngels[closest - 1]) < delta) {
                    closest--;

                    return closest;

                } else {
                    return closest;
                }
            } else {
                float delta1 = (float) Math.abs(progressSweep - mSweepAngels[closest - 1]);
                float delta2 = (float) Math.abs(progressSweep - mSweepAngels[closest]);

                // Example with levels at 40, 80 and 120: a sweep of 100 keeps level 2, since 20 is
                // not beaten by 60 or by at least 20 for the next level.
                if ((float)Math.abs(progressSweep - mSweepAngels[closest + 1]) < delta2) {
                    closest++;

                    return closest;
                } else if(delta1 < delta2) {
                    closest--;

                    return closest;
                } else {
                    return closest;
                }
            }
        }
    }

    /**
     * Starts the snap animation. Its path is read from mTouchAngle and mProgressSweep when drawn,
     * not from these arguments.
     */
    private void smoothToAngle(double touchAngle, float progressAngle) {
        mSmoothAnim = true;
    }

    //get neared level with animation
    private void getNearedLevel(MotionEvent event) {
        // Snaps only after an actual drag, and not while an animation is already running.
        if (isPressed() && !mSmoothAnim && mIsMoving) {
            float[] position = getPositionToCanvas(event);
            mTouchAngle =getTouchDegrees(position[0], position[1]);

            // Caps the release angle at 160. Values below -170 count as near the end and become
            // 160; other negative values become 0.
            if (mTouchAngle > 160) {
                mTouchAngle = 160;
            }

            if (mTouchAngle < 0 ) {
                if (mTouchAngle < -170) {
                    mTouchAngle = 160;
                } else {
                    mTouchAngle = 0;
                }
            }
            // The target is the current level's table angle, and mProgress indexes the ten-entry
            // table.
            mProgressSweep = mSweepAngels[mProgress];
            smoothToAngle(mTouchAngle, mProgressSweep);

            invalidate();
        }
    }

    // Update the progress and snap it to one of the levels
    private void updateProgress(int progress, boolean isSetProgress) {
        // Raw input goes through clamping, then a level reduction, then a sweep derivation; touch
        // and programmatic calls differ after that.
        int pProgress;

        // Touches outside the arc leave progress untouched and fire no callback.
        if (progress == INVALID_PROGRESS_VALUE) {
            return;
        }
        // Validate mProgress here - ensure it is within the limits
        pProgress = progress;

        pProgress = (pProgress > mMax) ? mMax : pProgress;
        pProgress = (pProgress < 0) ? 0 : pProgress;

        mProgress = pProgress;

        // Reduces raw progress to a level: 278 * 9 / 90 / 10 = 2, and 1000 gives 10, capped to 9.
        // With max 1000 this equals the value divided by 100.
        mProgress = ((mProgress * 9 / 90) / 10);
        mProgress = (mProgress >= 9) ? 9 : mProgress;

        // For setProgress the argument itself is the level. It must be 0 to 9, since it indexes
        // mSweepAngels below.
        if (isSetProgress) {
            mProgress = pProgress;
            mProgressSweep = pProgress / 9 * 90f * 10f /( mMax * mSweepAngle);
        } else {
            mProgressSweep = (float) pProgress / mMax * mSweepAngle;
        }

        // Programmatic changes animate to the level's table angle. Touch changes move the thumb to
        // the exact sweep and refine the level with checkRange.
        if (isSetProgress) {
            mProgressSweep = mSweepAngels[mProgress];
            smoothToAngle(0, mProgressSweep);
            invalidate();
        } else {
            mProgress = checkRange(mProgress, mProgressSweep);
            updateThumbPosition();
            invalidate();
        }
        // Fires for each accepted change, from both drag and setProgress.
        if (mOnProgressChangeListener != null) {
            mOnProgressChangeListener.onProgressChanged();
        }
    }

    // Set progress with animation
    public void setProgress(int progress) {
        // ignore programmatic updates while the user is touching the view
        if (!isPressed()) {
            // The argument is a level from 0 to 9, not a raw value out of mMax.
            updateProgress(progress, true);
        }
    }

    // Get progress
    public int getProgress() {
        // Returns the current level, 0 to 9.
        return mProgress;
    }

    public int getProgressWidth() {
        return mProgressWidth;
    }

    public void setProgressWidth(int mProgressWidth) {
        this.mProgressWidth = mProgressWidth;
    }

    public int getArcWidth() {
        return mSeekWidth;
    }

    /**
     * Changes the stroke right away, without a redraw request.
     */
    public void setArcWidth(int mSeekWidth) {
        this.mSeekWidth = mSeekWidth;
        mArcPaint.setStrokeWidth(mSeekWidth);
    }

    public int getArcRotation() {
        return mRotation;
    }

    /**
     * Moves the thumb only; the arc uses the new value on its next draw.
     */
    public void setArcRotation(int mRotation) {
        this.mRotation = mRotation;
        updateThumbPosition();
    }

    public int getStartAngle() {
        return mStartAngle;
    }

    public void setStartAngle(int mStartAngle) {
        this.mStartAngle = mStartAngle;
        updateThumbPosition();
    }

    public int getSweepAngle() {
        return mSweepAngle;
    }

    /**
     * The level table and dash pattern keep the old sweep until the next onMeasure.
     */
    public void setSweepAngle(int mSweepAngle) {
        this.mSweepAngle = mSweepAngle;
        updateThumbPosition();
    }
    public void setRoundedEdges(boolean isEnabled) {
        mRoundedEdges = isEnabled;
        if (mRoundedEdges) {
            mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        } else {
            mArcPaint.setStrokeCap(Paint.Cap.SQUARE);
        }
    }
    /**
     * Inside mode ignores touches within a quarter of the radius; otherwise the radius is r / 1.3
     * minus half the smaller thumb side. With r 260 and a 40 px thumb that is 65 or 180.
     */
    public void setTouchInSide(boolean isEnabled) {
        int thumbHalfHeight = mThumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth = mThumb.getIntrinsicWidth() / 2;
        mTouchInside = isEnabled;
        if (mTouchInside) {
            mTouchIgnoreRadius = (float) mArcRadius / 4;
        } else {
            mTouchIgnoreRadius = (float) mArcRadius / 1.3f - Math.min(thumbHalfWidth, thumbHalfHeight);
        }
    }
    public void setClockwise(boolean isClockwise) {
        mClockwise = isClockwise;
    }
    public boolean isClockwise() {
        return mClockwise;
    }
    @Override
    public boolean isEnabled() {
        return mEnabled;
    }
    /**
     * Stores only this view's own flag, which onDraw and onTouchEvent read.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getArcColor() {
        return mArcPaint.getColor();
    }

    /**
     * Sets the paint's base color; drawSeek installs a gradient shader on the same paint on each
     * draw.
     */
    public void setArcColor(int color) {
        mArcPaint.setColor(color);
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    /**
     * Changes the scale of raw touch progress; the current level is kept as is.
     */
    public void setMax(int max) {
        mMax = max;
    }

    @Override
    public void run() {
    }

    public void increment(int x, int i) {

    }

    public void setOnProgressChangeListener(OnProgressChangeListener onSeekBarChangeListener) {
        this.mOnProgressChangeListener = onSeekBarChangeListener;
    }

    /**
     * The listener receives the level at touch down and the level after release.
     */
    public void setOnProgressFinishedListener(OnProgressChangedFinishedListener onAnimationFinishListener) {
        this.mOnProgressChangedFinishedListener = onAnimationFinishListener;
    }

    public interface OnProgressChangedFinishedListener {
        void onNewProgress(int mOldProgress, int mProgress);
    }

    private static final String TAG = "SeekCustom";
}
