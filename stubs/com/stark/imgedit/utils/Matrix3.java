// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.utils;

/** 3x3 float matrix in android.graphics.Matrix getValues order (row major). */
public class Matrix3 {
    private final float[] mData;

    public Matrix3() {
        mData = new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }

    public Matrix3(float[] values) {
        if (values == null || values.length < 9) {
            throw new IllegalArgumentException("need 9 values");
        }
        mData = new float[9];
        System.arraycopy(values, 0, mData, 0, 9);
    }

    /** Copy of the 9 values. */
    public float[] getValues() {
        return mData.clone();
    }

    /** The inverse matrix; the identity when this matrix is singular. */
    public Matrix3 inverse() {
        double a = mData[0], b = mData[1], c = mData[2];
        double d = mData[3], e = mData[4], f = mData[5];
        double g = mData[6], h = mData[7], i = mData[8];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        if (det == 0) {
            return new Matrix3();
        }
        double[] adj = {
            e * i - f * h, c * h - b * i, b * f - c * e,
            f * g - d * i, a * i - c * g, c * d - a * f,
            d * h - e * g, b * g - a * h, a * e - b * d
        };
        float[] out = new float[9];
        for (int k = 0; k < 9; k++) {
            out[k] = (float) (adj[k] / det);
        }
        return new Matrix3(out);
    }

    /** Same as {@link #inverse()}. */
    public Matrix3 inverseMatrix() {
        return inverse();
    }
}
