/*
 * Registers providers by interface name, so a lookup by the LangService class finds
 * LangServiceImpl without a path.
 */
package com.alibaba.android.arouter.routes;

import cn.telrelix.app.v2.net.provider.LangServiceImpl;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form that arouter-compiler generates for the app module (AROUTER_MODULE_NAME=app).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's full name. The meta's path points to the same
    // /service/PengService route that the service group holds.
    providers.put("cn.telrelix.app.v2.net.provider.LangService", RouteMeta.build(RouteType.PROVIDER, LangServiceImpl.class, "/service/PengService", "service", null, -1, -2147483648));
  }
}
