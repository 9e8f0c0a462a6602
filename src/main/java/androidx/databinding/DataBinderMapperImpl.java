package androidx.databinding;

/**
 * The mapper that ViewDataBinding and DataBindingUtil load by this name. Normally generated; it
 * hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvatro.driver.DataBinderMapperImpl());
    }
}
