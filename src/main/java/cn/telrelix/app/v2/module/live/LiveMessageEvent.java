/*
 * Relays NIM SDK callbacks as java.util.Observable notifications from one shared hub: custom
 * notifications, chat room messages, chat room kick-out events, active-speaker reports and
 * audio-mixing states. registerObserver and observeAVChatState2 attach the SDK listeners when
 * passed true and detach them when passed false. Each callback forwards its payload through
 * notifyObservers, so subscribers tell events apart by payload type. publishChange lets other code
 * push any object through the same channel.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.module.live.model.AVChatStateBean;
import cn.telrelix.app.v2.module.live.model.ReportSpeakerBean;
import cn.telrelix.app.v2.module.live.model.SimpleAVChatStateObserver;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

public class LiveMessageEvent extends Observable {

    private static LiveMessageEvent instance;

    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from creating separate hubs.
     */
    public static LiveMessageEvent getInstance() {
        if (instance == null) {
            synchronized (LiveMessageEvent.class) {
                if (instance == null)
                    instance = new LiveMessageEvent();
            }
        }
        return instance;
    }

    /**
     * Only the speaker report and audio-mixing callbacks reach subscribers, wrapped in beans; the
     * other overridden callbacks are empty.
     */
    private AVChatStateObserver avChatStateObserver = new SimpleAVChatStateObserver() {

        @Override
        public void onAudioEffectPlayEvent(int i, int i1) {

        }

        @Override
        public void onAudioEffectPreload(int i, int i1) {

        }


        @Override
        public void onReportSpeaker(Map<String, Integer> map, int i) {
            super.onReportSpeaker(map, i);
            ReportSpeakerBean reportSpeakerBean = new ReportSpeakerBean();
            reportSpeakerBean.speakers = map;
            setChanged();
            notifyObservers(reportSpeakerBean);
        }

        @Override
        public void onAudioMixingEvent(int i) {
            super.onAudioMixingEvent(i);

            LogUtil.e("TAG","----onAudioMixingEvent-----");

            AVChatStateBean avChatStateBean = new AVChatStateBean();
            avChatStateBean.state = i;
            setChanged();
            notifyObservers(avChatStateBean);
        }

        @Override
        public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {

        }
    };

    /**
     * Passing false unregisters the same observer instances, so calls should pair true with a
     * later false.
     */
    public void registerObserver(boolean j) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, j);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, j);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(chatRoomKickOutObserver, j);
    }

    /**
     * Kept apart from registerObserver so that audio/video state listening can be switched on or
     * off on its own.
     */
    public void observeAVChatState2(boolean j) {
        AVChatManager.getInstance().observeAVChatState(avChatStateObserver, j);
    }

    public void publishChange(Object data) {
        // Observable.notifyObservers does nothing unless the changed flag is set, and it clears
        // the flag afterwards, so every notification needs its own setChanged.
        setChanged();
        notifyObservers(data);
    }


    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            setChanged();
            notifyObservers(customNotification);
        }
    };

    // 观察者
    Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {

        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // A null or empty batch notifies no one; a batch of three messages produces three
            // notifications, one per message.
            if (messages != null && !messages.isEmpty()) {
                for (ChatRoomMessage message : messages) {
                    setChanged();
                    notifyObservers(message);
                }
            }
        }
    };

    /**
     * A raw Observer is used here, so onEvent receives an Object that must be cast to
     * ChatRoomKickOutEvent.
     */
    Observer<ChatRoomKickOutEvent> chatRoomKickOutObserver = new Observer() {
        @Override
        public void onEvent(Object event) {
            handleKickOut((ChatRoomKickOutEvent) event);
        }

        public void handleKickOut(ChatRoomKickOutEvent event) {
            setChanged();
            notifyObservers(event);
        }
    };

}
