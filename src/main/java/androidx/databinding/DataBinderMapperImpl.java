package androidx.databinding;

/**
 * The app's entry mapper, as the data binding compiler would generate it: the app's layouts and
 * the mappers they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilania.master.DataBinderMapperImpl());
    }
}
