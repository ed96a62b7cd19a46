/*
 * Draws a square, compass-style view: a dark radial-gradient dial with a crosshair and a line
 * above it, plus either a level bubble or a red arrow, chosen by isDirection. Every onDraw first
 * concatenates a Camera rotation onto the canvas, so the whole dial tilts in 3D. Touch down and
 * move set that tilt from the finger's offset from the view center, and touch up starts an
 * animation that carries the tilt values back to zero. Callers feed gravity readings through
 * setMetric, which low-pass filters them, turns them into pixel offsets for the bubble and
 * redraws. They set the dial and arrow angles through setDialAngle and setStatevVal, and all sizes
 * scale with the screen width relative to 1080 pixels.
 */
package com.zallavia.compassmaps.activities;

import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zallavia.compassmaps.R;

public class CompassSmartMasterview extends View {
    private Canvas mCanvas;
    /**
     * Set in onMeasure, but the drawing helpers compute the dial center as (width / 2, mTextHeight
     * + mOutSideRadius) themselves and do not read these.
     */
    private int mCenterX, mCenterY;
    /**
     * 羅盤的半徑
     */
    private int mCircumRadius;
    /**
     * 羅盤外邊的圓盤半徑
     */
    private int mOutSideRadius;
    /**
     * Fixed at 50 px in onMeasure; it pushes every dial element down, leaving room for the line
     * drawn above the dial.
     */
    private int mTextHeight;
    /**
     * Two percent of the outer radius, so getCameraTranslate yields at most about ±9.24 px on a
     * 1080 px view.
     */
    private float mMaxCameraTranslate;
    public float mCameraTranslateX;     //指南針2D平移量x
    private float mCameraTranslateY;    //指南針2D平移量y

    private Camera mCamera;
    private Matrix mCameraMatrix;
    public float mCameraRotateX;     //camera沿x軸旋轉角度
    public float mCameraRotateY;     //camera沿y軸旋轉角度
    /**
     * 10 * scalle degrees; getCameraRotate multiplies the clamped touch fraction by this.
     */
    private float mMaxCameraRotate;      //camera沿x軸y軸最大旋轉角度
    /**
     * Degrees the canvas is rotated about the dial center in direction mode; drawArrow subtracts
     * it again.
     */
    private float dialAngle=0;
    /**
     * Bubble offsets in pixels from setMetric, subtracted from the dial center in
     * drawCircleCenter.
     */
    private float xMetric = 0, yMetric = 0;
    /**
     * Filtered gravity vector; it stays null until the first setMetric, and lowPass then seeds it
     * with the raw input array.
     */
    private float mGravity[];
    /**
     * Weight of each new sample in lowPass: 0.3 moves the output 30% of the way toward the new
     * reading.
     */
    private float BETA = 0.3f;
    /**
     * Bubble radius, 20 * scalle px; getInclinations subtracts half of it from the travel range.
     */
    private int sizeCricle;
    /**
     * 200 * scalle; half of it, less half the bubble radius, is the maximum bubble offset per
     * axis.
     */
    private int wLineCenter;
    // store current inclination
    private double startInclinationX, startInclinationY;
    private double currentInclinationX, currentInclinationY;
    /**
     * Arrow angle in degrees; drawArrow's two rotations add up to exactly this value.
     */
    private float statevVal = 0;
    /**
     * True draws the rotated dial and arrow; false draws the level bubble instead.
     */
    private boolean isDirection = false;
    private Paint mCircleCenterPaint,mCircleCenterPaint2;
    private int width;

    public CompassSmartMasterview(Context context) {
        this(context, null);
    }

    public CompassSmartMasterview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassSmartMasterview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The field initializer scalle = 1 runs before this body, so this line replaces it; a 720
        // px wide screen gives 0.667, which makes sizeCricle 13 and wLineCenter 133.
        scalle = getScreenResolution(context).x / 1080f;

