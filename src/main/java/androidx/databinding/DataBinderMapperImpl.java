package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates, as the data-binding compiler writes it: it merges the
 * mappers of the modules whose binding classes are in the build (each adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zoho.sheet.android.viewer.DataBinderMapperImpl());
        addMapper(new com.zoho.sheet.android.offline.DataBinderMapperImpl());
        addMapper(new com.zoho.work.drive.kit.core.DataBinderMapperImpl());
        addMapper(new com.zoho.work.drive.kit.features.DataBinderMapperImpl());
    }
}
