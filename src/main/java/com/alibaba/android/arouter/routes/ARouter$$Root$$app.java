/*
 * Top-level index that ARouter reads at start-up. It maps each group name to its route-table
 * class, and that class is loaded only when a path in its group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form that arouter-compiler generates for the app module (AROUTER_MODULE_NAME=app).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group names must equal the first path segment of their routes: activity, fragment or
    // service.
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
