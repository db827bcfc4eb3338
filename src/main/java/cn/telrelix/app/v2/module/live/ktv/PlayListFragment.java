/*
 * Shows a KTV play list that starts with ten rows and an add row. The add row opens
 * MusicLibraryActivity with type 1. The fragment opts into EventBus, and onMusicPicked runs on the
 * main thread for each EventMusicBean posted. Each event appends one converted row without
 * checking for duplicates. Tapping three songs in the library therefore adds three rows, even if
 * the same song is tapped twice.
 */
package cn.telrelix.app.v2.module.live.ktv;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBinding;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;
import cn.telrelix.app.v2.module.live.model.MusicInfo;
import cn.telrelix.app.v2.util.DateUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/PlayListFragment")
public class PlayListFragment extends BaseFragment<FragmentMusicLibraryBinding> implements View.OnClickListener {
    private List<MusicInfo> musicInfos;
    private AddMusicAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        musicInfos = new ArrayList<>();
        // Starts with ten rows that all carry the same name, singer and time.
        for (int i = 0; i < 10; i++) {
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.musicName = "勇气";
            musicInfo.userName = "棉籽";
            musicInfo.time = "04:01";
            musicInfos.add(musicInfo);
        }

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AddMusicAdapter(musicInfos);
        getBinding().recyclerView.setAdapter(adapter);
        // This layout is shared with MusicLibraryFragment. Only this screen sets the label and
        // shows the add row.
        getBinding().textView.setText(R.string.add_music);
        getBinding().linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                // type 1 makes the library's confirm button simply close it, returning here.
                ARouter.getInstance().build("/activity/MusicLibraryActivity").withInt("type", 1)
                        .navigation();
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The song picked in the music library (opened from here with type 1) joins the play list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPicked(EventMusicBean event) {
        // position is the tapped adapter index in the event's own list, so this reads exactly the
        // row the user selected.
        MusicBasicInfo picked = event.getMusicList().get(event.getPosition());
        MusicInfo musicInfo = new MusicInfo();
        musicInfo.musicName = picked.getMusicName();
        musicInfo.userName = picked.getMusicPlayer();
        // Uses the same DateUtil formatting as SelectMusicAdapter, so the time matches what the
        // library row showed.
        musicInfo.time = DateUtil.getInstance().getTextFromTime(picked.getMusicTime());
        musicInfos.add(musicInfo);
        // Refreshes the whole list after the append, with no range-specific notification.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }

    @Override
    public void updateData() {

    }
}
