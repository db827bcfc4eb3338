/*
 * Lists the device's audio files from MusicLibraryPresenter in a single-select list and posts the
 * chosen row over EventBus. initData hands the adapter the musicList instance. updateData later
 * refills that same instance in place, so it must run after initData has created the adapter.
 * Every click posts one reused EventMusicBean that holds the live list and the tapped position,
 * and subscribers such as PlayListFragment read the song from it.
 */
package cn.telrelix.app.v2.module.live.ktv;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBinding;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseFragment;
import com.lang.common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/fragment/MusicLibraryFragment")
public class MusicLibraryFragment extends BaseFragment<FragmentMusicLibraryBinding> implements View.OnClickListener {
    /**
     * The one list shared by the adapter and the posted event. It is never replaced, only cleared
     * and refilled.
     */
    private List<MusicBasicInfo> musicList = new ArrayList<>();
    private SelectMusicAdapter adapter;
    /**
     * Reused for every post, so subscribers should read the position and list when the event
     * arrives rather than keep the object.
     */
    private EventMusicBean musicEvent = new EventMusicBean();
    private MusicLibraryPresenter presenter;
    @Override
    public void updateData() {
        // A new presenter is built on each refresh, with this fragment as lifecycle provider and
        // the activity as the context for the content resolver.
        presenter = new MusicLibraryPresenter(this,getActivity());
        // Clearing and refilling keeps the reference the adapter holds, so notifyDataSetChanged
        // shows the new rows.
        musicList.clear();
        musicList.addAll(presenter.queryMusicFiles());
        musicEvent.setMusicList(musicList);
        LogUtils.e("------........-------"+musicList.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectMusicAdapter(musicList);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MusicBasicInfo musicInfo = (MusicBasicInfo) view.getTag();
                // Marks only the tapped row as selected. For example, tapping position 2 of 4 rows
                // leaves flags false, false, true, false.
                for (int j = 0;j<musicList.size();j++){
                   if (j==i){
                       musicList.get(j).setSelect(true);
                   }else {
                       musicList.get(j).setSelect(false);
                   }
                }
                baseQuickAdapter.notifyDataSetChanged();
                musicEvent.setPosition(i);
                // Fires on every tap, not on confirm, so each tap reaches PlayListFragment.
                EventBus.getDefault().post(musicEvent);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }
}
