// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.model;

/** A crop preset: label, width/height ratio (-1 = free) and icon drawable. */
public class RatioItem {
    private final String mText;
    private final float mRatio;
    private final int mIconResId;

    public RatioItem(String text, float ratio, int iconResId) {
        mText = text;
        mRatio = ratio;
        mIconResId = iconResId;
    }

    public String getText() {
        return mText;
    }

    public float getRatio() {
        return mRatio;
    }

    public int getIconResId() {
        return mIconResId;
    }
}
