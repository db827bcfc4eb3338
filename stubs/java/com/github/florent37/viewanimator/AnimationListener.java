/* Stand-in for ViewAnimator (com.github.florent37.viewanimator), which no registry serves:
 * callback at the end of an animation. */
package com.github.florent37.viewanimator;

/**
 * Only Stop is declared; the library also declares Start.
 */
public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