        //camera沿xy軸可旋转最大角度
        mMaxCameraRotate = 10 * scalle;
        dialAngle = 0f;
        xMetric = 0f;
        yMetric = 0f;
        sizeCricle = (int) (20 * scalle);
        wLineCenter = (int) (200 * scalle);
        statevVal = 0f;
        isDirection = false;


        //外边圆盘
        mDeepGrayPaint = new Paint();
        mDeepGrayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mDeepGrayPaint.setAntiAlias(true);
        mDeepGrayPaint.setStrokeCap(Paint.Cap.ROUND);
        mDeepGrayPaint.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));


        mLineCenterTop = new Paint();
        mLineCenterTop.setStyle(Paint.Style.FILL_AND_STROKE);
        mLineCenterTop.setAntiAlias(true);
        mLineCenterTop.setStrokeWidth(8*scalle);
        mLineCenterTop.setStrokeCap(Paint.Cap.ROUND);
        mLineCenterTop.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));



        mArrowLine = new Paint();
        mArrowLine.setStyle(Paint.Style.FILL_AND_STROKE);
        mArrowLine.setAntiAlias(true);
        mArrowLine.setStrokeWidth(8 * scalle);
        mArrowLine.setStrokeCap(Paint.Cap.ROUND);
        mArrowLine.setColor(context.getResources().getColor(R.color.red));


        mLightGrayPaint = new Paint();
        mLightGrayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLightGrayPaint.setAntiAlias(true);
        mLightGrayPaint.setStrokeCap(Paint.Cap.ROUND);
        mLightGrayPaint.setColor(context.getResources().getColor(R.color.white));

        mlineCeterPaint = new Paint();
        mlineCeterPaint.setStyle(Paint.Style.FILL);
        mlineCeterPaint.setAntiAlias(true);
        mlineCeterPaint.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));

        mCircleCenterPaint = new Paint();
        mCircleCenterPaint.setStyle(Paint.Style.FILL);
        mCircleCenterPaint.setAntiAlias(true);
        mCircleCenterPaint.setColor(context.getResources().getColor(R.color.colorSelected));

        mTrianglePaint = new Paint();
        mTrianglePaint.setStyle(Paint.Style.FILL);
        mTrianglePaint.setAntiAlias(true);
        mTrianglePaint.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));


        mNorthPaint = new Paint();
        mNorthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mNorthPaint.setAntiAlias(true);
        mNorthPaint.setStrokeCap(Paint.Cap.ROUND);
        mNorthPaint.setStrokeWidth(2 * scalle);
        mNorthPaint.setTextSize(65 * scalle);
        mNorthPaint.setColor(context.getResources().getColor(R.color.red));

        mOthersPaint = new Paint();
        mOthersPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mOthersPaint.setStrokeCap(Paint.Cap.ROUND);
        mOthersPaint.setStrokeWidth(2 * scalle);
        mOthersPaint.setAntiAlias(true);
        mOthersPaint.setTextSize(65 * scalle);
        mOthersPaint.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));

        mPositionRect = new Rect();
        mCenterTextRect = new Rect();

        mCenterPaint = new Paint();
        mCenterPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setTextSize(80 * scalle);
        mCenterPaint.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));

        mSamllDegreePaint = new Paint();
        mSamllDegreePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSamllDegreePaint.setAntiAlias(true);
        mSamllDegreePaint.setTextSize(50 * scalle);
        mSamllDegreePaint.setColor(context.getResources().getColor(R.color.design_default_color_on_primary));


        mSencondRect = new Rect();
        mThirdRect = new Rect();

        mInnerPaint = new Paint();
        mInnerPaint.setStyle(Paint.Style.FILL);
        mInnerPaint.setAntiAlias(true);

        mCameraMatrix = new Matrix();
        mCamera = new Camera();

        mCircleCenterPaint2 = new Paint();
        mCircleCenterPaint2.setStyle(Paint.Style.FILL);
        mCircleCenterPaint2.setAntiAlias(true);
        mCircleCenterPaint2.setColor(Color.WHITE);
    }

    /**
     * Assigned again in every constructor before any Paint reads it.
     */
    private float scalle = 1;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // just using for circle, width = lenght, else find min to fit sreen
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The view is forced square: its side is the smaller spec size, or the other side's size
        // when one spec is UNSPECIFIED.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

