// Stand-in for the unserved com.stark.imgedit library, written from the app's calls.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/** Per-pixel colour filters applied in place on a mutable bitmap. */
public final class PhotoProcessing {

    private PhotoProcessing() {
    }

    /**
     * Applies filter {@code index} in place: 1 grayscale, 2 sepia, 3 invert, 4 warm, 5 cool,
     * 6 high contrast, 7 brighten, 8 darken, 9 vintage, 10 saturate, 11 black-and-white.
     * Any other index (0 = none) leaves the bitmap unchanged. Alpha is kept.
     */
    public static void filterPhoto(Bitmap bitmap, int index) {
        if (bitmap == null || index < 1 || index > 11) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = apply(pixels[i], index);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int apply(int color, int index) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        float gray = 0.299f * r + 0.587f * g + 0.114f * b;
        float nr;
        float ng;
        float nb;
        switch (index) {
            case 1 -> { nr = gray; ng = gray; nb = gray; }
            case 2 -> {
                nr = 0.393f * r + 0.769f * g + 0.189f * b;
                ng = 0.349f * r + 0.686f * g + 0.168f * b;
                nb = 0.272f * r + 0.534f * g + 0.131f * b;
            }
            case 3 -> { nr = 255 - r; ng = 255 - g; nb = 255 - b; }
            case 4 -> { nr = r + 30; ng = g + 10; nb = b - 20; }
            case 5 -> { nr = r - 20; ng = g + 5; nb = b + 30; }
            case 6 -> { nr = (r - 128) * 1.5f + 128; ng = (g - 128) * 1.5f + 128; nb = (b - 128) * 1.5f + 128; }
            case 7 -> { nr = r + 40; ng = g + 40; nb = b + 40; }
            case 8 -> { nr = r * 0.7f; ng = g * 0.7f; nb = b * 0.7f; }
            case 9 -> {
                // 60 % sepia over the original, with lifted blacks and softened whites
                float sr = 0.393f * r + 0.769f * g + 0.189f * b;
                float sg = 0.349f * r + 0.686f * g + 0.168f * b;
                float sb = 0.272f * r + 0.534f * g + 0.131f * b;
                nr = (0.4f * r + 0.6f * Math.min(255f, sr)) * 0.85f + 25;
                ng = (0.4f * g + 0.6f * Math.min(255f, sg)) * 0.85f + 20;
                nb = (0.4f * b + 0.6f * Math.min(255f, sb)) * 0.85f + 10;
            }
            case 10 -> { nr = gray + (r - gray) * 1.6f; ng = gray + (g - gray) * 1.6f; nb = gray + (b - gray) * 1.6f; }
            default -> { nr = gray >= 128 ? 255 : 0; ng = nr; nb = nr; }
        }
        return (color & 0xFF000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
