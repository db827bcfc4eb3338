/*
 * Runs the chat-room network requests for a screen through LangService and reports results to the
 * view as MVPMessages, using the MSG_ codes as what. Listing, opening, creating and catalog
 * requests use the transformer the caller passes in. Update and close bind to the inherited
 * mProvider's DESTROY event instead. mLangService is an @Autowired field, so it must be injected
 * before any request method runs. Failures mostly end in a toast or in default handling; only the
 * catalog request reports an error to the view.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import android.content.Context;
import android.text.TextUtils;

import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.ChatRoomCataLogModel;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CreateRoomPresenter extends BasePresenter {

    /**
     * Applied to the listing, open, create and catalog requests; ApplyChatRoomActivity passes one
     * that ends requests at its DESTROY event.
     */
    private ObservableTransformer mObservableTransformer;

    public static final int MSG_ROOM_LIST = 1;
    public static final int MSG_ROOM_INFO = 2;
    public static final int MSG_CATALOG = 3;
    public static final int MSG_UPDATE_INFO = 4;
    /**
     * Sent only when the catalog request fails, and always with a null obj.
     */
    public static final int MSG_ERROR = -3;

    @Autowired
    LangService mLangService;

    private Context mContext;
    private IView mIView;

    /**
     * provider goes to BasePresenter and is read back as mProvider by the update and close
     * requests. A null iView makes every reply be dropped.
     */
    public CreateRoomPresenter(Context context, LifecycleProvider provider, IView iView,
                               ObservableTransformer transformer) {
        super(provider);
        mIView = iView;
        mContext = context;
        mObservableTransformer = transformer;

    }

    /**
     * Wraps msg and what in an MVPMessage addressed to the view and tagged with this class; with
     * no view, the result is discarded.
     */
    private void handleMessage(Object msg, int what) {
        if (mIView != null) {
            MVPMessage mvpMessage = MVPMessage.obtain(mIView, CreateRoomPresenter.class);
            mvpMessage.obj = msg;
            mvpMessage.what = what;
            mvpMessage.sendToTarget();
        }
    }


    /**
     * 按名称或分类获取聊天室
     */
    public void loadChatRooms(String roomkeyword, int page) {
        // Always asks for 20 rooms per page; keyword and page are passed through unchanged.
        mLangService.getChatRoom(roomkeyword, page, 20)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<RoomListInfo>() {
                    @Override
                    public void onNext(RoomListInfo o) {
                        onRoomListLoaded(o);
                    }

                    public void onRoomListLoaded(RoomListInfo o) {
                        CreateRoomPresenter.this.handleMessage(o, MSG_ROOM_LIST);
                    }
                });
    }

    /**
     * 打开聊天室
     */
    public void openChatRoom(String roomId) {
        // Success is posted as MSG_ROOM_INFO. A failure shows a toast after the default error
        // handling, and nothing is posted to the view.
        mLangService.openChatRoom(roomId).compose(mObservableTransformer).subscribe(new HttpSubscriber<RoomInfo>() {
            @Override
            public void onNext(RoomInfo o) {
                CreateRoomPresenter.this.handleMessage(o, MSG_ROOM_INFO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MessageToast.show(CreateRoomPresenter.this.mContext, "开启失败，请稍后再试");
            }
        });
    }

    /**
     * 创建聊天室
     */
    public void createChatRoom(String name, List<String> tags) {
        // Every room is created with access mode "all" and a coin price of 0; only the name and
        // tags come from the caller.
        CreateRoomInfo createRoomInfo = new CreateRoomInfo();
        createRoomInfo.accessMode = "all";
        createRoomInfo.coinPrice = 0;
        createRoomInfo.name = name;
        createRoomInfo.tags = tags;

        // Success uses MSG_ROOM_INFO, the same code as openChatRoom, so the view cannot tell the
        // two replies apart by what alone.
        mLangService.chatRoom(createRoomInfo).compose(mObservableTransformer).subscribe(new HttpSubscriber<RoomInfo>() {
            @Override
            public void onNext(RoomInfo o) {
                CreateRoomPresenter.this.handleMessage(o, MSG_ROOM_INFO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MessageToast.show(CreateRoomPresenter.this.mContext, "创建聊天室失败，请稍后再试");
            }
        });
    }

    /**
     * 聊天室分类
     */
    public void loadCatalog() {
        mLangService.chatRoomCatalog().compose(mObservableTransformer).subscribe(new HttpSubscriber<List<ChatRoomCataLogModel>>() {
            @Override
            public void onNext(List<ChatRoomCataLogModel> list) {
                // Flattens the catalog models to their names, keeping the server's order.
                List<String> catalogs = new ArrayList<>();
                for (ChatRoomCataLogModel model : list) {
                    catalogs.add(model.getCatalog());
                }

                // An empty but successful reply becomes three default names, so a successful load
                // always gives the view at least one name.
                if (catalogs.size() == 0) {
                    catalogs.add("交友");
                    catalogs.add("娱乐");
                    catalogs.add("情感咨询");
                }

                CreateRoomPresenter.this.handleMessage(catalogs, MSG_CATALOG);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The view learns of the failure only through MSG_ERROR with a null obj.
                CreateRoomPresenter.this.handleMessage(null, MSG_ERROR);
            }
        });
    }

    /**
     * 更新聊天室
     */
    public void updateChatRoomInfo(String roomId, String name, String catalog, String announcement,
                                   String content) {
        // Only non-empty fields are sent, since TextUtils.isEmpty is true for both null and "".
        // For example, name "A" with the other three null sends a one-entry map; if all four are
        // empty, an empty map is sent.
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("name", CommonUtil.getInstance().toRequestBody(name));
        }

        if (!TextUtils.isEmpty(catalog)) {
            params.put("catalog", CommonUtil.getInstance().toRequestBody(catalog));
        }

        if (!TextUtils.isEmpty(announcement)) {
            params.put("announcement", CommonUtil.getInstance().toRequestBody(announcement));
        }

        if (!TextUtils.isEmpty(content)) {
            params.put("content", CommonUtil.getInstance().toRequestBody(content));
        }

        // Bound through mProvider rather than the caller's transformer; success is posted as
        // MSG_UPDATE_INFO.
        mLangService.setChatRoomInfo(roomId, params).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<RoomInfo>() {
            @Override
            public void onNext(RoomInfo roomInfo) {
                CreateRoomPresenter.this.handleMessage(roomInfo, MSG_UPDATE_INFO);
            }

            @Override
            public void onError(Throwable t) {
                // Only the default handling runs, so nothing reaches the view on failure.
                super.onError(t);
            }
        });

    }

    /**
     * 关闭聊天室
     */
    public void closeChatRoom(String roomId) {
        // The reply is ignored, so the view hears nothing on success or failure.
        mLangService.closeChatRoom(roomId)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {

            }
        });
    }

}
