/*
 * Turns a layout id and its inflated root into that layout's binding, and a root tag back into a
 * layout id, both by reflection. getDataBinder checks the root's tag against the layout's resource
 * name, builds the binding class name from that name and calls its (DataBindingComponent, View)
 * constructor. getLayoutId reads the name out of the tag and looks it up as a field of R.layout.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renren.quan.shengl.R;

/**
 * Maps each layout, tagged "layout/<name>_0" at its root, to its binding class
 * flc.ast.databinding.<Name>BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Only a String tag can have the "layout/<name>_0" form checked below, so any other or
        // missing tag is rejected before the name lookup.
        if (!(tag instanceof String)) throw new RuntimeException("view must have a tag");
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!tag.equals("layout/" + name + "_0")) throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        StringBuilder cls = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated part gets an upper-case first letter, so "activity_home" loads
        // flc.ast.databinding.ActivityHomeBindingImpl; empty parts from doubled underscores add
        // nothing.
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(cls.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // A layout with no loadable Impl class or matching constructor yields null here, not
            // an exception.
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root is bound; a null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag that passes these checks is at least nine characters long, so the substring below
        // never ends before it starts.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            // Cutting the 7-character prefix and the 2-character suffix turns
            // "layout/activity_home_0" into "activity_home", and that R.layout field's value is
            // returned; an unknown name gives 0.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every id gives null, so this mapper names no binding variable id.
        return null;
    }
}
