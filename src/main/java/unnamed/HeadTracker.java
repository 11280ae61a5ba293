/*
 * Turns accelerometer and gyroscope events into a predicted rotation and builds a 4x4 view matrix
 * from it. Events arrive through onSensorChanged once start has registered this listener.
 * Accelerometer samples go to both the Predictor and the SensorFusion. Gyroscope samples are
 * corrected first by the bias reported in the first uncalibrated event, then by the fusion's own
 * bias estimate, before they reach the Predictor. computePose reads the Predictor while holding
 * its monitor, predicts ahead, and wraps the rotation with display-rotation matrices and a neck
 * offset; fusionLock guards every use of the fusion field.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import java.util.concurrent.TimeUnit;

/**
 * Tracks the device orientation from accelerometer and gyroscope events and
 * computes a predicted head pose matrix.
 */
public final class HeadTracker implements SensorEventListener {
    /**
     * Volatile flag checked by start and stop, so repeated calls never register or unregister the
     * listener twice.
     */
    public volatile boolean running;

    public SensorController sensorController;
    public Clock clock;

    public final Predictor predictor;
    public final Display display;
    /**
     * Clock time in nanoseconds of the latest gyroscope event; computePose uses it to work out how
     * stale the prediction input is.
     */
    public long lastSampleTime;
    public final float[] deviceRotation = new float[16];
    public final float[] screenRotation = new float[16];
    /**
     * Starts at -1, which matches none of 0, 90, 180 or 270, so the first computePose always
     * builds screenRotation and deviceRotation.
     */
    public float screenAngle = -1.0f;
    public final Vector3 accelVector;
    public final Vector3 gyroVector;
    public SensorFusion fusion;
    public final float[] offsetMatrix = new float[16];
    /**
     * Also reused as scratch space at the end of computePose, where it holds offsetMatrix times
     * result.
     */
    public final float[] predictedRotation = new float[16];
    public final float[] combinedMatrix = new float[16];
    /**
     * Multiplies the neck offsets; at scale 1 they are 0.075 on y and 0.08 on z.
     */
    public float scale = 1f;
    public final Object predictorLock = new Object();
    public final Object fusionLock = new Object();
    public volatile boolean isFirstSample = true;
    /**
     * Filled once from the first uncalibrated gyroscope event that carries six values; otherwise
     * it stays zero.
     */
    public float[] gyroBias = new float[3];
    public final Vector3 fusedOutput = new Vector3();


    public HeadTracker(SensorController sensorController, Clock clock, Display display) {
        this.clock = clock;
        this.sensorController = sensorController;
        gyroVector = new Vector3();
        accelVector = new Vector3();
        predictor = new Predictor();
        this.display = display;
        // The flag is not read; initFusion only creates the fusion when none exists yet.
        initFusion(true);
        Matrix.setIdentityM(offsetMatrix, 0);
    }

    public final void initFusion(boolean useActualGyro) {
        synchronized (fusionLock) {
            // The null check means a repeated call keeps the existing fusion and its accumulated
            // state.
            if (fusion == null) {
                fusion = new SensorFusion();
            }
        }
    }

    public final void start() {
        if (!running) {
            predictor.reset();
            synchronized (fusionLock) {
                if (fusion != null) {
                    fusion.reset();
                }
            }

            // Re-arms bias capture, so the next uncalibrated gyroscope event after a restart
            // supplies a fresh gyroBias.
            isFirstSample = true;

            sensorController.registerListener(this);
            sensorController.start();
            running = true;
        }
    }

    public final void stop() {
        if (running) {
            sensorController.unregisterListener(this);
            sensorController.stop();
            running = false;
        }
    }

