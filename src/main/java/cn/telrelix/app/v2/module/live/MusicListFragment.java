/*
 * Shows the song list tab: a RecyclerView of tracks, or an empty-state text when there are none.
 * The host fills it through updateFromBean before its view is built. Tapping a row marks that row
 * alone as selected and posts the stored bean with the new position on the default EventBus, where
 * MusicListActivity.setMusicList receives it. Tapping the empty-state text opens
 * MusicRoomManageActivity with request code 200, and the host forwards that result to
 * onActivityResult here.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMusicListBinding;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> implements View.OnClickListener {
    private List<MusicBasicInfo> musicItems = new ArrayList<>();
    private MusicListAdapter musicAdapter;
    private EventMusicBean eventBean = new EventMusicBean();

    /**
     * Copies the list, position, volume and mode into this fragment's own bean, but not the play
     * status. musicItems gets the list contents, and the adapter built in initData displays them.
     */
    public void updateFromBean(EventMusicBean eventBean) {
        this.eventBean.setMusicList(eventBean.getMusicList());
        this.eventBean.setPosition(eventBean.getPosition());
        this.eventBean.setMusicVolume(eventBean.getMusicVolume());
        this.eventBean.setPlayingModel(eventBean.getPlayingModel());
        musicItems.clear();
        musicItems.addAll(eventBean.getMusicList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty-state text is shown only when there are no items.
        if (musicItems.size() > 0) {
            getBinding().textView.setVisibility(View.GONE);
        } else {
            getBinding().textView.setVisibility(View.VISIBLE);
        }
        getBinding().textView.setOnClickListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        musicAdapter = new MusicListAdapter(musicItems);
        getBinding().recyclerView.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MusicBasicInfo basicInfo = (MusicBasicInfo) view.getTag();
                // Clears every other row's flag so exactly one item stays selected;
                // notifyDataSetChanged then redraws all rows.
                for (int i = 0; i < musicItems.size(); i++) {
                    if (i == position) {
                        musicItems.get(i).setSelect(true);
                    } else {
                        musicItems.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // 推送信息
                eventBean.setPosition(position);
                EventBus.getDefault().post(eventBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), MusicRoomManageActivity.class);
        // Started on the activity rather than the fragment, so the result is delivered to
        // MusicListActivity first, which passes it on here.
        getActivity().startActivityForResult(intent, 200);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200) {
            List<MusicBasicInfo> newMusics = (List<MusicBasicInfo>) data.getSerializableExtra("musicList");
            // The contents are replaced in place, so the adapter, which holds musicItems, shows
            // the new rows. The bean is pointed at musicItems so later posts carry the updated
            // list.
            musicItems.clear();
            musicItems.addAll(newMusics);
            musicAdapter.notifyDataSetChanged();
            eventBean.setMusicList(musicItems);
            if (newMusics.size() > 0) {
                getBinding().textView.setVisibility(View.GONE);
            } else {
                getBinding().textView.setVisibility(View.VISIBLE);
            }
        }
    }
}
