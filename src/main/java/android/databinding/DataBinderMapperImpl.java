package android.databinding;

/**
 * The app's list of binding mappers that DataBindingUtil reads, as the data binding compiler
 * writes it: the app's own mapper, which brings its dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvavio.capps.DataBinderMapperImpl());
    }
}
