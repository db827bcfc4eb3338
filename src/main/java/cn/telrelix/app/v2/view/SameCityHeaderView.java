/*
 * Builds the header of a same-city list by inflating item_same_city_header into this
 * RelativeLayout, wiring four child views to one click handler and setting up two carousels. Each
 * of the three constructors runs the same setup. App settings decide whether the announcement
 * image shows, and the logged-in user's vip value decides whether the recharge banner shows.
 * onClick opens other screens through ARouter paths; for the announcement it picks either a web
 * page or a native screen. The user header carousel stays empty until a caller passes image URLs
 * to setVideoHeaderList.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BannerHeaderImageLoader;
import cn.telrelix.app.v2.util.BannerRoundImageLoader;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.RxViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so onClick tells the registered views apart by view id.
 */
public class SameCityHeaderView extends RelativeLayout implements View.OnClickListener{
    /**
     * Filled only by setVideoHeaderList; the constructors look it up but give it no data.
     */
    private Banner userHeaderBanner;
    /**
     * Shows a randomly generated figure set once at construction and never updated afterwards.
     */
    private TextView callCountText;
    private RelativeLayout videoGroup;
    private RelativeLayout announcementGroup;
    private ImageView announcementImage;
    private ImageView rankImage;
    private BagGiftInfo bagGiftInfo;
    private BagGiftInfo secondBagGiftInfo;
    Context mContext;


    public SameCityHeaderView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children directly to this view, so
        // view and this reach the same children.
        View view = inflate(getContext(), R.layout.item_same_city_header, this);

        videoGroup = (RelativeLayout)view.findViewById(R.id.rl_video_group);
        announcementGroup = (RelativeLayout)view.findViewById(R.id.rl_header_announcement_group);
        announcementImage = (ImageView)view.findViewById(R.id.iv_announcement);
        userHeaderBanner = (Banner)view.findViewById(R.id.banner_user_header);
        callCountText = (TextView)view.findViewById(R.id.tv_call_count);
        Banner systemBanner = (Banner)view.findViewById(R.id.system_banner);
        rankImage = (ImageView)view.findViewById(R.id.iv_rank);


        // The same listener serves all four views; onClick switches on the id of whichever view
        // was tapped.
        RxViewUtil.setOnClickListener(videoGroup, this);
        RxViewUtil.setOnClickListener(announcementGroup, this);
        RxViewUtil.setOnClickListener(announcementImage, this);
        RxViewUtil.setOnClickListener(rankImage, this);

