/*
 * Shows the chat room page: a title strip bound to a ViewPager of room list pages, plus a my-room
 * button for anchors. initData creates a CreateRoomPresenter and asks it for the catalogue. Its
 * answer arrives through handleMessage, which calls initTabs to fill the pager and the title list
 * and to refresh the navigator that initTitle created. The top group is hidden either by the
 * injected goneTopGroup argument or later through setTopGroupHidden.
 */
package cn.telrelix.app.v2.module.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.room.CreateRoomPresenter;
import cn.telrelix.app.v2.anchor.module.activity.room.MyRoomActivity;
import cn.telrelix.app.v2.databinding.FragmentChatRoomBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.TransitionCofyTitleView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/fragment/ChatRoomFragment")
public class ChatRoomFragment extends BaseImmersionFragment<FragmentChatRoomBinding> implements IView {

    private HomeAdapter homePagerAdapter;
    private CommonNavigator commonNavigator;
    private List<String> tabTitles;
    private UserInfo mUserInfo;

    /**
     * Set by ARouter injection. When true, initData hides the top group and initStatusBar skips
     * the immersion setup.
     */
    @Autowired
    boolean goneTopGroup;

    private boolean topGroupHidden;

    public ChatRoomFragment() {

    }

    /**
     * Only ever hides the top group: passing false changes nothing on screen, and before the
     * binding exists only the field is stored.
     */
    public void setTopGroupHidden(boolean hidden) {
        this.topGroupHidden = hidden;
        if (topGroupHidden && getBinding() != null) {
            getBinding().topGroup.setVisibility(View.GONE);
        }
    }

    private CreateRoomPresenter createRoomPresenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // bindUntilEvent ties the presenter's Rx streams to this fragment, ending them when it
        // reaches DESTROY.
        createRoomPresenter = new CreateRoomPresenter(mContext, this, this, bindUntilEvent(FragmentEvent.DESTROY));
        createRoomPresenter.loadCatalog();
        // initTitle creates commonNavigator, which initTabs later refreshes, so the navigator has
        // to exist before any catalogue result is handled.
        initTitle();
        CommonUtil.getInstance().enterStatisticsPage("进入发现-聊天室页面", "findChatRoom");
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo != null && mUserInfo.anchor) {
            getBinding().btnMyRoom.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnMyRoom.setVisibility(View.GONE);
        }

        if (goneTopGroup) {
            getBinding().topGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_room;
    }

    @Override
    public void setListener() {
        super.setListener();
        // The button is shown only to anchors, and a click opens MyRoomActivity unless the cached
        // user has the kf flag; with no cached user it opens too.
        getBinding().btnMyRoom.setOnClickListener(v -> {
            if (mUserInfo == null || !mUserInfo.kf) {
                startActivity(new Intent(getActivity(), MyRoomActivity.class));
            }
        });
    }

    @Override
    public void updateData() {

    }

    @Override
    public void showMessage(int stringResId) {

    }

    @Override
    public void showMessage(String message) {

    }

    private void initTitle() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setRightPadding(UiUtil.dip2px(15.0F));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabTitles stays null until initTabs runs, so the strip starts empty instead of
                // failing.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TransitionCofyTitleView simplePagerTitleView = new TransitionCofyTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                simplePagerTitleView.setNormalTextSize(14);
                // Selected titles grow from 14 to 18 and turn bold; a click moves the pager to
                // that title's index.
                simplePagerTitleView.setSelectedTextSize(18);
                simplePagerTitleView.setSelectTypeStyleFace(Typeface.BOLD);
                simplePagerTitleView.setNormalTypeStyleFace(Typeface.NORMAL);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected title.
                return null;
            }
        });

        getBinding().magicIndicator.setNavigator(commonNavigator);
        // The binding keeps the strip's selected title in step with pager swipes and scrolling.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void initStatusBar() {
        if (!goneTopGroup) {
            ImmersionBar.with(this)
                    .titleBar(getBinding().view)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    private void initTabs(List<String> types) {
        List<Fragment> list = new ArrayList<>();
        Object chatRoomListRoom = ARouter.getInstance().build("/fragment/ChatRoomListFragment").withString("name", getString(R.string.hot)).navigation();//用Arouter框架获取需要切换到的界面对应的Fragment
        list.add((Fragment) chatRoomListRoom);//将获取到的Fragment加入集合中
        // The pager gets a single room list page, named with the hot string, and the strip gets
        // that same string as its only title. notifyDataSetChanged then makes the navigator
        // rebuild its titles from the new list.
        homePagerAdapter = new HomeAdapter(getChildFragmentManager(), list);
        getBinding().viewPager.setAdapter(homePagerAdapter);
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.hot));
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 3:
                // Both message codes end in initTabs; the second passes a fixed two-entry list
                // built here instead of the presenter's result.
                List<String> types = (List<String>) message.obj;
                initTabs(types);

                break;

            case -3:
                List<String> defaultTypes = new ArrayList<>();
                defaultTypes.add("交友");
                defaultTypes.add("娱乐");
                initTabs(defaultTypes);
                break;
        }
    }
}
