/* Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: callbacks of
 * SVGAImageView's frame clock. The stand-in renders nothing, but the clock runs, so these arrive
 * as with the real player. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
