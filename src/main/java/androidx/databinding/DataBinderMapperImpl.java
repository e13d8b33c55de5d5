package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates: it hands each layout to the mapper of the
 * module that owns it. Each module mapper is loaded by name when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.calvono.zgctv");
    addMapper("com.calvono.common");
    addMapper("com.calvono.ui");
    addMapper("com.calvono.mod");
    addMapper("com.calvono.webview");
    addMapper("com.calvono.main");
    addMapper("com.calvono.biref");
    addMapper("com.calvono.detail");
    addMapper("com.calvono.search");
    addMapper("com.calvono.channel");
    addMapper("com.calvono.message");
    addMapper("com.calvono.login");
    addMapper("com.calvono.mine");
  }
}
