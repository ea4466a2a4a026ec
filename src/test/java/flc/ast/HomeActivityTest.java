/*
 * Robolectric test of the start screen on a fixed 411x891 dp screen. It builds HomeActivity,
 * checks how many entries its function list and size-category list hold, then taps entries and
 * reads the next started intent and the static fields the app sets before launching. Each launch
 * is drained from the shadow activity, so every tap is checked against its own intent.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdSizeDetailActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.activity.SelectSizeActivity;
import renren.quan.shengl.R;

/** The start screen, as the launcher opens it: its two lists and where each entry leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeActivityTest {

    /**
     * setup() runs the create, start and resume steps, and idling the main looper afterwards lets
     * posted list updates land before items are looked up.
     */
    private HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles a second first so the list is laid out when the holder at position is looked up, then
     * returns the intent the click started.
     */
    private Intent tap(HomeActivity activity, RecyclerView list, int position) {
        // A position that is not laid out gives a null holder and fails here with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each tap writes static fields on the target activity, so the asserts read them right after
     * the matching tap.
     */
    @Test
    public void functionsAndSizesOpenTheirScreens() {
        HomeActivity activity = start();
        RecyclerView functions = activity.findViewById(R.id.rvFunc);
        RecyclerView classify = activity.findViewById(R.id.rvIdClassify);
        // The function list holds six entries and the category list holds two, each category
        // showing a nested list of sizes.
        assertEquals(6, functions.getAdapter().getItemCount());
        assertEquals(2, classify.getAdapter().getItemCount());

        // Function entry 4 opens the photo picker with entry type 6.
        Intent intent = tap(activity, functions, 4);
        assertEquals(SelectPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, SelectPhotoActivity.sEnterType);

        // The filter button also opens the picker, but with entry type 1; its started intent is
        // drained at the next step so it cannot be mistaken for the next tap's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tvFilter).performClick();
        assertEquals(1, SelectPhotoActivity.sEnterType);
        shadowOf(activity).getNextStartedActivity();

        // Each category row carries its own rvList, so the size entries are found inside the row's
        // item view.
        RecyclerView often = classify.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvList);
        assertEquals("二寸", ((TextView) often.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText());
        // Tapping a size copies its name, print size and pixel size into IdSizeDetailActivity's
        // static fields, here 35 mm wide and 579 px high.
        intent = tap(activity, often, 0);
        assertEquals(IdSizeDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("二寸", IdSizeDetailActivity.editName);
        assertEquals(35, IdSizeDetailActivity.editCyW);
        assertEquals(579, IdSizeDetailActivity.editPixelH);

        // In the second category, entry 3 opens the full size list with its tab index set to 3.
        RecyclerView more = classify.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvList);
        intent = tap(activity, more, 3);
        assertEquals(SelectSizeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, SelectSizeActivity.sSizeIndex);
    }
}
