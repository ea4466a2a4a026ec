package flc.ast.bean;

/**
 * A clothes overlay of the ID photo editor. resId is decoded as the overlay and imageRes, the same
 * drawable, is shown in the list.
 */
public class ClothesBean {
    public int resId;
    public int imageRes;
    public boolean selected;

    public ClothesBean(int resId, boolean selected) {
        this.resId = resId;
        this.imageRes = resId;
        this.selected = selected;
    }
}
