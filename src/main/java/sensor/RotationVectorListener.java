/*
 * Turns rotation-vector sensor events into a rotation matrix and a roll angle, then passes both to
 * every registered listener. Each event remaps the matrix for the current screen rotation, reads
 * the roll, and tilts the matrix 90 degrees about X. It then multiplies the result by a reference
 * matrix captured on the first event. All four arrays are reused across events.
 */
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

import graphics.Matrices;

public final class RotationVectorListener implements SensorEventListener {
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final float[] referenceMatrix;
    public final float[] orientation;
    public final Display display;
    public final RotationListener[] listeners;
    /**
     * Becomes true after the first event. The code shown never clears it, so calibration happens
     * only once.
     */
    public boolean calibrated;

    public RotationVectorListener(Display display, RotationListener... listeners) {
        this.rotationMatrix = new float[16];
        this.remappedMatrix = new float[16];
        this.referenceMatrix = new float[16];
        this.orientation = new float[3];
        this.display = display;
        this.listeners = listeners;
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] rotationMatrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        // The display rotation is expected to be 0 through 3, one value per quarter turn. Value 0
        // needs no remapping.
        int rotation = display.getRotation();

        if (rotation != 0) {
            int axisX;
            int axisY;

            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        // Any other rotation value is rejected rather than left with its axes
                        // unset.
                        throw new IllegalStateException();
                    }

                    axisX = SensorManager.AXIS_MINUS_Y;
                    axisY = SensorManager.AXIS_X;
                } else {
                    axisY = SensorManager.AXIS_MINUS_Y;
                    axisX = SensorManager.AXIS_MINUS_X;
                }
            } else {
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
            }

            float[] remappedMatrix = this.remappedMatrix;
            // remapCoordinateSystem must not read from and write to the same array. The matrix is
            // therefore copied first, and the remapped result goes back into rotationMatrix.
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);

            SensorManager.remapCoordinateSystem(
                    remappedMatrix, axisX, axisY, rotationMatrix);
        }

        float[] remappedMatrix = this.remappedMatrix;
        // Maps device Z onto negative Y, which puts the matrix in a frame for a device held
        // upright. getOrientation then works on this frame.
        SensorManager.remapCoordinateSystem(
                rotationMatrix,
                SensorManager.AXIS_X,
                SensorManager.AXIS_MINUS_Z,
                remappedMatrix
        );

        float[] orientation = this.orientation;
        SensorManager.getOrientation(remappedMatrix, orientation);
        // getOrientation fills azimuth, pitch and roll in that order, so index 2 holds the roll in
        // radians.
        float roll = orientation[2];

        Matrix.rotateM(this.rotationMatrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
        float[] rotatedMatrix = this.rotationMatrix;

        if (!calibrated) {
            // The reference is derived from the first tilted matrix. Later matrices are multiplied
            // by this fixed reference.
            Matrices.calibrate(referenceMatrix, rotatedMatrix);
            calibrated = true;
        }

        // Matrix.multiplyMM gives undefined results when its output overlaps an input. The tilted
        // matrix is therefore copied into scratch space before being multiplied back into
        // rotationMatrix.
        System.arraycopy(rotatedMatrix, 0, remappedMatrix, 0, remappedMatrix.length);

        float[] referenceMatrix = this.referenceMatrix;
        Matrix.multiplyMM(rotatedMatrix, 0, remappedMatrix, 0, referenceMatrix, 0);

        for (RotationListener listener : listeners) {
            // Every listener receives the same array, and the next event overwrites it. A listener
            // that keeps the matrix must copy it.
            listener.onRotation(roll, rotationMatrix);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
