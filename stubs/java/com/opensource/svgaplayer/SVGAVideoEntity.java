/* Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: a parsed
 * SVGA movie reduced to what the stand-in uses, its size, frame rate and frame count (the sprites
 * and images are not kept, as nothing is drawn). */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final double width;
    private final double height;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps <= 0 ? 20 : fps;
        this.frames = Math.max(frames, 1);
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
