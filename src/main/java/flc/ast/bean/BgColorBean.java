package flc.ast.bean;

/**
 * A background colour of the ID photo editor. resId is set as the photo background and imageRes,
 * the same drawable, is shown in the list.
 */
public class BgColorBean {
    public int resId;
    public int imageRes;
    public boolean selected;

    public BgColorBean(int resId, boolean selected) {
        this.resId = resId;
        this.imageRes = resId;
        this.selected = selected;
    }
}
