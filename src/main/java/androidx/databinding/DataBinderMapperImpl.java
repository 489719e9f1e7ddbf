package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name; a Gradle build would generate it for the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nornerix.mbankcore.DataBinderMapperImpl());
  }
}
