package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use (it names this class in this package): merges
 * the app's layout-to-binding mapper, com.cc.grameenphone.DataBinderMapperImpl, and the mappers
 * that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cc.grameenphone.DataBinderMapperImpl());
    }
}
