/*
 * Drives each photo editor under Robolectric with native graphics so saved pixels can be measured.
 * setUp writes a 200x120 PNG with a top and a bottom colour band and registers FakeMedia under the
 * MediaStore authority; each test points an editor's static path field at that PNG, edits through
 * taps, drags or seek bars, then saveAndLoad taps save, waits for the editor to finish and decodes
 * the album file. The timing helpers advance the main looper and sleep briefly so background work
 * can finish between steps.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.AdjustPhotoActivity;
import flc.ast.activity.ClipsPhotoActivity;
import flc.ast.activity.FilterPhotoActivity;
import flc.ast.activity.FontPhotoActivity;
import flc.ast.activity.GraffitiPhotoActivity;
import flc.ast.activity.MosaicPhotoActivity;
import flc.ast.activity.StickerPhotoActivity;
import flc.ast.databinding.ItemTopPartStyleBinding;
import flc.ast.dialog.ExitDialog;
import renren.quan.shengl.R;

/** Each editor opened on a two-colour photo, edited as a user would, saved and checked in the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorsTest {
    /**
     * The two bands of the test photo: rows 0 to 59 are TOP and rows 60 to 119 are BOTTOM.
     */
    private static final int TOP = Color.rgb(180, 90, 60), BOTTOM = Color.rgb(60, 120, 200);
    /**
     * Path of the test photo PNG, rewritten for every test in setUp.
     */
    private String mPath;

    /** Stands in for MediaStore: every inserted image becomes a file in the cache dir, unless it is full. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static, so it is shared across tests and cleared in setUp; insertion order gives each
         * file its uri id.
         */
        static final List<File> sFiles = new ArrayList<>();
        /**
         * When true, insert returns null, which makes the next album save fail.
         */
        static boolean sFull;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/*"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }

        /**
         * Each insert records a cache-dir file named after the display name and returns a uri
         * whose id is the file's 1-based position; while sFull is set nothing is recorded.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            if (sFull) return null;
            sFiles.add(new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, sFiles.size());
        }

        /**
         * Opens the file behind the uri with the mode string parsed into ParcelFileDescriptor
         * flags, so the editor's output stream writes into that file.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * Answers any query with a single row whose DATA column is the file behind the uri,
         * whatever projection was asked for.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{file(uri).getPath()});
            return c;
        }

        private static File file(Uri uri) {
            // Ids start at 1, so id 1 maps to list index 0.
            return sFiles.get((int) ContentUris.parseId(uri) - 1);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The static list and full flag would otherwise carry files and state from an earlier
        // test.
        FakeMedia.sFiles.clear();
        FakeMedia.sFull = false;
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        // Bitmap is filled with BOTTOM and then the first 60 rows are painted TOP, e.g. pixel
        // (100, 20) is TOP and (100, 100) is BOTTOM.
        Bitmap photo = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BOTTOM);
        for (int y = 0; y < 60; y++) for (int x = 0; x < 200; x++) photo.setPixel(x, y, TOP);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        mPath = f.getPath();
    }

    // ---- helpers ----

    private static void idleUntil(BooleanSupplier done) {
        // Polls until done holds, failing after 10 s of real time; each round gives the looper 20
        // ms and sleeps 10 ms so worker threads get time to post results.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
    }

    /**
     * Moves the main looper's clock forward by ms and runs everything due within that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap, spaced from the previous one beyond FastClickUtil's 500 ms window. */
    private static void tap(View v) {
        idle(600);
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails here.
        assertTrue(v.performClick());
        idle(20);
    }

    private static void tapItem(RecyclerView rv, int pos) {
        // Waits until the holder is laid out, since a freshly filled list may not have it yet.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        tap(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    /**
     * Sends a down event, ten move events at 10 ms steps along a straight line and an up event at
     * 120 ms; e.g. step 5 lands halfway between the two points.
     */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the 100 ms idle lets
     * posted start-up work run.
     */
    private <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle(100);
        return activity;
    }

    /**
     * The top bar is an included layout, so its binding is fetched from the topPart view instead
     * of the activity.
     */
    private static ItemTopPartStyleBinding topBar(Activity a) {
        return androidx.databinding.DataBindingUtil.getBinding(a.findViewById(R.id.topPart));
    }

    /** Taps save, waits for the background work and returns the single image written to the album. */
    private static Bitmap saveAndLoad(Activity a) {
        // The editors finish only after a successful save, so waiting for isFinishing also waits
        // for the background save.
        tap(topBar(a).tvSave);
        idleUntil(() -> a.isFinishing());
        // Exactly one file must have been inserted, which also shows a failed earlier save
        // recorded nothing.
        assertEquals(1, FakeMedia.sFiles.size());
        Bitmap saved = BitmapFactory.decodeFile(FakeMedia.sFiles.get(0).getPath());
        assertNotNull("album file is not an image", saved);
        return saved;
    }

    /**
     * Compares red, green and blue within tol each and ignores alpha, which lets JPEG-compressed
     * output pass.
     */
    private static boolean near(int c, int want, int tol) {
        return Math.abs(Color.red(c) - Color.red(want)) <= tol && Math.abs(Color.green(c) - Color.green(want)) <= tol
                && Math.abs(Color.blue(c) - Color.blue(want)) <= tol;
    }

    /**
     * Counts every pixel of b that is near want; a full scan of the 200x120 photo checks 24000
     * pixels.
     */
    private static int count(Bitmap b, int want, int tol) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (near(b.getPixel(x, y), want, tol)) n++;
        return n;
    }

    // ---- editors ----

    @Test
    public void filterGrayscaleIsSaved() {
        // The filter editor reads its input path from a static field, so it is set before the
        // activity is built.
        FilterPhotoActivity.sPicPath = mPath;
        FilterPhotoActivity a = open(FilterPhotoActivity.class);
        View image = a.findViewById(R.id.ivImage);
        idleUntil(() -> ((android.widget.ImageView) image).getDrawable() != null);
        tapItem(a.findViewById(R.id.rvList), 1);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Bitmap saved = saveAndLoad(a);
        assertEquals(200, saved.getWidth());
        // Width 200 shows the editor saved at the photo's own size.
        int top = saved.getPixel(100, 20), bottom = saved.getPixel(100, 100);
        // grayscale = 0.299 r + 0.587 g + 0.114 b, within JPEG error
        assertTrue(Integer.toHexString(top), near(top, Color.rgb(113, 113, 113), 6));
        // For TOP (180,90,60) the formula gives about 113 and for BOTTOM (60,120,200) about 111.
        assertTrue(Integer.toHexString(bottom), near(bottom, Color.rgb(111, 111, 111), 6));
    }

    /**
     * First a save is forced to fail by making the fake store full; the editor must stay open, and
     * once the store is writable the same save must produce one file.
     */
    @Test
    public void stickerIsComposedOverPhoto() {
        StickerPhotoActivity.sPicPath = mPath;
        StickerPhotoActivity a = open(StickerPhotoActivity.class);
        tapItem(a.findViewById(R.id.rvList), 0);
        FakeMedia.sFull = true; // a failed album save keeps the editor open
        tap(topBar(a).tvSave);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        FakeMedia.sFull = false;
        Bitmap saved = saveAndLoad(a);
        View frame = a.findViewById(R.id.rlImage);
        // The saved image must have the width of the rlImage frame, and its centre must show the
        // first sticker's colour.
        assertEquals(frame.getWidth(), saved.getWidth());
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), near(centre, 0xFFE53935, 10));
    }

    /**
     * Crop option 1 must give a square: on the 200x120 photo that is about 120x120, so the sides
     * lose columns while both bands remain.
     */
    @Test
    public void cropToSquareIsSaved() {
        ClipsPhotoActivity.sPhotoPath = mPath;
        ClipsPhotoActivity a = open(ClipsPhotoActivity.class);
        tapItem(a.findViewById(R.id.rvClip), 1);
        Bitmap saved = saveAndLoad(a);
        assertTrue(saved.getWidth() + "x" + saved.getHeight(), Math.abs(saved.getWidth() - saved.getHeight()) <= 2);
        assertTrue(saved.getHeight() >= 115 && saved.getWidth() < 200);
        // centred square: the left and right edges of the photo are cut, both bands remain
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, 10), TOP, 8));
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 10), BOTTOM, 8));
    }

    @Test
    public void colouredTextIsSaved() {
        FontPhotoActivity.sPicPath = mPath;
        FontPhotoActivity a = open(FontPhotoActivity.class);
        ((android.widget.EditText) a.findViewById(R.id.etAddText)).setText("HELLO");
        // Entry 13 of the colour list is expected to give text in #E661FF, which the pixel count
        // checks after saving.
        tapItem(a.findViewById(R.id.rvList), 13);
        tap(a.findViewById(R.id.tvFontConfirm));
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtStickerView).getVisibility());
        Bitmap saved = saveAndLoad(a);
        assertTrue("no text pixels of #E661FF", count(saved, 0xFFE661FF, 24) > 30);
    }

    @Test
    public void penStrokeIsSaved() {
        GraffitiPhotoActivity.sPhotoPath = mPath;
        GraffitiPhotoActivity a = open(GraffitiPhotoActivity.class);
        // Pen colour 7 must draw #4053F0, which the asserts below check.
        tapItem(a.findViewById(R.id.rvPenColor), 7);
        View drawing = a.findViewById(R.id.drawingView);
        // The stroke runs across the middle of the drawing view with 20 px left at each end.
        drag(drawing, 20, drawing.getHeight() / 2f, drawing.getWidth() - 20, drawing.getHeight() / 2f);
        Bitmap saved = saveAndLoad(a);
        int mid = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Integer.toHexString(mid), near(mid, 0xFF4053F0, 10));
        // More matching pixels than 20 rows of the width minus 60 means the line is thick and runs
        // across most of the image.
        assertTrue(count(saved, 0xFF4053F0, 10) > (saved.getWidth() - 60) * 20);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp") // the mosaic editor decodes at half the screen, here the photo's full size
    public void mosaicStrokeIsSavedOnPhoto() {
        MosaicPhotoActivity.sImgPath = mPath;
        MosaicPhotoActivity a = open(MosaicPhotoActivity.class);
        View pen = a.findViewById(R.id.ivPen);
        // Waits for the pen to be selected, since initData clicks it after a delay.
        idleUntil(() -> pen.isSelected()); // the delayed pen click of initData
        com.stark.imgedit.view.imagezoom.ImageViewTouch touch = a.findViewById(R.id.imageViewTouch);
        idleUntil(() -> touch.getDrawable() != null);
        idle(1000); // the first pattern loads through Glide
        // The stroke is aimed at the bitmap's on-screen rectangle so it covers the photo from edge
        // to edge at its vertical centre.
        RectF r = touch.getBitmapRect();
        drag(a.findViewById(R.id.mosaicPaintView), r.left + 2, r.centerY(), r.right - 2, r.centerY());
        Bitmap saved = saveAndLoad(a);
        assertEquals(200, saved.getWidth());
        assertEquals(120, saved.getHeight());
        // the checker pattern (40,40,40 / 200,200,200) covers a band across the middle, the rest is the photo
        int pattern = count(saved, Color.rgb(40, 40, 40), 12) + count(saved, Color.rgb(200, 200, 200), 12);
        // More than 400 pattern pixels, two full rows' worth, show the pattern was painted; the
        // rows near the top and bottom edges must still show the photo's bands.
        assertTrue("pattern pixels: " + pattern, pattern > 200 * 2);
        assertTrue(near(saved.getPixel(100, 5), TOP, 4));
        assertTrue(near(saved.getPixel(100, 115), BOTTOM, 4));
    }

    /**
     * A file of text bytes with a .png name cannot be decoded; the editor must close itself and
     * leave no dialog showing.
     */
    @Test
    public void mosaicClosesOnUndecodablePhoto() throws Exception {
        File notImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        try (FileOutputStream os = new FileOutputStream(notImage)) {
            os.write("not an image".getBytes());
        }
        MosaicPhotoActivity.sImgPath = notImage.getPath();
        MosaicPhotoActivity a = open(MosaicPhotoActivity.class);
        idleUntil(() -> a.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void brightnessAndSaturationAreSaved() {
        AdjustPhotoActivity.sEnhancePath = mPath;
        AdjustPhotoActivity a = open(AdjustPhotoActivity.class);
        ((android.widget.SeekBar) a.findViewById(R.id.sbLight)).setProgress(150);
        ((android.widget.SeekBar) a.findViewById(R.id.sbSaturation)).setProgress(0);
        // The labels next to the seek bars must show each bar's progress.
        assertEquals("150", ((android.widget.TextView) a.findViewById(R.id.tvLight)).getText().toString());
        assertEquals("0", ((android.widget.TextView) a.findViewById(R.id.tvSaturation)).getText().toString());
        // Saturation 0 leaves grey, so each band is checked against one grey level: TOP gives
        // about 107 plus 127.5, or 235, and BOTTOM about 113 plus 127.5, or 240.
        Bitmap saved = saveAndLoad(a);
        // luminance 0.213 r + 0.715 g + 0.072 b, then +127.5: 235 for the top band, 240 for the bottom
        int top = saved.getPixel(100, 20);
        assertTrue(Integer.toHexString(top), near(top, Color.rgb(235, 235, 235), 6));
        int bottom = saved.getPixel(100, 100);
        assertTrue(Integer.toHexString(bottom), near(bottom, Color.rgb(240, 240, 240), 6));
    }

    /**
     * Every editor must ask through ExitDialog before leaving on back, and confirming must close
     * it without writing any album file.
     */
    @Test
    public void backAsksBeforeLeavingEachEditor() {
        FilterPhotoActivity.sPicPath = StickerPhotoActivity.sPicPath = ClipsPhotoActivity.sPhotoPath = mPath;
        FontPhotoActivity.sPicPath = GraffitiPhotoActivity.sPhotoPath = MosaicPhotoActivity.sImgPath = mPath;
        AdjustPhotoActivity.sEnhancePath = mPath;
        Class<?>[] editors = {GraffitiPhotoActivity.class, FilterPhotoActivity.class, StickerPhotoActivity.class,
                ClipsPhotoActivity.class, FontPhotoActivity.class, MosaicPhotoActivity.class, AdjustPhotoActivity.class};
        // One editor at a time, each built from the shared photo path.
        for (Class<?> cls : editors) {
            @SuppressWarnings("unchecked") Activity a = open((Class<Activity>) cls);
            // A tap during the mosaic editor's delayed start-up could be lost, so each editor
            // idles 500 ms first.
            idle(500); // past the mosaic editor's delayed pen click, which would swallow a fast back tap
            // The graffiti editor is drawn on first, then back is tapped and cancelled, so that
            // the dialog's cancel button is shown to keep the editor open.
            if (a instanceof GraffitiPhotoActivity) {
                View drawing = a.findViewById(R.id.drawingView);
                drag(drawing, 10, 10, drawing.getWidth() - 10, drawing.getHeight() - 10);
                tap(topBar(a).ivBack);
                Dialog d = ShadowDialog.getLatestDialog();
                assertTrue(d instanceof ExitDialog && d.isShowing());
                tap(d.findViewById(R.id.tvCancel));
                assertFalse(d.isShowing());
                assertFalse(a.isFinishing());
            }
            // Back is tapped again and confirmed; the editor must then be finishing.
            tap(topBar(a).ivBack);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(cls.getSimpleName(), d instanceof ExitDialog && d.isShowing());
            tap(d.findViewById(R.id.tvConfirm));
            assertTrue(cls.getSimpleName(), a.isFinishing());
            // Leaving through the exit dialog must never save, so the fake store stays empty after
            // each editor.
            assertTrue(FakeMedia.sFiles.isEmpty());
        }
    }
}
