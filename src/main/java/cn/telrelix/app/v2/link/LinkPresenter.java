/*
 * Forwards link operations from the view to an AvLink after checking that the link exists. A
 * missing link is answered by sending the same message back with what=100 and an error string.
 * Most events replace message.obj with a ResultCallBack whose handlers do nothing, and the
 * callback travels to the link in obj. linkEventE is the exception: on success it sends the
 * original obj back with what=7 and then asks the link to remove that entry from the queue.
 * removeLinkQueue and linkEventH make no call to the link.
 */
package cn.telrelix.app.v2.link;

import com.melnonex.avsdk.AvLink;
import com.melnonex.avsdk.ResultCallBack;
import com.melnonex.live.ILink;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * 连麦数据mvp层
 */
public class LinkPresenter extends BasePresenter implements ILink {
    private ILink link;//连麦操作的具体实现

    /**
     * The link is created here, so every forwarding method below works on this one AvLink
     * instance.
     */
    public LinkPresenter(LifecycleProvider lifecycle) {
        super(lifecycle);
        link = new AvLink();
    }


    /**
     * Nothing to do at the presenter level.
     */
    @Override
    public void removeLinkQueue(MVPMessage mvpMessage) {
    }


    @Override
    public void updateLinkQueue(MVPMessage message) {
        if (rejectIfNotInitialized(message)) return;
        // obj carries the LinkWheatInfo to write into the queue. The link replies through the same
        // message itself (what=2).
        link.updateLinkQueue(message);
    }

    @Override
    public void linkEventC(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        // Assigning the callback overwrites obj, so any payload the caller placed there is
        // discarded before the link sees the message.
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventC(message);
    }

    @Override
    public void linkEventD(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventD(message);
    }

    @Override
    public void linkEventE(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        // The LinkWheatInfo in obj is kept for the queue removal, since obj carries the callback
        // to the link.
        final Object linkWheatInfo = message.obj;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The same message is reused for the reply. obj must be switched back from the
                // callback to the saved LinkWheatInfo before both the send and removeLinkQueue,
                // because the queue removal needs the info, not the callback.
                message.what = 7;
                message.obj = linkWheatInfo;
                message.sendToTarget();
                link.removeLinkQueue(message);
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventE(message);
    }

    @Override
    public void linkEventF(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventF(message);
    }

    @Override
    public void linkEventG(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventG(message);
    }

    @Override
    public void linkEventH(MVPMessage message) {
        // Only the initialization check runs here; no request reaches the link.
        if (rejectIfNotInitialized(message)) return;

    }

    @Override
    public void linkEventI(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventI(message);
    }

    @Override
    public void linkEventJ(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventJ(message);
    }

    @Override
    public void linkEventK(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventK(message);
    }

    @Override
    public void linkEventL(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventL(message);
    }

    @Override
    public void linkEventM(MVPMessage message) {
        if (rejectIfNotInitialized(message))
            return;
        message.obj = new ResultCallBack() {
            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onError(Object obj) {
            }
        };
        link.linkEventM(message);
    }

    /**
     * Returns true after reporting the failure, and each caller must return at once. For example,
     * with link null the message goes back with what=100 and the error string, and the event is
     * never forwarded.
     */
    private boolean rejectIfNotInitialized(MVPMessage message) {
        if (link == null) {
            message.what = 100;
            message.str = "需要初始化数据mLink";
            message.sendToTarget();
            return true;
        }
        return false;
    }
}
