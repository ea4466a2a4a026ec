package flc.ast.bean;

/**
 * A text colour as a "#RRGGBB" string and whether it is highlighted.
 */
public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
