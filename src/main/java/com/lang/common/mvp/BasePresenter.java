/*
 * Presenters get their routed fields injected and, if asked, a bus registration as soon as they
 * are constructed. A presenter made with a provider keeps it for binding its requests to the
 * screen's lifecycle. The owner must call onDestroy to drop the registration.
 */
package com.lang.common.mvp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.bus.BusFactory;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Base of the presenters. Making one fills its {@code @Autowired} fields (ARouter: the server
 * service) and registers it on the event bus when {@link #useEventBus()} says so. Requests are
 * bound to the screen's lifecycle through {@link #mProvider}; {@link #onDestroy()} undoes the bus
 * registration.
 */
public class BasePresenter {
    protected LifecycleProvider mProvider;

    public BasePresenter() {
        // useEventBus() is called from this constructor, before the subclass's field initializers
        // and constructor body run, so an override must not depend on subclass fields.
        ARouter.getInstance().inject(this);
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
    }

    public BasePresenter(LifecycleProvider provider) {
        // this() runs first, so injection and registration happen before mProvider is set and
        // cannot use the provider.
        this();
        mProvider = provider;
    }

    /** Whether this presenter takes events from the bus (it then has {@code @Subscribe} methods). */
    protected boolean useEventBus() {
        return false;
    }

    public void onDestroy() {
        // The check makes repeated calls, or calls on presenters that never registered, do
        // nothing.
        if (BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().unregister(this);
        }
    }
}
