package cn.telrelix.app.v2.module.live.ktv;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBinding;
import cn.telrelix.app.v2.module.live.model.MusicInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Play list tab. Its rows are ten fixed entries built locally rather than loaded.
 */
@Route(path = "/fragment/PlayListFragment")
public class PlayListFragment extends BaseFragment<FragmentMusicLibraryBinding> implements View.OnClickListener {
    private List<MusicInfo> musicInfos;

    @Override
    public void initData(Bundle savedInstanceState) {
        musicInfos = new ArrayList<>();
        // Ten copies of the same entry fill the list.
        for (int i = 0; i < 10; i++) {
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.musicName = "勇气";
            musicInfo.userName = "棉籽";
            musicInfo.time = "04:01";
            musicInfos.add(musicInfo);
        }

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AddMusicAdapter adapter = new AddMusicAdapter(musicInfos);
        getBinding().recyclerView.setAdapter(adapter);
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
                // type 1 tells MusicLibraryActivity it was opened from here, so its add button
                // just closes it instead of opening the room settings dialog.
                ARouter.getInstance().build("/activity/MusicLibraryActivity").withInt("type", 1)
                        .navigation();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }

    @Override
    public void updateData() {

    }
}
