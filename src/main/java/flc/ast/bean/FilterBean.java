package flc.ast.bean;

/**
 * One filter of the filter screen: its name, thumbnail and whether it is highlighted.
 */
public class FilterBean {
    public String name;
    public int imageRes;
    public boolean selected;

    public FilterBean(String name, int imageRes, boolean selected) {
        this.name = name;
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
