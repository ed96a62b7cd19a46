/*
 * Turns accelerometer and magnetometer events into a compass heading. start registers this
 * listener for both sensors and stop unregisters it. Between those calls, each event updates a
 * filtered vector; once the two give a rotation matrix, the azimuth is smoothed by computeAzimuth
 * and sent, rounded, to SensorCallback and the optional rotation listener, then adjustArrow
 * animates the views. Magnetometer events also report the raw field strength and decide whether
 * the needle is animated; azimuth and currectAzimuth carry over from one event to the next.
 */
package com.zallavia.compassmaps.ultis.model;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.zallavia.compassmaps.ultis.Constant;

/**
 * Combines low-pass filtered accelerometer and magnetometer readings into a heading. It reports
 * through the SensorCallback methods and rotates whichever of the public views are set.
 */
public class SensorListenerMaps implements SensorEventListener {

    private Sensor gsensor;
    private Sensor msensor;
    private SensorManager sensorManager;
    /**
     * Optional views set directly by the caller; adjustArrow skips any that is null, and without
     * arrowView it returns before touching the others.
     */
    public View loTvAzumi;
    private Context mContext;
    public ImageView arrowView = null;
    private int mCount;
    private SensorCallback mCallback;
    private float azimuth = 0f;
    private float currectAzimuth = 0;
    /**
     * Set by magnetometer events; the needle rotates only while it is true.
     */
    private boolean isVisibleNedle;
    public ImageView ivNeedle = null;
    private IOnDeviceRotationListener rotationListener;

    /**
     * Low-pass filtered vectors that start at zero and approach the real readings over many
     * events: a steady 9.8 reading gives 0.294 after one event and about 9.8 x (1 - 0.97^n) after
     * n.
     */
    private float[] mGeomagnetic = new float[3];
    private float[] mGravity = new float[3];
    private final float[] inclinationMatrix = new float[16];
    private final float[] mMData = new float[3];
    private final float[] mOrientation = new float[3];
    private final float[] rotationMatrix = new float[16];


    public interface SensorCallback {
        void updateRoll(double roll,double pitch);
        void updateMagnetic(double strength);
        void changeCoordinate(float degree);
    }

    /**
     * Hears the heading in whole degrees, 0..359, each time it is computed.
     */
    public interface IOnDeviceRotationListener {
        void onRotate(int azimuth);
    }

    public void setOnDeviceRotationListener(IOnDeviceRotationListener listener) {
        rotationListener = listener;
    }

    public SensorListenerMaps(Context context, SensorCallback callback) {
        super();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Check whether the device has both an accelerometer and a magnetic sensor
        if (gsensor == null || msensor == null) {
            Constant.IS_SENSOR = false;
        }
        mCallback = callback;
    }


    // This function registers sensor listener
    public void start() {
        // Both sensors share this listener, so onSensorChanged tells their events apart by sensor
        // type.
        sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
    }

