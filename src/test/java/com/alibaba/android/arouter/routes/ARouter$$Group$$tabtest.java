package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvono.common.TabFirstFragment;
import com.calvono.common.TabSecondFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Test-only route table (tests of com.calvono.common.tab.TabViewAdapter). DO NOT EDIT.
 */
public class ARouter$$Group$$tabtest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tabtest/first", RouteMeta.build(RouteType.FRAGMENT, TabFirstFragment.class, "/tabtest/first", "tabtest", null, -1, -2147483648));
    atlas.put("/tabtest/second", RouteMeta.build(RouteType.FRAGMENT, TabSecondFragment.class, "/tabtest/second", "tabtest", null, -1, -2147483648));
  }
}
