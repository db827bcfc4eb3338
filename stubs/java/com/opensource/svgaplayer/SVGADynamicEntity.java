/* Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the
 * per-playback replacements of a movie; here only the keys of clickable layers are kept. */
package com.opensource.svgaplayer;

import java.util.ArrayList;
import java.util.List;

public class SVGADynamicEntity {
    private final List<String> clickKeys = new ArrayList<>();

    public void setClickArea(String clickKey) {
        clickKeys.add(clickKey);
    }

    public List<String> getClickKeys() {
        return clickKeys;
    }
}