    // Unreg Sensor listener
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    private void adjustArrow() {
        if (arrowView == null) {
            return;
        }

        // Angles are negated so the views turn against the heading, about their own centre (0.5,
        // 0.5); e.g. a heading going from 10 to 20 rotates the view from -10 to -20 degrees.
        Animation arrowAnimation = new RotateAnimation(-currectAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        arrowAnimation.setDuration(500);
        arrowAnimation.setRepeatCount(0);
        // Keeps the final angle after the animation ends, so each new animation starts from where
        // the view is drawn.
        arrowAnimation.setFillAfter(true);
        arrowView.startAnimation(arrowAnimation);

        if (loTvAzumi != null) {
            Animation labelAnimation = new RotateAnimation(-currectAzimuth, -azimuth,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            labelAnimation.setDuration(500);
            labelAnimation.setRepeatCount(0);
            labelAnimation.setFillAfter(true);
            loTvAzumi.startAnimation(labelAnimation);
        }

        if (isVisibleNedle && ivNeedle != null) {
            Animation needleAnimation = new RotateAnimation(-currectAzimuth, -azimuth,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            needleAnimation.setDuration(200);
            needleAnimation.setRepeatCount(0);
            needleAnimation.setFillAfter(true);
            ivNeedle.startAnimation(needleAnimation);
        }
        // Stored so the next animations start where these ended.
        currectAzimuth = azimuth;
    }

    Float rawAzimuth = 0f;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        double x;
        double y;
        double z;


        // Low-pass filter coefficient
        final float FILTER_COEFFICIENT = 0.97f;
        // Each filtered axis keeps 97% of its old value and takes 3% of the new sample, e.g. an
        // old value of 0 and a sample of 50 give 1.5.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mGravity[0] = FILTER_COEFFICIENT * mGravity[0]
                    + ((1 - FILTER_COEFFICIENT) * sensorEvent.values[0]);
            mGravity[1] = FILTER_COEFFICIENT * mGravity[1]
                    + ((1 - FILTER_COEFFICIENT) * sensorEvent.values[1]);
            mGravity[2] = FILTER_COEFFICIENT * mGravity[2]
                    + ((1 - FILTER_COEFFICIENT) * sensorEvent.values[2]);


        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic[0] = FILTER_COEFFICIENT * mGeomagnetic[0]
                    + ((1 - FILTER_COEFFICIENT) * sensorEvent.values[0]);
            mGeomagnetic[1] = FILTER_COEFFICIENT * mGeomagnetic[1]
                    + ((1 - FILTER_COEFFICIENT) * sensorEvent.values[1]);
            mGeomagnetic[2] = FILTER_COEFFICIENT * mGeomagnetic[2]
                    + ((1 - FILTER_COEFFICIENT) * sensorEvent.values[2]);


            // Strength uses the raw, unfiltered sample, so it reacts at once while the heading is
            // smoothed.
            x = sensorEvent.values[0];
            y = sensorEvent.values[1];
            z = sensorEvent.values[2];

            double xSquared = x * x;
            double xySquared = y * y + xSquared;
            // Magnitude of the magnetic field vector
            double strength = Math.sqrt(z * z + xySquared);
            // Example: x 30, y 40, z 0 give 50, in the sensor's microtesla.
            mCallback.updateMagnetic(strength);
            if(strength>=10){
                if (ivNeedle != null) ivNeedle.clearAnimation();

            }else if(strength<=-10){
                if (ivNeedle != null) ivNeedle.clearAnimation();

            }
            if(xySquared>=-70){
                isVisibleNedle = false;
                if (ivNeedle != null) ivNeedle.clearAnimation();
                // updateRoll receives squares of the raw axes, not angles: x 3 and y 4 pass 9 and
                // 25.
                mCallback.updateRoll(xSquared,xySquared);
            }else if(xySquared<= -105){
                mCallback.updateRoll(xSquared,xySquared);
                isVisibleNedle = false;
                if (ivNeedle != null) ivNeedle.clearAnimation();
            }else{
                isVisibleNedle =true;
            }

        }

        if (inclinationMatrix == null || rotationMatrix == null) {
            return;
        }

        float[] rMat = new float[9];

        // Fails, leaving the heading and views unchanged, when the filtered vectors cannot give an
        // orientation, for instance while one is still all zero before its sensor's first event.
        if (SensorManager.getRotationMatrix(rMat, new float[9], mGravity, mGeomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rMat, orientation);
            // rawAzimuth * 360 / (2 * 3.14159) turns 1.5708 rad into about 90 degrees.
            rawAzimuth = orientation[0];

            // Convert the raw azimuth from radians to degrees and smooth it
            azimuth = computeAzimuth(rawAzimuth * 360 / (2 * 3.14159f), azimuth);

            //Round the heading into [0, 360)
            int heading = Math.round(azimuth + 360) % 360;
            // Example: a smoothed -90.4 becomes round(269.6) = 270, and 359.6 becomes 720 % 360 =
            // 0; the int is widened to float for changeCoordinate.
            mCallback.changeCoordinate(heading);
            if (rotationListener != null) {
                rotationListener.onRotate(heading);
            }

            // Runs after the callbacks, rotating the views from the previous smoothed azimuth to
            // this one.
            adjustArrow();
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Smooths the azimuth by moving the previous value 5% toward the raw one.
     *
     * @param rawAzimuth  new azimuth in degrees
     * @param prevAzimuth previous smoothed azimuth in degrees
     * @return the smoothed azimuth
     */
    protected float computeAzimuth(float rawAzimuth, float prevAzimuth) {
        float azimuth = 0;

        //the delta of difference between azimuth
        float delta = rawAzimuth - prevAzimuth;

        // A jump of more than 150 degrees is taken as crossing the ±180 seam and smoothed the
        // short way round: prev 170, raw -170 gives 170 + (10 + 10) x 0.05 = 171; prev -170, raw
        // 170 gives -170 - 1 = -171.
        if (Math.abs(delta) > 150) {
            if (rawAzimuth > 0) {
                azimuth = prevAzimuth - ((prevAzimuth + 180) + (180 - rawAzimuth)) * 0.05f;
            } else if (rawAzimuth <= 0) {
                azimuth = prevAzimuth + ((rawAzimuth + 180) + (180 - prevAzimuth)) * 0.05f;
            }
        } else {
            // Ordinary case: prev 10, raw 30 gives 10 + 20 x 0.05 = 11.
            azimuth = prevAzimuth + delta * 0.05f;
        }


        return azimuth;
    }

    /**
     * Smoothed degrees, neither rounded nor wrapped into 0..360, so the value can be negative.
     */
    public float getAzimuth() {
        return azimuth;
    }

}
