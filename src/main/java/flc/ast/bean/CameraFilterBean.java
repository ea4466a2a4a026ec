package flc.ast.bean;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera filter offered by FilterDialog: its name, thumbnail and the filter applied to the
 * camera preview.
 */
public class CameraFilterBean {
    public String name;
    public int iconRes;
    public Filter filter;
    public boolean selected;

    public CameraFilterBean(String name, int iconRes, Filter filter, boolean selected) {
        this.name = name;
        this.iconRes = iconRes;
        this.filter = filter;
        this.selected = selected;
    }
}
