/*
 * Shows a bottom-gravity dialog of camera filters that previews the chosen filter on
 * ShotActivity's camera view and can take a photo from there. initView sets up a horizontal list,
 * fills it through getFilterData, and wires the buttons. Selection and shooting reach the activity
 * by casting the listener to ShotActivity.ShotFilterListener, so tapping an item changes nothing
 * until setListener has been called.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.filter.Filters;

import flc.ast.activity.ShotActivity;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.bean.CameraFilterBean;
import flc.ast.databinding.DialogFilterCameraStyleBinding;

import java.util.ArrayList;
import java.util.List;

import renren.quan.shengl.R;

public class FilterDialog extends CustomBaseSmartDialog<DialogFilterCameraStyleBinding> {

    private CameraFilterAdapter mFilterAdapter;
    private List<CameraFilterBean> mFilterBeans;
    /**
     * Index of the item marked selected; it starts at 0 while item 0 is built unselected, so no
     * row shows as selected before the first tap.
     */
    private int mFilterPos = 0;

    public FilterDialog(@NonNull Context context) {
        super(context);
        mFilterBeans = new ArrayList<>();
    }

    public interface FilterListener {
    }

    private FilterListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_camera_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        // A horizontal, non-reversed layout scrolls the thumbnails sideways in the order they are
        // added.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);

        //设置数据
        getFilterData();

        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // Example: with mFilterPos 0 and a tap on position 3, item 0 is unmarked, item
                    // 3 is marked and mFilterPos becomes 3. Tapping the already selected item
                    // unmarks and then re-marks it, so it stays selected.
                    mFilterAdapter.getItem(mFilterPos).selected = false;
                    mFilterAdapter.getItem(position).selected = true;
                    mFilterPos = position;
                    // The whole list is redrawn because both the old and the new row changed; the
                    // tapped bean's filter object is then applied to the activity's cameraView.
                    mFilterAdapter.notifyDataSetChanged();
                    //设置滤镜效果
                    ((ShotActivity.ShotFilterListener) listener).activity.mDataBinding.cameraView.setFilter(mFilterAdapter.getItem(position).filter);
                }
            }
        });

        mDataBinding.tvShoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the shot is taken, even when no listener is set.
                dismiss();
                if (listener != null) {
                    //拍照
                    ShotActivity.ShotFilterListener shotFilterListener = (ShotActivity.ShotFilterListener) listener;
                    shotFilterListener.activity.mClickShoot = true;
                    shotFilterListener.activity.clickTakePic();
                }
            }
        });

        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; any filter already applied to the camera view
                // stays.
                dismiss();
            }
        });
    }

    private void getFilterData() {
        // Clearing first keeps repeated calls from appending a second set of eight items.
        mFilterBeans.clear();
        // The filters array needs at least eight entries, matched by position to the eight
        // thumbnails. Each newInstance gives this dialog its own filter object.
        String[] filters = getContext().getResources().getStringArray(R.array.filters);
        mFilterBeans.add(new CameraFilterBean(filters[0], R.drawable.filters1, Filters.NONE.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[1], R.drawable.filters2, Filters.CROSS_PROCESS.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[2], R.drawable.filters3, Filters.BLACK_AND_WHITE.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[3], R.drawable.filters4, Filters.BRIGHTNESS.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[4], R.drawable.filters5, Filters.CONTRAST.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[5], R.drawable.filters6, Filters.LOMOISH.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[6], R.drawable.filters7, Filters.DOCUMENTARY.newInstance(), false));
        mFilterBeans.add(new CameraFilterBean(filters[7], R.drawable.filters8, Filters.FILL_LIGHT.newInstance(), false));
        // Click positions follow the order added above: position 0 is Filters.NONE and position 7
        // is Filters.FILL_LIGHT.
        mFilterAdapter.setList(mFilterBeans);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }
}
