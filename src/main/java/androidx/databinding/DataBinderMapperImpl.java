// The data-binding mapper that DataBindingUtil loads (what the Android build generates for the app; written by hand for this build).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * DataBindingUtil instantiates this by class name, so keep the no-argument constructor.
   */
  DataBinderMapperImpl() {
    // The app's mapper; it brings in the base adapters' mapper through collectDependencies.
    addMapper(new com.ixlatix.storagesmartentry.DataBinderMapperImpl());
  }
}
