/*
 * Route table for the "service" group, holding one provider route from /service/PengService to
 * LangServiceImpl. Navigating to that path yields the provider instance rather than a screen.
 */
package com.alibaba.android.arouter.routes;

import cn.telrelix.app.v2.net.provider.LangServiceImpl;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form that arouter-compiler generates for the app module (AROUTER_MODULE_NAME=app).
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same class and path as the entry in ARouter$$Providers$$app.
    atlas.put("/service/PengService", RouteMeta.build(RouteType.PROVIDER, LangServiceImpl.class, "/service/pengservice", "service", null, -1, -2147483648));
  }
}