// determine the width
        width = Math.min(widthSize, heightSize);

// an unspecified side takes the size of the other one
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            width = widthSize;
        }


        // With width 1080, the dial center is (540, 512), mOutSideRadius is 462, mCircumRadius is
        // 369 (integer division) and mMaxCameraTranslate is 9.24.
        mTextHeight = 50;
        mCenterX = width / 2;
        mCenterY = width / 2 + mTextHeight;
        mOutSideRadius = width * 3 / 7;
        mCircumRadius = mOutSideRadius * 4 / 5;
        mMaxCameraTranslate = mOutSideRadius * 0.02f;
        setMeasuredDimension(width, width);
    }

    /**
     * 外殼線條
     */
    private Paint mDeepGrayPaint;
    private Paint mLineCenterTop;
    private Paint mArrowLine;
    /**
     * 刻度線
     */
    private Paint mLightGrayPaint;
    private Paint mlineCeterPaint;
    private Paint mTrianglePaint;
    /**
     * "N"字母的畫筆
     */
    private Paint mNorthPaint;
    private Rect mPositionRect;

    /**
     * 其他字母畫筆
     */
    private Paint mOthersPaint;
    private Rect mCenterTextRect;
    /**
     * 中間文字
     */
    private Paint mCenterPaint;

    /**
     * 其他角度
     */
    private Paint mSamllDegreePaint;
    private Rect mSencondRect;
    private Rect mThirdRect;
    /**
     * 指南針中間度數
     */
    private Paint mInnerPaint;

    private Shader mInnerShader;

    /**
     * Fills an upward-pointing triangle centered at (x, y): with width 35, the apex sits 17 px
     * above y and the base 17 px below.
     */
    public void drawTriangle(Canvas canvas, Paint paint, int x, int y, int width) {
        int halfWidth = width / 2;

        Path path = new Path();
        path.moveTo(x, y - halfWidth); // Top
        path.lineTo(x - halfWidth, y + halfWidth); // Bottom left
        path.lineTo(x + halfWidth, y + halfWidth); // Bottom right
        path.lineTo(x, y - halfWidth); // Back to Top
        path.close();

        canvas.drawPath(path, paint);
    }
    /**
     * Draws a crosshair centered on the dial, each arm reaching mOutSideRadius / 4 from the
     * center.
     */
    public void drawCenterCompass() {
        mlineCeterPaint.setStrokeWidth(5);
        mCanvas.drawLine(width / 2 - mOutSideRadius / 4, mTextHeight + mOutSideRadius, width / 2 + mOutSideRadius / 4, mTextHeight + mOutSideRadius, mlineCeterPaint);
        mCanvas.drawLine(width / 2, mOutSideRadius * 5 / 4 + mTextHeight, width / 2, mOutSideRadius * 3 / 4 + mTextHeight, mlineCeterPaint);
    }


    /**
     * In direction mode, the rotation applied here stays on mCanvas for the rest of the frame, so
     * drawLineTop and drawArrow are drawn rotated by dialAngle.
     */
    private void drawCompassDegreeScale() {
        mCanvas.save();

        mNorthPaint.getTextBounds("N", 0, 1, mPositionRect);
        mNorthPaint.getTextBounds("W", 0, 1, mPositionRect);
        mSamllDegreePaint.getTextBounds("30", 0, 1, mSencondRect);
        mSamllDegreePaint.getTextBounds("30", 0, 1, mThirdRect);

        drawCenterCompass();



        if(isDirection) {
            mCanvas.rotate(dialAngle, width / 2, mTextHeight + mOutSideRadius);
        }else {
            drawCircleCenter();
        }
    }
    private void drawCircleCenter(){
        // A positive xMetric moves the bubble left and a positive yMetric moves it up from the
        // crosshair center.
        mCanvas.drawCircle(width/2-xMetric, mTextHeight + mOutSideRadius-yMetric, sizeCricle, mCircleCenterPaint);
        // A white dot of radius 5 * scalle on top of the bubble.
        mCanvas.drawCircle(width/2-xMetric, mTextHeight + mOutSideRadius-yMetric, 5*scalle, mCircleCenterPaint2);
    }

    /**
     * A new gradient shader is built on every frame, fading from dark grey at the center to black
     * at radius mCircumRadius - 40.
     */
    private void drawInnerCricle() {
        //刻度盘背景
        mInnerShader = new RadialGradient(width / 2, mTextHeight+mOutSideRadius,mCircumRadius - 40 , Color.parseColor("#323232"), Color.parseColor("#000000"), Shader.TileMode.CLAMP);
        mInnerPaint.setShader(mInnerShader);
        mCanvas.drawCircle(width / 2, mTextHeight+mOutSideRadius, mCircumRadius - 40, mInnerPaint);
    }

    /**
     * 指南針頂部最上邊
     */
    private void drawLineTop() {
       // With width 1080 and scalle 1, this runs from y = 183, just inside the dial edge, up to y
       // = 30 above it.
       mCanvas.drawLine(width / 2, mTextHeight+mOutSideRadius - mCircumRadius +40 *scalle, width / 2, mTextHeight-20*scalle, mLineCenterTop);
     }

    private void drawArrow() {
        // The earlier rotation by dialAngle plus this one by -dialAngle + statevVal shares the
        // same pivot, so the arrow ends up at statevVal degrees.
        mCanvas.rotate(-dialAngle+statevVal, width / 2, mTextHeight + mOutSideRadius);
        mCanvas.drawLine(width / 2, mTextHeight+mOutSideRadius - mCircumRadius , width / 2, mTextHeight+mOutSideRadius + mCircumRadius, mArrowLine);
        // The triangle sits 20 * scalle px beyond the arrow's upper end; its 35 px width is not
        // scaled.
        drawTriangle(mCanvas, mArrowLine, width / 2, (int) ((mTextHeight+mOutSideRadius- mCircumRadius -20 *scalle)), 35);

        // Undoes this method's rotation, leaving the canvas rotated by dialAngle again.
        mCanvas.rotate(dialAngle-statevVal, width / 2, mTextHeight + mOutSideRadius);
    }

    private void drawCompass() {
        // This must run first, because the concatenated matrix only affects what is drawn after
        // it.
        set3DMetrix();

        // draw inner cricle 3d

        drawInnerCricle();
        // draw degree at center
        drawCompassDegreeScale();


        //draw line top
        drawLineTop();
        //draw arrow

        if(isDirection)
            drawArrow();
    }




    /**
     * 設置3D矩阵
     */
    private void set3DMetrix() {
        // 復位
        mCameraMatrix.reset();
        // The save/restore pair keeps the rotations from piling up in mCamera across frames; only
        // the copied matrix keeps them.
        mCamera.save();
        mCamera.rotateX(mCameraRotateX);
        mCamera.rotateY(mCameraRotateY);
        mCamera.getMatrix(mCameraMatrix);
        mCamera.restore();
        // Moving the view center to the origin before the rotation and back after it makes the
        // tilt pivot on the view center instead of the top-left corner.
        mCameraMatrix.preTranslate(-getWidth() / 2, -getHeight() / 2);
        mCameraMatrix.postTranslate(getWidth() / 2, getHeight() / 2);

        mCanvas.concat(mCameraMatrix);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every helper draws on mCanvas, so it must be set before drawCompass and is only
        // meaningful during onDraw.
        mCanvas = canvas;
        // Any exception from the drawing steps is caught and ignored, so that frame keeps whatever
        // was drawn before the throw.
        try {
            drawCompass();
        } catch (Exception e) {

        }
    }

    /**
     * 事件處理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventCode = event.getAction();
        switch (eventCode) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running restore animation, so its update listener cannot
                // overwrite the tilt this touch sets.
                if (mValueAnimator != null && mValueAnimator.isRunning()) {
                    mValueAnimator.cancel();
                }
                // 获取camera沿xy轴的应该旋转的角度
                getCameraRotate(event);
                //设置translate
                getCameraTranslate(event);
                break;
            case MotionEvent.ACTION_MOVE:
                //获取camera沿xy轴的应该旋转的角度
                getCameraRotate(event);
                //设置translate
                getCameraTranslate(event);
                break;
            case MotionEvent.ACTION_UP:
                startRestore();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    public boolean isDirection() {
        return isDirection;
    }

    public void setDirection(boolean direction) {
        isDirection = direction;

    }

    /**
     * 拿到移动translate
     */
    private void getCameraTranslate(MotionEvent event) {
        // Unlike getCameraRotate, this passes x and y in their natural order, so the translation
        // follows the finger directly.
        float[] percentArr = getPercent(event.getX() - getWidth() / 2, event.getY() - getHeight() / 2);
        mCameraTranslateX = percentArr[0] * mMaxCameraTranslate;
        mCameraTranslateY = percentArr[1] * mMaxCameraTranslate;
    }

    /**
     * 获取camera沿xy轴的应该旋转的角度
     */
    private void getCameraRotate(MotionEvent event) {
        // Y is negated and the arguments are swapped, so vertical finger offset drives rotateX and
        // horizontal offset drives rotateY. With a 1080 px view touched at (810, 270) and scalle
        // 1, both fractions are 0.25, which gives 2.5° on each axis.
        float y = -(event.getY() - getHeight() / 2);
        float x = event.getX() - getWidth() / 2;
        float[] percentArr = getPercent(y, x);
        mCameraRotateX = percentArr[0] * mMaxCameraRotate;
        mCameraRotateY = percentArr[1] * mMaxCameraRotate;
    }

    /**
     * 拿到百分比
     */
    private float[] getPercent(float x, float y) {
        //求百分比
        x /= width;
        y /= width;

        //点的控制
        if (x > 1) {
            x = 1;
        } else {
            if (x < -1) {
                x = -1;
            }
        }
        if (y > 1) {
            y = 1;
        } else {
            if (y < -1) {
                y = -1;
            }
        }
        return new float[]{x, y};
    }

    //执行复原动画的属性动画
    private ValueAnimator mValueAnimator;

    /**
     * 开始复原动画
     */
    private void startRestore() {
        // The property names only label the values for getAnimatedValue; a plain ValueAnimator
        // sets no properties, which is why the update listener copies them back.
        PropertyValuesHolder holderRotateX = PropertyValuesHolder.ofFloat("cameraRotateX", mCameraRotateX, 0);
        PropertyValuesHolder holderRotateY = PropertyValuesHolder.ofFloat("cameraRotateY", mCameraRotateY, 0);
        PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat("canvasTranslateX", mCameraTranslateX, 0);
        PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat("canvasTranslateY", mCameraTranslateY, 0);
        mValueAnimator = ValueAnimator.ofPropertyValuesHolder(holderRotateX, holderRotateY, translateX, translateY);

        // At input 0 this gives 0 (the sine is -1). At 1 the sine argument is 3π, so it gives 1;
        // between them it overshoots and swings around 1 with amplitude shrinking by 2^(-2x).
        mValueAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                // y = 2^(-2x) * sin((x - p/4) * 2π / p) + 1, p = 0.571429
                return (float) (Math.pow(2, -2 * input) * Math.sin((input - 0.571429f / 4) * 2 * Math.PI / 0.571429f) + 1);
            }
        });
        mValueAnimator.setDuration(1000);
        // The listener only writes the fields and does not call invalidate, so the new values show
        // whenever the view is next redrawn.
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCameraRotateX = (float) animation.getAnimatedValue("cameraRotateX");
                mCameraRotateY = (float) animation.getAnimatedValue("cameraRotateY");
                mCameraTranslateX = (float) animation.getAnimatedValue("canvasTranslateX");
                mCameraTranslateY = (float) animation.getAnimatedValue("canvasTranslateY");
            }
        });
        mValueAnimator.start();
    }

    /**
     * lọc thuật toán nhiễu khi gây nhiễu cảm biến
     */
    public float[] lowPass(float[] input, float[] output, float lowPassfactor) {
        // The first call returns the input array itself, so later calls update that same array in
        // place.
        if (output == null) return input;

        for (int i = 0; i < input.length; i++) {
            // Exponential smoothing over input.length elements, so output must be at least as
            // long. With factor 0.3 and output 0, inputs of 10 and 10 give 3, then 5.1.
            output[i] = output[i] + lowPassfactor * (input[i] - output[i]);

        }
        return output;
    }

    public void setMetric(float[] values) {

        // BETA smooths jitter at the cost of lag: a sudden tilt reaches about 66% of its new value
        // after three readings.
        mGravity = lowPass(values, mGravity, BETA);

        getInclinations();

        // The pixel offsets from getInclinations are negated into xMetric and yMetric, so the
        // bubble moves opposite to them in drawCircleCenter.
        double[] current = {-currentInclinationX, -currentInclinationY};

        xMetric = (float) current[0];
        yMetric = (float) current[1];

        startInclinationX = current[0];
        startInclinationY = current[1];

        // Schedules onDraw, so every sensor update repositions the bubble.
        invalidate();

    }

    public void setStatevVal(float statevVal) {
        // No invalidate here, so a new value shows on the next redraw; setDialAngle redraws at once.
        this.statevVal = statevVal;
    }

    /**
     * Unlike setStatevVal, this redraws at once; in direction mode the crosshair, top line and
     * dial rotate by this angle.
     */
    public void setDialAngle(float dialAngle) {
        this.dialAngle = dialAngle;
        invalidate();
    }

    // chuyen sang do nghieng
    private void getInclinations() {
        // An all-zero vector gives a norm of 0, so every normalized component becomes NaN.
        double norm_Of_g = Math.sqrt(mGravity[0] * mGravity[0]
                + mGravity[1] * mGravity[1] + mGravity[2] * mGravity[2]);

        double[] current = {0, 0, 0};
        current[0] = (mGravity[0] / norm_Of_g);
        current[1] = (mGravity[1] / norm_Of_g);
        current[2] = (mGravity[2] / norm_Of_g);

        // calculate orientation
        currentInclinationX = -Math.toDegrees(Math.asin(current[0]));
        currentInclinationY = Math.toDegrees(Math.asin(current[1]));

        // With scalle 1, the range is 100 - 10 = 90 px on each axis.
        int xRange = (wLineCenter / 2) - sizeCricle / 2;
        int yRange = (wLineCenter / 2) - sizeCricle / 2;

        // These pixel values are the ones kept: each normalized component, between -1 and 1, is
        // scaled by the range. For gravity (4.9, 0, 8.5), the norm is about 9.81 and current[0] is
        // 0.5, so X is -45 and the bubble is drawn 45 px left of center.
        currentInclinationX = -current[0] * xRange;
        currentInclinationY = current[1] * yRange;

    }

    /**
     * Returns the default display's size in pixels; the constructor divides its width by 1080 to
     * get scalle.
     */
    public Point getScreenResolution(Context context) {

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }
}
