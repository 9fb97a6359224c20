/*
 * The app's merged binding mapper, which the data-binding compiler would normally write into the app;
 * DataBindingUtil loads it by this name.
 */
package androidx.databinding;

/**
 * Joins the app's mapper (com.pellaria.clean.nature.DataBinderMapperImpl) with the mappers it lists
 * as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's own mapper is added here; the merged mapper reaches the listed ones through
    // it.
    addMapper(new com.pellaria.clean.nature.DataBinderMapperImpl());
  }
}
