/*
 * Hosts a music picker screen that plays the chosen tracks through the AVChatManager audio mixer
 * and hands the final player state back to its caller. The caller's EventMusicBean fills in the
 * list, position, volume, play mode and play status. The single-tab pager then shows
 * MusicListFragment, whose row taps arrive here over EventBus and start mixing. The fields
 * currentPosition, currentMusicPath, playingModel, musicVolume and playStatus are read and changed
 * by the buttons, the mixer observer and startMusic alike. Leaving through the back icon or the
 * back key packs that state into a result with code 200.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActMusicListBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;
import cn.telrelix.app.v2.module.live.model.SimpleAVChatStateObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.avsdk.AVChatInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.ColorTransitionTitleView;
import com.lang.common.view.widget.LinePageIndicator;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicListActivity extends BaseActivity<ActMusicListBinding> implements View.OnClickListener {
    private boolean playStatus = false;
    /**
     * Empty means no track is loaded; next, play/pause and startMusic all stop early while it is
     * empty.
     */
    private String currentMusicPath = "";
    private float musicVolume = 1.0f;// 0~1.0f
    /**
     * 0 plays in order, 1 repeats one track, and any other value picks at random;
     * switchPlayingModel cycles 0, 1, 2.
     */
    private int playingModel = 0;
    private List<MusicBasicInfo> musicList = new ArrayList<>();
    private RelativeLayout volumePanel;
    private List<String> titles;
    private MusicListFragment musicListFragment;
    /**
     * Index into musicList of the track being played; every get on musicList in this class uses
     * it.
     */
    private int currentPosition;
    /**
     * One instance is refilled and returned by both the back icon and the back key.
     */
    private EventMusicBean resultEventBean = new EventMusicBean();
    private EventMusicBean inputEventBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the launching intent carries a bean under this key with a non-null list; an
        // empty list leaves every player field at its default.
        inputEventBean = (EventMusicBean) getIntent().getSerializableExtra("eventMusicBean");
        if (inputEventBean.getMusicList().size() > 0) {
            List<MusicBasicInfo> musics = inputEventBean.getMusicList();
            musicList.clear();
            musicList.addAll(musics);
            // The incoming position must be a valid index into the list, or get throws before any
            // UI is set.
            currentMusicPath = musics.get(inputEventBean.getPosition()).getMusicFilePath();
            musicVolume = inputEventBean.getMusicVolume();
            this.playingModel = inputEventBean.getPlayingModel();
            currentPosition = inputEventBean.getPosition();
            playStatus = inputEventBean.isPlayStatus();
            if (playingModel == 0) {
                getBinding().playModelView.setImageResource(R.drawable.ic_playing_order);
            } else if (playingModel == 1) {
                getBinding().playModelView.setImageResource(R.drawable.ic_playing_single);
            } else {
                getBinding().playModelView.setImageResource(R.drawable.ic_playing_random);
            }
            // The track name is filled only when the caller says it is already playing; otherwise
            // it stays empty until startMusic runs.
            if (playStatus) {
                getBinding().musicNameView.setText(musics.get(inputEventBean.getPosition()).getMusicName());
                getBinding().playStatusView.setImageResource(R.drawable.ic_music_pause);
            } else {
                getBinding().playStatusView.setImageResource(R.drawable.ic_music_play);
            }
        }

        getBinding().backView.setVisibility(View.VISIBLE);
        getBinding().progressView.setVisibility(View.VISIBLE);
        getBinding().emptyView.setVisibility(View.GONE);
        volumePanel = getBinding().volumePanel;

        // 滚动文本
        getBinding().musicNameView.setSelected(true);
        getBinding().volumeSeekBar.setIndicatorTextDecimalFormat("0");
        // 初始化音量条
        getBinding().volumeSeekBar.setProgress(100);

        // 默认值
        getBinding().progressView.setVisibility(View.GONE);

        // Fragments come first so the pager has its adapter and titles is filled before initTitle
        // binds the indicator to that pager.
        initFragments();
        initTitle();

        // 注册音频监听,音频播放监听
        observeAvChat(true);
    }

    /**
     * initData passes true and onDestroy passes false, so each registration of the mixer observer
     * is undone when the screen is destroyed.
     */
    public void observeAvChat(boolean enable) {
        AVChatManager.getInstance().observeAVChatState(avChatObserver, enable);
    }

    // 播放完成切换
    private AVChatStateObserver avChatObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onAudioEffectPreload(int effectId, int error) {

        }

        @Override
        public void onAudioEffectPlayEvent(int effectId, int event) {

        }

        @Override
        public void onAudioMixingEvent(int event) {
            super.onAudioMixingEvent(event);
            // On completion the next index depends on the mode. In order, it wraps past the end:
            // with 3 tracks, position 2 goes to 0. Single loop keeps the index and replays the
            // same file. Random draws 0 to size-1, and the % (size+1) leaves that value unchanged,
            // e.g. nextInt(3)=2 gives 2 % 4 = 2.
            if (event == 3104) {
                // 音频混音播放结束
                LogUtils.e("播放完成--------");
                playStatus = true;
                if (!TextUtils.isEmpty(currentMusicPath)) {
                    // 根据播放模式,播放下一首
                    if (playingModel == 0) {
                        currentPosition++;
                        if (currentPosition > (musicList.size() - 1)) {
                            currentPosition = 0;
                        }
                    } else if (playingModel != 1) {
                        // 单曲循环时保持当前位置
                        currentPosition = new Random().nextInt(musicList.size()) % (musicList.size() + 1);
                    }
                    currentMusicPath = musicList.get(currentPosition).getMusicFilePath();
                    // The finished mix is stopped before startMusic begins the newly chosen file.
                    AVChatManager.getInstance().stopAudioMixing();
                    startMusic();
                }
            } else if (event == 3102) {
                //播放失败
                playStatus = false;
                MessageToast.show(mContext, "播放失败");
            }
        }

        @Override
        public void onAudioDeviceChanged(int device, Set<Integer> availables, boolean isActive) {

        }

        @Override
        public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
            super.onReportSpeaker(speakers, mixedEnergy);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMusicList(EventMusicBean eventBean) {
        currentPosition = eventBean.getPosition();
        List<MusicBasicInfo> musics = eventBean.getMusicList();
        musicList = musics;
        MusicBasicInfo musicBasicInfo = musics.get(currentPosition);
        if (musicBasicInfo.getMusicUser().equals(AVChatInfo.getAnchorId())) {
            currentMusicPath = musics.get(currentPosition).getMusicFilePath();
            LogUtils.e("=======----------oldMusicPath" + currentMusicPath);
            startMusic();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setClickListener(getBinding().backView, this);
        RxViewUtil.setClickListener(getBinding().progressView, this);
        RxViewUtil.setClickListener(getBinding().volumeButton, this);
        RxViewUtil.setClickListener(getBinding().playModelView, this);
        RxViewUtil.setClickListener(getBinding().playStatusView, this);
        RxViewUtil.setClickListener(getBinding().nextButton, this);
        RxViewUtil.setClickListener(getBinding().previousButton, this);
        RxViewUtil.setClickListener(getBinding().volumePanel, this);

        // 音量控制
        getBinding().volumeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only drags by the user change the volume; setProgress calls from code are
                // ignored here.
                if (isFromUser) {
                    // The bar runs 0~100, so 40 becomes 0.4. That value is applied to both the
                    // playback volume and the send volume of the mix.
                    musicVolume = min * 1.0f / 100;
                    AVChatManager.getInstance().setAudioMixingPlaybackVolume(musicVolume);
                    AVChatManager.getInstance().setAudioMixingSendVolume(musicVolume);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Replaces the click listener set above; tapping back goes through the iv_back branch in
        // onClick, which sets the result before finishing.
        getBinding().backView.setOnClickListener(this);
    }

    private void initTitle() {
        // Builds the tab strip from titles. A tap on a title moves the pager to that index, and
        // ViewPagerHelper keeps the strip and the pager in step.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the adapter being asked for its count before initFragments has
                // created titles.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView colorTransitionPagerTitleView = new ColorTransitionTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_C2A0DB));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(3));
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setStartColor(ContextCompat.getColor(context, R.color.color_6236FF));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.color_B338FF));
                indicator.setMode(1);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initFragments() {
        // The pager gets only the song list tab. The fragment is filled from the caller's bean
        // before it is attached, so its initData already sees the items.
        List<Fragment> fragments;
        musicListFragment = new MusicListFragment();
        musicListFragment.updateFromBean(inputEventBean);
        Fragment libraryFragment = (Fragment) ARouter.getInstance().build("/fragment/MusicLibraryFragment").navigation();
        fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        HomeAdapter mTabFragmentPagerAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(mTabFragmentPagerAdapter);
        titles = new ArrayList<>();
        titles.add("歌曲列表");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_music_list;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarView(getBinding().view).
                        statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_music_volume) {
            // Opening the panel pushes musicVolume back onto the bar; closing it leaves the volume
            // as it is.
            if (volumePanel.getVisibility() == View.VISIBLE) {
                volumePanel.setVisibility(View.GONE);
            } else {
                volumePanel.setVisibility(View.VISIBLE);
                // 音量条范围为 0~100
                getBinding().volumeSeekBar.setProgress(musicVolume * 100);
            }
        } else if (id == R.id.rl_seekbar) {
            volumePanel.setVisibility(View.GONE);
        } else if (id == R.id.iv_back) {
            // Snapshot of the live state, which the caller receives under the same key it passed
            // in; onKeyDown packs it the same way.
            resultEventBean.setPosition(currentPosition);
            resultEventBean.setMusicVolume(musicVolume);
            resultEventBean.setPlayingModel(playingModel);
            resultEventBean.setPlayStatus(playStatus);
            resultEventBean.setMusicList(musicList);
            // 返回数据
            Intent intent = new Intent();
            intent.putExtra("eventMusicBean", resultEventBean);
            setResult(200, intent);
            finish();
        } else if (id == R.id.iv_play_model) {
            switchPlayingModel();
        } else if (id == R.id.iv_play_status) {
            togglePlayStatus();
        } else if (id == R.id.iv_music_next) {

            // Unlike playback completion, the next button also advances in single-loop mode (1);
            // only modes other than 0 and 1 pick at random.
            if (TextUtils.isEmpty(currentMusicPath)) return;
            // 根据播放模式,播放下一首
            if (playingModel == 0 || playingModel == 1) {
                currentPosition++;
                if (currentPosition > (musicList.size() - 1)) {
                    currentPosition = 0;
                }
            } else {
                currentPosition = new Random().nextInt(musicList.size()) % (musicList.size() + 1);
            }
            // The old mix is stopped before the next file is started, as in the completion
            // handler.
            currentMusicPath = musicList.get(currentPosition).getMusicFilePath();
            AVChatManager.getInstance().stopAudioMixing();
            startMusic();
        }
    }

    private void switchPlayingModel() {
        // Each tap moves to the next mode and shows a toast and icon for it; any value outside 0–2
        // falls into the else branch and resets to 0.
        if (playingModel == 0) {
            playingModel = 1;
            MessageToast.show(mContext, "单曲循环");
            getBinding().playModelView.setImageResource(R.drawable.ic_playing_single);
        } else if (playingModel == 1) {
            playingModel = 2;
            MessageToast.show(mContext, "随机播放");
            getBinding().playModelView.setImageResource(R.drawable.ic_playing_random);
        } else {
            playingModel = 0;
            MessageToast.show(mContext, "顺序播放");
            getBinding().playModelView.setImageResource(R.drawable.ic_playing_order);
        }
    }

    private void togglePlayStatus() {
        // Pauses or resumes the mix that startMusic already started, without reloading the file;
        // does nothing when no track is loaded.
        if (TextUtils.isEmpty(currentMusicPath)) return;

        if (playStatus) {
            playStatus = false;
            AVChatManager.getInstance().pauseAudioMixing();
            getBinding().playStatusView.setImageResource(R.drawable.ic_music_play);
        } else {
            playStatus = true;
            AVChatManager.getInstance().resumeAudioMixing();
            getBinding().playStatusView.setImageResource(R.drawable.ic_music_pause);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    // 播放音乐
    private void startMusic() {
        // Starts mixing currentMusicPath at musicVolume, taking the name and avatar from the entry
        // at currentPosition. An empty path reports failure and clears playStatus without touching
        // the mixer.
        if (TextUtils.isEmpty(currentMusicPath)) {
            MessageToast.show(mContext, "播放失败");
            playStatus = false;
            return;
        }
        boolean mixState = AVChatManager.getInstance().startAudioMixing(currentMusicPath, false, false, 0, musicVolume);
        // On a false return the path is cleared, so next and play/pause become no-ops until a
        // track is picked again.
        if (!mixState) {
            MessageToast.show(mContext, "播放失败");
            currentMusicPath = "";
            getBinding().playStatusView.setImageResource(R.drawable.ic_music_play);
            playStatus = false;
            return;
        }
        // The UI is updated only after the mixer accepted the file.
        getBinding().musicNameView.setText(musicList.get(currentPosition).getMusicName());
        getBinding().playStatusView.setImageResource(R.drawable.ic_music_pause);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, musicList.get(currentPosition).getMusicUserAvatar(), getBinding().headImage);
        playStatus = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 comes from MusicListFragment starting the manage screen through this
        // activity, so the result lands here first. The list contents are replaced in place, and
        // the same intent is passed on so the fragment refreshes its rows.
        if (requestCode == 200 && resultCode == 200) {
            List<MusicBasicInfo> newMusics = (List<MusicBasicInfo>) data.getSerializableExtra("musicList");
            musicList.clear();
            musicList.addAll(newMusics);
            musicListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the same result as the back icon and returns false, so the
        // superclass never handles it; other keys still reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultEventBean.setPosition(currentPosition);
            resultEventBean.setMusicVolume(musicVolume);
            resultEventBean.setPlayingModel(playingModel);
            resultEventBean.setPlayStatus(playStatus);
            resultEventBean.setMusicList(musicList);
            // 返回数据
            Intent intent = new Intent();
            intent.putExtra("eventMusicBean", resultEventBean);
            setResult(200, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the mixer observer that initData registered.
        observeAvChat(false);
    }

    @Override
    public void onBackPressed() {
        // 拦截返回
    }
}
