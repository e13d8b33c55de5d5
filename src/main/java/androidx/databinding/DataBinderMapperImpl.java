package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates: it hands each layout to the mapper of the
 * module that owns it. Each module mapper is loaded by name when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.calvono.zgctv.DataBinderMapperImpl");
    addMapper("com.calvono.common.DataBinderMapperImpl");
    addMapper("com.calvono.ui.DataBinderMapperImpl");
    addMapper("com.calvono.mod.DataBinderMapperImpl");
    addMapper("com.calvono.webview.DataBinderMapperImpl");
    addMapper("com.calvono.main.DataBinderMapperImpl");
    addMapper("com.calvono.biref.DataBinderMapperImpl");
    addMapper("com.calvono.detail.DataBinderMapperImpl");
    addMapper("com.calvono.search.DataBinderMapperImpl");
    addMapper("com.calvono.channel.DataBinderMapperImpl");
    addMapper("com.calvono.message.DataBinderMapperImpl");
    addMapper("com.calvono.login.DataBinderMapperImpl");
    addMapper("com.calvono.mine.DataBinderMapperImpl");
  }
}
