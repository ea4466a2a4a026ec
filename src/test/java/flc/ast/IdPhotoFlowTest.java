/*
 * Robolectric tests that follow the ID-photo path from choosing a size through picking or shooting
 * a photo to IdEditActivity and saving to the album. The screens hand data to each other through
 * static fields, so each test sets those fields before it builds an activity and reads them after
 * a click. FakeMediaProvider stands in for MediaStore: it keeps inserted rows, and albumStream
 * sends the resolver's write for row 1 to the file recorded for that row, so savedImage can decode
 * what was saved. Camera pictures come from a synthetic 60x80 bitmap fed straight to the
 * CameraView listeners.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdEditActivity;
import flc.ast.activity.IdSizeDetailActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.activity.SelectSizeActivity;
import flc.ast.activity.ShootPreviewActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.dialog.FilterDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import renren.quan.shengl.R;

/**
 * Native graphics mode makes Bitmap pixels real, so the colour checks on cut-outs and saved files
 * measure actual drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoFlowTest {

    /**
     * The application context used for files, strings and the content resolver.
     */
    private Application app;
    /**
     * The fake media provider registered for this test; savedImage reads the rows it stored.
     */
    private FakeMediaProvider media;

    @Before
    public void setUp() {
        // setUp runs before every test, so each test starts with a new provider and an empty row
        // list.
        app = RuntimeEnvironment.getApplication();
        // Robolectric's own media provider refuses the "image/*" type that save2Album inserts.
        media = Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
    }

    /**
     * sSizeIndex is static and keeps its value between tests, so it is reset to 0 so that the
     * first tab starts selected.
     */
    @Test
    public void selectSizeListsCategoriesAndOpensDetail() {
        SelectSizeActivity.sSizeIndex = 0;
        SelectSizeActivity ac = Robolectric.buildActivity(SelectSizeActivity.class).setup().get();
        RecyclerView tabs = ac.mDataBinding.rvTab, sizes = ac.mDataBinding.rvList;
        idle();
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertEquals("各国签证", text(item(tabs, 3), R.id.tvTitle));
        assertTrue(item(tabs, 0).findViewById(R.id.tvTitle).isSelected());
        assertEquals("一寸", text(item(sizes, 0), R.id.tvName));
        assertEquals("25x35mm", text(item(sizes, 0), R.id.tvCySize));

        item(tabs, 2).performClick();
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sizes.getAdapter().getItemCount(); i++) names.add(text(item(sizes, i), R.id.tvName));
        assertTrue(names.toString(), names.contains("驾驶证") && names.contains("教师资格证") && names.contains("英语四六级"));

        item(tabs, 3).performClick();
        idle();
        assertTrue(item(tabs, 3).findViewById(R.id.tvTitle).isSelected());
        assertTrue(!item(tabs, 0).findViewById(R.id.tvTitle).isSelected());
        assertEquals("美国签证", text(item(sizes, 0), R.id.tvName));
        assertEquals("600x600px", text(item(sizes, 0), R.id.tvPxSize));
        item(sizes, 0).performClick();
        assertStarted(ac, IdSizeDetailActivity.class);
        assertEquals("美国签证", IdSizeDetailActivity.editName);
        assertEquals(51, IdSizeDetailActivity.editCyW);
        assertEquals(51, IdSizeDetailActivity.editCyH);
        assertEquals(600, IdSizeDetailActivity.editPixelW);
        assertEquals(600, IdSizeDetailActivity.editPixelH);
    }

    /**
     * IdSizeDetailActivity reads the chosen size from its static fields when it is created, so
     * they are set before it is built; sEnterType is cleared so that the 8 asserted later must
     * come from the album click.
     */
    @Test
    public void sizeDetailAlbumAndShootHandOverTheSize() {
        IdSizeDetailActivity.editName = "二寸";
        IdSizeDetailActivity.editCyW = 35;
        IdSizeDetailActivity.editCyH = 49;
        IdSizeDetailActivity.editPixelW = 413;
        IdSizeDetailActivity.editPixelH = 579;
        SelectPhotoActivity.sEnterType = 0;
        IdSizeDetailActivity ac = Robolectric.buildActivity(IdSizeDetailActivity.class).setup().get();
        assertEquals("35x49mm", ac.mDataBinding.tvPrintSize.getText().toString());
        assertEquals("413x579px", ac.mDataBinding.tvPxSize.getText().toString());

        click(ac.mDataBinding.llAlbum);
        assertStarted(ac, SelectPhotoActivity.class);
        assertEquals(8, SelectPhotoActivity.sEnterType);
        assertEquals("二寸", SelectPhotoActivity.editName);
        assertEquals(35, SelectPhotoActivity.editCyW);
        assertEquals(579, SelectPhotoActivity.editPixelH);

        click(ac.mDataBinding.llShoot);
        assertStarted(ac, ShotActivity.class);
        assertTrue(ShotActivity.sIdShootType);
        assertEquals("二寸", ShotActivity.editName);
        assertEquals(413, ShotActivity.editPixelW);
    }

    /**
     * The photo is written as a PNG and registered in the fake provider with its path, so the
     * picker's query returns exactly one row and the list shows one item.
     */
    @Test
    public void selectPhotoNeedsAChoiceThenOpensIdEdit() throws Exception {
        File photo = new File(app.getFilesDir(), "person.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            person().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, photo.getPath());
        values.put(MediaStore.Images.Media.DATE_MODIFIED, 1L);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        SelectPhotoActivity.sEnterType = 8;
        SelectPhotoActivity.editName = "一寸";
        SelectPhotoActivity.editCyW = 25;
        SelectPhotoActivity.editCyH = 35;
        SelectPhotoActivity.editPixelW = 295;
        SelectPhotoActivity.editPixelH = 413;
        IdEditActivity.editUrl = null;

        SelectPhotoActivity ac = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        RecyclerView list = ac.mDataBinding.rvList;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, ac.mDataBinding.tvNoData.getVisibility());

        click(ac.mDataBinding.tvConfirm);
        assertNull(shadowOf(ac).getNextStartedActivity());
        assertEquals(app.getString(R.string.please_choose_hint), toastText());

        item(list, 0).performClick();
        idle();
        assertTrue(item(list, 0).findViewById(R.id.ivCheck).isSelected());
        click(ac.mDataBinding.tvConfirm);
        assertStarted(ac, IdEditActivity.class);
        assertEquals(photo.getPath(), IdEditActivity.editUrl);
        assertEquals("一寸", IdEditActivity.editName);
        assertEquals(25, IdEditActivity.editCyW);
        assertEquals(413, IdEditActivity.editPixelH);
    }

    /**
     * A bitmap is handed over with a null editUrl, so the editor works on the person bitmap
     * instead of a file. The detail and picker screens are opened beforehand so the test can check
     * that a finished save closes them as well. The cut-out must make background pixel (1,1) fully
     * transparent and keep the skin pixel at (30,40), which lies inside the block covering columns
     * 20 to 39 and rows 20 to 79.
     */
    @Test
    public void idEditSegmentsChangesBackgroundAndSaves() throws Exception {
        IdEditActivity.editUrl = null;
        IdEditActivity.editBitmap = person();
        IdEditActivity.editName = "一寸";
        IdEditActivity.editCyW = 25;
        IdEditActivity.editCyH = 35;
        SelectPhotoActivity.sEnterType = 8;
        Activity detail = Robolectric.buildActivity(IdSizeDetailActivity.class).setup().get();
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        click(select.mDataBinding.tvConfirm);
        IdEditActivity ac = Robolectric.buildActivity(IdEditActivity.class).setup().get();
        assertEquals("25x35mm", ac.mDataBinding.tvSize.getText().toString());
        waitFor(() -> ac.mDataBinding.editView.getDrawable() != null);
        Bitmap cut = ((BitmapDrawable) ac.mDataBinding.editView.getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertEquals(SKIN, cut.getPixel(30, 40));

        RecyclerView colors = ac.mDataBinding.bgColorList;
        item(colors, 2).performClick();
        idle();
        assertEquals(View.VISIBLE, item(colors, 2).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.INVISIBLE, item(colors, 1).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(0xFFD9001B, ImageUtils.view2Bitmap(ac.mDataBinding.photoView).getPixel(3, 3));

        albumStream();
        click(ac.mDataBinding.tvEditNext);
        waitFor(ac::isFinishing);
        assertTrue(detail.isFinishing() && select.isFinishing());
        Bitmap decoded = savedImage(".JPG");
        int corner = decoded.getPixel(3, 3);
        assertTrue(Integer.toHexString(corner), Color.red(corner) > 180 && Color.green(corner) < 60);
    }

    /**
     * Camera and audio permissions are granted so that ShotActivity does not stop at a permission
     * request. sIdShootType is set to true first, so the later assert shows that the home shoot
     * button switched it off for a plain shot. The picture then goes to ShootPreviewActivity, and
     * the PNG it saves must keep the background: its green channel must stay within 8 of BG's 200.
     */
    @Test
    public void homeCameraEntryShootsAndPreviewSaves() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShotActivity.sIdShootType = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvShoot));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShotActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(!ShotActivity.sIdShootType);

        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, intent).setup().get();
        click(shot.findViewById(R.id.ivShoot));
        for (CameraListener l : listeners(shot)) l.onPictureTaken(jpegResult(person()));
        waitFor(() -> shadowOf(shot).peekNextStartedActivity() != null);
        intent = shadowOf(shot).getNextStartedActivity();
        assertEquals(ShootPreviewActivity.class.getName(), intent.getComponent().getClassName());

        ShootPreviewActivity ac = Robolectric.buildActivity(ShootPreviewActivity.class, intent).setup().get();
        albumStream();
        click(ac.mDataBinding.llSave);
        waitFor(ac::isFinishing);
        assertEquals(app.getString(R.string.save_success_text), toastText());
        int bg = savedImage(".PNG").getPixel(1, 1);
        assertTrue(Integer.toHexString(bg), Math.abs(Color.green(bg) - Color.green(BG)) < 8);
    }

    /**
     * Filter dialog entry 1 must leave the camera with the same filter class as entry 5 of
     * Filters.values(). After the shoot click, the picture delivered to the listeners must reach
     * IdEditActivity as a bitmap: editUrl stays null and the bitmap width is the person's 60
     * pixels.
     */
    @Test
    public void shotAppliesFilterAndHandsThePictureToIdEdit() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShotActivity.sIdShootType = true;
        ShotActivity.editName = "二寸";
        ShotActivity.editCyW = 35;
        ShotActivity.editPixelH = 579;
        ShotActivity ac = Robolectric.buildActivity(ShotActivity.class).setup().get();
        assertNotNull(ac.mDataBinding.cameraView);

        click(ac.findViewById(R.id.ivFilter));
        FilterDialog dialog = (FilterDialog) ShadowDialog.getLatestDialog();
        RecyclerView filters = dialog.findViewById(R.id.rvFilter);
        idle();
        item(filters, 1).performClick();
        assertEquals(Filters.values()[5].newInstance().getClass(), ac.mDataBinding.cameraView.getFilter().getClass());

        // The shoot button asks the engine for a picture; with no camera device here the
        // listeners get the picture the engine would deliver.
        click(ac.findViewById(R.id.ivShoot));
        assertTrue(ac.mClickShoot);
        for (CameraListener l : listeners(ac)) l.onPictureTaken(jpegResult(person()));
        waitFor(() -> shadowOf(ac).peekNextStartedActivity() != null);
        assertStarted(ac, IdEditActivity.class);
        assertNull(IdEditActivity.editUrl);
        assertEquals(60, IdEditActivity.editBitmap.getWidth());
        assertEquals("二寸", IdEditActivity.editName);
        assertEquals(579, IdEditActivity.editPixelH);
    }

    /**
     * Green background of the synthetic person; later checks compare the green channel against its
     * 200.
     */
    private static final int BG = Color.rgb(40, 200, 60);
    /**
     * Skin colour of the person block; a cut-out must keep it exactly at (30,40).
     */
    private static final int SKIN = Color.rgb(240, 200, 150);

    /** A 60x80 "person": a skin block on a plain green background. */
    private static Bitmap person() {
        // The skin block spans columns 20 to 39 and rows 20 to 79, so it reaches the bottom edge
        // while (1,1) is always background.
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(BG);
        for (int x = 20; x < 40; x++) for (int y = 20; y < 80; y++) b.setPixel(x, y, SKIN);
        return b;
    }

    /**
     * Reads CameraView's private mListeners list by reflection and returns a copy, so changes to
     * the view's own list during the loop do not affect iteration.
     */
    @SuppressWarnings("unchecked")
    private static List<CameraListener> listeners(ShotActivity ac) throws Exception {
        java.lang.reflect.Field f = ac.mDataBinding.cameraView.getClass().getDeclaredField("mListeners");
        f.setAccessible(true);
        return new ArrayList<>((List<CameraListener>) f.get(ac.mDataBinding.cameraView));
    }

    /**
     * Builds the PictureResult the engine would deliver: JPEG bytes at quality 95, the bitmap's
     * size and the back camera, created through the private Stub and PictureResult constructors.
     */
    private static PictureResult jpegResult(Bitmap bitmap) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        Constructor<PictureResult.Stub> sc = PictureResult.Stub.class.getDeclaredConstructor();
        sc.setAccessible(true);
        PictureResult.Stub stub = sc.newInstance();
        stub.data = out.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(bitmap.getWidth(), bitmap.getHeight());
        stub.facing = Facing.BACK;
        Constructor<PictureResult> rc = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        rc.setAccessible(true);
        return rc.newInstance(stub);
    }

    /** save2Album inserts a MediaStore row, then writes through the resolver to its uri (row 1). */
    private void albumStream() {
        // The path matches the DATA value that FakeMediaProvider.insert records for the first row,
        // so the bytes written through the stream end up where savedImage reads them; this only
        // works when the save is the first insert of the test.
        File file = FakeMediaProvider.fileOf(app, 1);
        file.getParentFile().mkdirs();
        // The same supplier is registered for both the external and the internal image uri with id
        // 1, so a save to either volume gets a stream.
        for (Uri base : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(ContentUris.withAppendedId(base, 1), () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }

    /**
     * Exactly one row must exist, its display name must end with the expected suffix and its
     * relative path must start with DCIM; the image is decoded from the file named in its DATA
     * column.
     */
    private Bitmap savedImage(String suffix) throws IOException {
        assertEquals(1, media.rows.size());
        ContentValues row = media.rows.get(0);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        assertTrue(name, name.endsWith(suffix));
        assertTrue(row.toString(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("DCIM"));
        byte[] bytes = Files.readAllBytes(new File(row.getAsString(MediaStore.MediaColumns.DATA)).toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** utilcodex toasts show their text in a custom view. */
    private static String toastText() {
        // Returns null when no toast was shown, the shadow's text when there is plain text, and
        // otherwise the text of the first TextView found in a breadth-first walk of the toast's
        // view tree.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<View> views = new ArrayList<>(List.of(t.getView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) views.add(((ViewGroup) v).getChildAt(k));
        }
        return null;
    }

    /**
     * Runs every task the main looper has queued up to now, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds, giving the io threads time to answer. */
    private static void waitFor(BooleanSupplier cond) {
        // Up to 500 rounds of 20 ms looper time plus 10 ms real sleep, which is about 10 s of
        // looper time before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Clicks after the 500 ms fast-click window of the previous click. */
    private static void click(View v) {
        // The trailing idle lets the click's posted work run before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        idle();
    }

    /**
     * Idles first so pending layout passes run; a position that is not laid out yet fails the
     * assert with its index.
     */
    private static View item(RecyclerView rv, int position) {
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, h);
        return h.itemView;
    }

    /**
     * Reads a TextView child by id and returns its text as a String, so assertEquals compares
     * plain strings.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so each call checks one launch and a second call looks at
     * the launch after it.
     */
    private static void assertStarted(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** In-memory MediaStore: keeps the inserted rows, each with a _data path, and answers queries. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Every inserted row in order; a row's id is its position plus one.
         */
        final List<ContentValues> rows = new ArrayList<>();

        /**
         * Gives the file that backs row id; albumStream uses id 1 to redirect writes for the first
         * row.
         */
        static File fileOf(android.content.Context context, long id) {
            return new File(context.getFilesDir(), "album/" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Stores a copy of the values, fills in DATA with the file for the next id when the caller
         * gave none, and returns the uri with that 1-based id, so the first insert gives id 1.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                row.put(MediaStore.MediaColumns.DATA, fileOf(getContext(), rows.size() + 1).getPath());
            }
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        /**
         * Ignores the uri, selection and order and returns every row, filling each requested
         * column from the stored values, with null where a row lacks the column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] r = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) r[i] = row.get(projection[i]);
                c.addRow(r);
            }
            return c;
        }

        /**
         * Reports one row changed without changing anything.
         */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        /**
         * Gives the same MIME type for every uri.
         */
        @Override
        public String getType(Uri uri) {
            return "image/*";
        }
    }
}
