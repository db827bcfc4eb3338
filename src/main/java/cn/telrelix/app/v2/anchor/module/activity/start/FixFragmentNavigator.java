/*
 * Replaces the default fragment swap with show and hide. Each navigation hides every visible
 * fragment in the manager, then shows the destination's fragment found by tag, or creates and adds
 * it, and commits at once. This navigator never removes a fragment.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Fragment navigator of the bottom tabs: each destination's fragment is made once (tagged with the
 * destination id) and later shown again, the others hidden, instead of being replaced and
 * recreated on every tab switch.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {
    private final Context mContext;
    private final FragmentManager mManager;
    private final int mContainerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        mContext = context;
        mManager = manager;
        mContainerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // After state is saved, a commit would throw IllegalStateException, so nothing happens and
        // null reports that no navigation took place.
        if (mManager.isStateSaved()) {
            return null;
        }
        // The tag is the destination id in decimal, the key that finds the same fragment next
        // time.
        String tag = String.valueOf(destination.getId());
        Fragment target = mManager.findFragmentByTag(tag);
        FragmentTransaction transaction = mManager.beginTransaction();
        // Every visible fragment of this manager is hidden, not only the ones this navigator made.
        for (Fragment fragment : mManager.getFragments()) {
            if (fragment != target && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (target == null) {
            target = mManager.getFragmentFactory().instantiate(mContext.getClassLoader(), destination.getClassName());
            // Arguments are set only when the fragment is created; later navigations to the same
            // tab do not pass their args.
            target.setArguments(args);
            transaction.add(mContainerId, target, tag);
        } else {
            transaction.show(target);
        }
        transaction.setPrimaryNavigationFragment(target);
        transaction.setReorderingAllowed(true);
        // commitNow runs synchronously, so the next navigate finds the new fragment by tag; no
        // back-stack entry is added.
        transaction.commitNow();
        return destination;
    }
}