        // With no settings bean, or with the flag set to show, the announcement image keeps its
        // layout default visibility.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null ) {
            if(!appSettingBean.isClient_isShowAnnouncement()){
                announcementImage.setVisibility(View.GONE);
            }
        }
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        // A positive vip hides the system banner. A negative value hides neither banner: it stays
        // visible but gets an empty image list.
        if(userInfo.vip>0){
            systemBanner.setVisibility(View.GONE);
        }

        // Exactly one drawable is added when vip is exactly 0; any other value leaves the list
        // empty. The banner is configured and started either way, including when it is GONE.
        List<Integer> images = new ArrayList<>();
        if(userInfo.vip == 0) {
            images.add(R.drawable.ic_vip_rechage_banner);
        }

        systemBanner.setAdapter(new BannerRoundImageLoader(4));
        systemBanner.setIndicatorGravity(6);
        systemBanner.setDatas(images);
        systemBanner.isAutoLoop(true);
        systemBanner.setUserInputEnabled(true);
        systemBanner.start();

        systemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Rereads the user at click time and checks viplevel, not the vip field used
                // above, so state that changed after construction still counts. A positive
                // viplevel ignores the tap; otherwise the VIP screen opens with an eventId extra.
                UserInfo info = UserUtil.getInstance().getUserInfo();
                int viplevel = info.viplevel;
                if(viplevel > 0){
                    return;
                }
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId","mine_vip").navigation();
            }
        });

        // INVISIBLE hides the slogan but keeps its layout space, unlike the GONE used for the
        // other views.
        ImageView sioganImage = (ImageView)view.findViewById(R.id.iv_slogn);
        if(TextUtils.equals("sampletech","jiujiang")){
            sioganImage.setVisibility(VISIBLE);
        }else{
            sioganImage.setVisibility(INVISIBLE);
        }

        // Math.random() is in [0, 1), so the value before rounding is in [1, 11); for example,
        // 0.4567 gives 5.567. The displayed figure is made up, not a measured count, and it
        // changes each time the view is built.
        double randomCallCount =  1+Math.random()*10;
        Double roundCallCount = DoubleHelper.roundDown(randomCallCount,1);
        // Concatenating the boxed Double uses its toString, so the number appears in plain decimal
        // form in front of the fixed suffix.
        callCountText.setText(roundCallCount + "万人正在视频…");

        // Assigned last, after all setup has finished.
        mContext = context;
    }

    /**
     * Used when the view is inflated from XML; the body repeats the one-argument constructor step
     * by step, so a change to either must be made in both.
     */
    public SameCityHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.item_same_city_header, this);

        videoGroup = (RelativeLayout)view.findViewById(R.id.rl_video_group);
        announcementGroup = (RelativeLayout)view.findViewById(R.id.rl_header_announcement_group);
        announcementImage = (ImageView)view.findViewById(R.id.iv_announcement);
        userHeaderBanner = (Banner)view.findViewById(R.id.banner_user_header);
        callCountText = (TextView)view.findViewById(R.id.tv_call_count);
        Banner systemBanner = (Banner)view.findViewById(R.id.system_banner);
        rankImage = (ImageView)view.findViewById(R.id.iv_rank);


        RxViewUtil.setOnClickListener(videoGroup, this);
        RxViewUtil.setOnClickListener(announcementGroup, this);
        RxViewUtil.setOnClickListener(announcementImage, this);
        RxViewUtil.setOnClickListener(rankImage, this);

        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null ) {
            if(!appSettingBean.isClient_isShowAnnouncement()){
                announcementImage.setVisibility(View.GONE);
            }
        }
        // Same user lookup as the first constructor; vip decides banner visibility and content
        // here as well.
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        if(userInfo.vip>0){
            systemBanner.setVisibility(View.GONE);
        }

        List<Integer> images = new ArrayList<>();
        if(userInfo.vip == 0) {
            images.add(R.drawable.ic_vip_rechage_banner);
        }

        systemBanner.setAdapter(new BannerRoundImageLoader(4));
        systemBanner.setIndicatorGravity(6);
        systemBanner.setDatas(images);
        systemBanner.isAutoLoop(true);
        systemBanner.setUserInputEnabled(true);
        systemBanner.start();

        systemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                UserInfo info = UserUtil.getInstance().getUserInfo();
                int viplevel = info.viplevel;
                if(viplevel > 0){
                    return;
                }
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId","mine_vip").navigation();
            }
        });

        ImageView sioganImage = (ImageView)view.findViewById(R.id.iv_slogn);
        // Same slogan visibility rule as the first constructor.
        if(TextUtils.equals("sampletech","jiujiang")){
            sioganImage.setVisibility(VISIBLE);
        }else{
            sioganImage.setVisibility(INVISIBLE);
        }

        double randomCallCount =  1+Math.random()*10;
        Double roundCallCount = DoubleHelper.roundDown(randomCallCount,1);
        callCountText.setText(roundCallCount + "万人正在视频…");
        mContext = context;
    }


    /**
     * Third copy of the same setup, reached with a default style attribute; keep it in step with
     * the other two constructors.
     */
    public SameCityHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.item_same_city_header, this);

        videoGroup = (RelativeLayout)view.findViewById(R.id.rl_video_group);
        announcementGroup = (RelativeLayout)view.findViewById(R.id.rl_header_announcement_group);
        announcementImage = (ImageView)view.findViewById(R.id.iv_announcement);
        userHeaderBanner = (Banner)view.findViewById(R.id.banner_user_header);
        callCountText = (TextView)view.findViewById(R.id.tv_call_count);
        Banner systemBanner = (Banner)view.findViewById(R.id.system_banner);
        rankImage = (ImageView)view.findViewById(R.id.iv_rank);


        RxViewUtil.setOnClickListener(videoGroup, this);
        RxViewUtil.setOnClickListener(announcementGroup, this);
        RxViewUtil.setOnClickListener(announcementImage, this);
        RxViewUtil.setOnClickListener(rankImage, this);

        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null ) {
            if(!appSettingBean.isClient_isShowAnnouncement()){
                announcementImage.setVisibility(View.GONE);
            }
        }
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        if(userInfo.vip>0){
            systemBanner.setVisibility(View.GONE);
        }

        List<Integer> images = new ArrayList<>();
        if(userInfo.vip == 0) {
            images.add(R.drawable.ic_vip_rechage_banner);
        }

        systemBanner.setAdapter(new BannerRoundImageLoader(4));
        systemBanner.setIndicatorGravity(6);
        systemBanner.setDatas(images);
        systemBanner.isAutoLoop(true);
        systemBanner.setUserInputEnabled(true);
        systemBanner.start();

        systemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                UserInfo info = UserUtil.getInstance().getUserInfo();
                int viplevel = info.viplevel;
                if(viplevel > 0){
                    return;
                }
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId","mine_vip").navigation();
            }
        });

        ImageView sioganImage = (ImageView)view.findViewById(R.id.iv_slogn);
        if(TextUtils.equals("sampletech","jiujiang")){
            sioganImage.setVisibility(VISIBLE);
        }else{
            sioganImage.setVisibility(INVISIBLE);
        }

        // Another random figure in [1, 11), so every instance shows its own number.
        double randomCallCount =  1+Math.random()*10;
        Double roundCallCount = DoubleHelper.roundDown(randomCallCount,1);
        callCountText.setText(roundCallCount + "万人正在视频…");

        mContext = context;
    }

    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.rl_video_group:
                // The sayType extra tells MatchActivity which kind of match to start; here it is
                // always "video".
                ARouter.getInstance().build("/activity/MatchActivity")
                        .withString("sayType", "video")
                        .navigation();
                break;
            case R.id.rl_vip_group:
                ARouter.getInstance().build("/activity/TaskActivity").navigation();
                break;
            case R.id.iv_rank:
                ARouter.getInstance().build("/activity/RankListActivity").navigation();
                break;
            // The announcement image and its group share one case, so both taps behave the same.
            case R.id.iv_announcement:
            case R.id.rl_header_announcement_group:

                // Settings are read again at tap time, so a URL that arrives after construction is
                // still used.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null ) {
                    String userUrl = appSettingBean.getClient_announcementUrl();
                    if(!TextUtils.isEmpty(userUrl)){
                        ARouter.getInstance().build("/activity/WebActivity")
                                .withString("title", "防骗公告")
                                .withString("url", userUrl)
                                .navigation();
                        // This break ends the switch only when a non-empty URL exists. A missing
                        // settings bean or an empty URL falls through to the native announcement
                        // screen below.
                        break;
                    }
                }
                // Fallback screen when no announcement URL is configured.
                ARouter.getInstance().build("/activity/AnnouncementActivity").navigation();
                break;
            default:
                break;
        }
    }

    public void setUserCoin(double userCoin){

    }

    /**
     * Each call replaces the header carousel's adapter and data, then restarts it, so callers can
     * call it again with a new list. The list is handed to the banner as given, and the loader
     * turns each string into an image.
     */
    public void setVideoHeaderList(List<String> headerImageUrlList){

        BannerHeaderImageLoader headerImageLoader =  new BannerHeaderImageLoader();
        // A new loader is created on every call instead of reusing the previous one.
        userHeaderBanner.setAdapter(headerImageLoader);
        userHeaderBanner.setIndicatorGravity(6);
        userHeaderBanner.setDatas(headerImageUrlList);
        userHeaderBanner.isAutoLoop(true); //自动轮播
        userHeaderBanner.setUserInputEnabled(true); //手动滑动
        // Starts automatic looping with the settings above; the carousel also accepts manual
        // swipes.
        userHeaderBanner.start();
    }

}
