// Stand-in for the unserved library class, written from the app's calls (only the members it uses).
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class MediaLoader {
    public static final int TYPE_IMAGE = 1;

    private MediaLoader() {
    }

    /** Type 1: the device's images, newest first by DATE_MODIFIED. Never returns null. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (type != TYPE_IMAGE) return list;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return list;
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (dataIndex < 0) return list;
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (!TextUtils.isEmpty(path)) list.add(new SelectMediaEntity(path));
            }
        } catch (RuntimeException e) {
            Log.e("MediaLoader", "media query failed", e);
        }
        return list;
    }
}
