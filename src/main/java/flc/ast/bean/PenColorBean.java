package flc.ast.bean;

/**
 * A pen colour as an ARGB int and whether it is highlighted.
 */
public class PenColorBean {
    public int color;
    public boolean selected;

    public PenColorBean(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
