package androidx.databinding;

/** The app's merged mapper, as the data-binding build writes it: hands on to the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new cn.telrelix.app.v2.DataBinderMapperImpl());
  }
}
