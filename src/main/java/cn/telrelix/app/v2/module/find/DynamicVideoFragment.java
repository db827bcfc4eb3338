/*
 * Gives BaseImmersionFragment the fragment_dynamic_video layout and keeps two flags that a host
 * sets: showTitle, true until setShowTitle changes it, and playing, false until resumeVideo sets
 * it. initData and updateData do nothing here.
 */
package cn.telrelix.app.v2.module.find;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentDynamicVideoBinding;

import com.lang.common.base.ui.BaseImmersionFragment;

/**
 * The nearby dynamics page (MainActivity's find tab, FindFragment's first page). Its video feed is
 * not part of this program: the page keeps whether it shows its title and whether its video
 * plays, paused while the page is out of view and resumed when it comes back.
 */
public class DynamicVideoFragment extends BaseImmersionFragment<FragmentDynamicVideoBinding> {
    private boolean showTitle = true;
    /**
     * Starts false, so the video counts as not playing before the first resumeVideo.
     */
    private boolean playing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }

    /** Whether the page shows its own title bar (not when a host shows tabs above it). */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Changes only the flag; whichever of resumeVideo and pauseVideo runs last decides the state.
     */
    public void resumeVideo() {
        playing = true;
    }

    public void pauseVideo() {
        playing = false;
    }
}
