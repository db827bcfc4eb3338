/*
 * Sends KTV room requests through a LangService that the router injects into mLangService: adding
 * a resource, paging the resource pool, playing a resource and inviting. Every call composes
 * bindUntilEvent(FragmentEvent.DESTROY), so the request's subscription ends when the owning
 * fragment is destroyed. Results arrive in HttpSubscriber.onNext.
 */
package cn.telrelix.app.v2.module.live.ktv;

import cn.telrelix.app.v2.module.live.model.InviteInfo;
import cn.telrelix.app.v2.module.live.model.ResourcePoolInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.melnonex.mvp.IView;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class ChitChatPresenter extends BasePresenter {
    /**
     * Set by the generated injector and null until inject runs, so every request method needs that
     * call first.
     */
    @Autowired
    LangService mLangService;
    private IView mIView;

    public ChitChatPresenter(LifecycleProvider lifecycleProvider, IView view) {
        super(lifecycleProvider);
        this.mIView = view;
    }

    public void addResource(String roomId, int type, String content) {
        mLangService.addResource(roomId, type, content).compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String userInfo) {

            }
        });
    }


    public void loadResourcePool(int pageIndex, int pageSize) {
        mLangService.resourcePool(pageIndex, pageSize).compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<ResourcePoolInfo>>() {
            @Override
            public void onNext(List<ResourcePoolInfo> userInfo) {

            }
        });
    }


    public void playResource(String roomId, String resourcePoolId, int playRound) {
        // The raw HttpSubscriber hands onNext an Object, which is cast to ResourcePoolInfo; a
        // response of any other type throws ClassCastException at the cast.
        mLangService.playResource(roomId, resourcePoolId, playRound).compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object userInfo) {
                onResourcePoolInfo((ResourcePoolInfo) userInfo);
            }

            public void onResourcePoolInfo(ResourcePoolInfo resourcePoolInfo) {

            }
        });
    }

    public void invite(String title, String roomId, String platformId) {
        // Same pattern: the Object result is cast to InviteInfo before being passed on.
        mLangService.invite(title, roomId, platformId).compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object userInfo) {
                onInviteInfo((InviteInfo) userInfo);
            }

            public void onInviteInfo(InviteInfo inviteInfo) {

            }
        });
    }
}
