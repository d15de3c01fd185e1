// Stand-in for the mapper that androidx data binding generates in the app module (its runtime is
// not served here): it starts from the app's own mapper, which adds the library mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorderio.android.DataBinderMapperImpl());
    }
}
