package androidx.databinding;

/** The mapper that DataBindingUtil loads by this name: hands every layout to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
