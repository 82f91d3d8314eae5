/*
 * Gives DataBindingUtil a single MergedDataBinderMapper that chains the mappers written for the
 * app module and four library modules. Binding lookups for any of their layouts go through it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the data-binding build writes it for each app. It joins
 * the app's mapper and those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvotec.taluo.DataBinderMapperImpl());
        addMapper(new com.jalriren.libx.adapter.DataBinderMapperImpl());
        addMapper(new com.jalriren.libx.base.DataBinderMapperImpl());
        addMapper(new com.jalriren.libx.style.DataBinderMapperImpl());
        addMapper(new com.jalriren.libx.widget.DataBinderMapperImpl());
    }
}