    /**
     * Calculates the predicted head view matrix.
     *
     * @param result The device's pose matrix. Must have at least 16 elements.
     * @param offset Not used; the result is always written from index 0.
     */
    public final void computePose(float[] result, int offset) {
        if (16 > result.length) {
            throw new IllegalArgumentException("Not enough space to write the result");
        }
        // A rotation value outside the four cases leaves the angle at 0.
        float screenAngle = 0;
        int displayRotation = display.getRotation();
        switch (displayRotation) {
            case Surface.ROTATION_0:
                screenAngle = 0f;
                break;
            case Surface.ROTATION_90:
                screenAngle = 90f;
                break;
            case Surface.ROTATION_180:
                screenAngle = 180f;
                break;
            case Surface.ROTATION_270:
                screenAngle = 270f;
                break;
        }
        // The matrices are rebuilt only when the display rotation changes, not on every frame.
        if (screenAngle != this.screenAngle) {
            this.screenAngle = screenAngle;
            // screenRotation turns by -angle about z, and deviceRotation turns -90 about x plus
            // angle about z.
            Matrix.setRotateEulerM(screenRotation, 0, 0f, 0f, -screenAngle);
            Matrix.setRotateEulerM(deviceRotation, 0, -90f, 0f, screenAngle);
        }
        double secondsAfterLastGyroEvent;
        synchronized (predictor) {
            // Check if the predictor has enough samples. This could be false if the predictor
            // was reset and has received no new samples.
            if (!predictor.isReady()) {
                // Returning here leaves the caller's array exactly as it was.
                return;
            }

            // toSeconds truncates, so any gap under one second becomes 0. For example, 0.5 s gives
            // 0 and a horizon of 0.058 s, while 1.7 s gives 1 and a horizon of 1.058 s.
            long timeNanos = TimeUnit.NANOSECONDS.toSeconds(clock.nanoTime() - lastSampleTime);
            secondsAfterLastGyroEvent = (timeNanos + (double) 0.058f);
            double timeToPredictNanos = secondsAfterLastGyroEvent;

            double[] prediction = predictor.predict(timeToPredictNanos);
            // The copy is made under the lock, so the multiplications below work on a stable
            // snapshot.
            for (int i = 0; i < predictedRotation.length; i++) {
                predictedRotation[i] = (float) prediction[i];
            }
        }

        // Together with the next line this gives result = screenRotation × predictedRotation ×
        // deviceRotation.
        Matrix.multiplyMM(combinedMatrix, 0, screenRotation, 0, predictedRotation, 0);
        Matrix.multiplyMM(result, 0, combinedMatrix, 0, deviceRotation, 0);

        Matrix.setIdentityM(offsetMatrix, 0);
        Matrix.translateM(offsetMatrix, 0, 0.0f, -0.075f * scale, 0.08f * scale);
        // The two translations sandwich the rotation: result becomes T(0, -0.075s, 0.08s) × R ×
        // T(0, 0.075s, 0). The head therefore pivots about a point below and behind the eye.
        Matrix.multiplyMM(predictedRotation, 0, offsetMatrix, 0, result, 0);
        Matrix.translateM(result, 0, predictedRotation, 0, 0.0f, 0.075f * scale, 0.0f);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // SensorEventListener methods.
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelVector.set(event.values[0], event.values[1], event.values[2]);
            predictor.processAccelerometer(accelVector);

            synchronized (fusionLock) {
                if (fusion != null) {
                    fusion.processAccelerometer(accelVector, event.timestamp);
                }
            }
        } else if ((event.sensor.getType() == Sensor.TYPE_GYROSCOPE)
                || (event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED)) {
            // The stamp comes from clock rather than event.timestamp, so computePose subtracts two
            // readings of the same clock.
            lastSampleTime = clock.nanoTime();
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
                // Bias is captured only on the first sample and only when the six-value form is
                // present; later events reuse it.
                if (isFirstSample && event.values.length == 6) {
                    gyroBias[0] = event.values[3];
                    gyroBias[1] = event.values[4];
                    gyroBias[2] = event.values[5];
                }
                gyroVector.set(
                        event.values[0] - gyroBias[0],
                        event.values[1] - gyroBias[1],
                        event.values[2] - gyroBias[2]);
            } else {
                gyroVector.set(event.values[0], event.values[1], event.values[2]);
            }
            // Cleared after any gyroscope event, so a calibrated first event also ends the capture
            // window.
            isFirstSample = false;
            synchronized (fusionLock) {
                if (fusion != null) {
                    fusion.processGyroscope(gyroVector, event.timestamp);
                    fusion.getGyroBias(fusedOutput);
                    // Subtracts the fusion's bias estimate in place from the already corrected
                    // vector.
                    Vector3.sub(gyroVector, fusedOutput, gyroVector);
                }
            }
            // The Predictor gets the vector after both corrections when a fusion exists, and after
            // only the first when it does not.
            predictor.processGyroscope(gyroVector, event.timestamp);
        }
    }
}
