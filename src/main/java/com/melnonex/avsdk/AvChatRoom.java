/*
 * Drives a NetEase NIM chat room and its AVChat audio room, always for the room id AVChatInfo
 * holds when a call runs. Most request methods start an async SDK call and answer by filling the
 * MVPMessage they were given: what gets a success code or a negative code on failure, arg1 gets 1,
 * the SDK error code or -1 for an exception, obj gets the result, and then sendToTarget is called.
 * The LinkWheatInfo methods change a slot's status, reason and member, put it in the message's obj
 * and publish it through updateQueue, which stores it as JSON in the room queue. quitChatRoom
 * leaves both the AV room and the chat room, and enterChatRoom calls it itself when entry fails.
 */
package com.melnonex.avsdk;

import android.content.Context;
import android.widget.Toast;

import com.melnonex.live.IChatRoom;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.log.LogUtils;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvChatRoom extends BasePresenter implements IChatRoom {


    /**
     * Postfix increments run in declaration order, so FIRST_ID is 1 and SECOND_ID is 2, leaving
     * BASE at 3.
     */
    private static int BASE = 1;

    public static final int FIRST_ID = BASE++;

    public static final int SECOND_ID = BASE++;

    public static final int DEFAULT_QUALITY = 0;


    public static final String ANCHOR_MUTE_KEY = "anchorMute";
    public static final String ROOM_VOICE_OPEN_KEY = "room_voice_open";
    private ChatRoomService chatRoomService;
    private Context mContext;
    /**
     * Copy made by MVPMessage.obtain in fetchRoomInfo and in enterChatRoom; each of these calls
     * replaces it.
     */
    private MVPMessage pendingMessage;
    /**
     * Member extension stored by setEnterExtension; enterChatRoom sends it on entry.
     */
    private Map<String, Object> enterExtension;

    /**
     * The ChatRoomService is looked up once here and reused by the chat room calls below, except
     * pullMessageHistory, which fetches the service again itself.
     */
    public AvChatRoom(LifecycleProvider lifecycleProvider,Context context) {
        super(lifecycleProvider);
        mContext = context;
        chatRoomService = NIMClient.getService(ChatRoomService.class);
    }


    /**
     * 查询房间信息
     *
     * @param message
     */
    @Override
    public void fetchRoomInfo(final MVPMessage message) {

        final String roomId = AVChatInfo.getRoomId();

        pendingMessage = MVPMessage.obtain(message);
        // Success reports 1111 with the ChatRoomInfo in obj; failure and exception report -1111.
        chatRoomService.fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo param) {

                message.what = 1111;
                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();

            }

            @Override
            public void onFailed(int code) {
                message.what = -1111;
                message.arg1 = code;
                message.sendToTarget();
            }

            @Override
            public void onException(Throwable exception) {
                message.what = -1111;
                message.arg1 = -1;
                // Only this path and the exception path of enterChatRoom put the exception text in
                // str.
                message.str =exception.getMessage();
                message.sendToTarget();
            }
        });

    }


    /**
     * Stores message.obj (a Map<String, Object>) as the extension the next enterChatRoom sends.
     */
    public void setEnterExtension(MVPMessage message) {
        // A null obj clears the extension, so the next entry sends none; an obj that is not a Map
        // throws ClassCastException here.
        enterExtension = (Map<String, Object>) message.obj;
    }


    /**
     * 进入聊天室
     *
     * @param message
     */
    @Override
    public void enterChatRoom(MVPMessage message) {
        pendingMessage = MVPMessage.obtain(message);
        final String roomId = AVChatInfo.getRoomId();
        // Avatar and nick are read from AVChatInfo at this moment, so they must be set before
        // entering.
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setAvatar(AVChatInfo.getAvatar());
        data.setNick(AVChatInfo.getnickName());
        data.setRoomId(roomId);

        // The map given to setEnterExtension (null when none was set) is sent as both the notify
        // extension and the member extension.
        Map<String, Object> obj = enterExtension;


        data.setNotifyExtension(obj);
        data.setExtension(obj);

        // Success reports 2222 with the EnterChatRoomResultData in obj.
        chatRoomService.enterChatRoomEx(data, 3).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                message.what = 2222;
                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();
            }

            @Override
            public void onFailed(int code) {
                //进入失败
                message.what = -2222;
                message.arg1 = code;
                message.sendToTarget();

                // pendingMessage is a separate copy, so quitChatRoom can send its own 6666/-6666
                // result after this message has already gone out. An exception does not trigger
                // this leave.
                quitChatRoom(pendingMessage);

            }

            @Override
            public void onException(Throwable exception) {
                message.what = -2222;
                message.arg1 = -1;
                message.str =exception.getMessage();
                message.sendToTarget();
            }
        });

    }


    /**
     * 创建音视频通道Id
     *
     * @param message
     */
    @Override
    public void createAvRoom(MVPMessage message) {
        final String roomId = AVChatInfo.getRoomId();
        // The chat room id is also used as the AV channel name, with an empty string as the second
        // argument; success reports 3333 with the AVChatChannelInfo.
        AVChatManager.getInstance().createRoom(roomId, "", new AVChatCallback<AVChatChannelInfo>() {

            @Override
            public void onSuccess(AVChatChannelInfo param) {

                message.what = 3333;
                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();

            }

            @Override
            public void onFailed(int code) {

                message.what = -3333;
                message.arg1 = code;
                message.sendToTarget();

            }

            @Override
            public void onException(Throwable exception) {
                // Unlike fetchRoomInfo, no exception text is copied into str here.
                message.what = -3333;
                message.arg1 = -1;
                message.sendToTarget();
            }
        });
    }


    /**
     * 获取聊天室用户列表
     */
    @Override
    public void fetchRoomMembers(final MVPMessage message) {


        final String roomId = AVChatInfo.getRoomId();
        // message.obj must hold a MemberQueryType. A NORMAL request is turned into a GUEST query,
        // and arg2 == 9999 forces NORMAL, overriding that swap. Example: obj NORMAL with arg2 0
        // queries GUEST; obj GUEST with arg2 9999 queries NORMAL.
        if (MemberQueryType.NORMAL == (MemberQueryType) message.obj) {
            message.obj = MemberQueryType.GUEST;
        }

        if (message.arg2 == 9999) {
            message.obj = MemberQueryType.NORMAL;
        }
        // Starts from time 0 and asks for up to 10000 members in a single call.
        chatRoomService.fetchRoomMembers(roomId, (MemberQueryType) message.obj, 0L, 10000).
                setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> param) {

                        // arg1 on entry picks the success code: 1 gives 4444, 2 gives 10000, and
                        // any other value leaves what as the caller set it; arg1 is then reused
                        // for the success flag 1.
                        if (message.arg1 == 1) {
                            message.what = 4444;
                        } else if (message.arg1 == 2) {
                            message.what = 10000;
                        }

                        message.arg1 = 1;
                        message.obj = param;
                        message.sendToTarget();

                    }

                    @Override
                    public void onFailed(int code) {
                        message.what = -4444;
                        message.arg1 = code;
                        message.sendToTarget();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        message.what = -4444;
                        message.arg1 = -1;
                        message.sendToTarget();
                    }
                });
    }


    /**
     * @param message 查看用户权限
     */
    @Override
    public void fetchHomeOwnerMember(final MVPMessage message) {
        final String roomId = AVChatInfo.getRoomId();
        List<String> accounts = new ArrayList<>();
        // Queries by AVChatInfo.getUserId(), which holds the room owner's id, read at call time.
        accounts.add(AVChatInfo.getUserId());


        // Success reports 7777 with the fetched member list in obj.
        chatRoomService.fetchRoomMembersByIds(roomId, accounts).setCallback(new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> param) {
                message.what = 7777;
                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();
            }

            @Override
            public void onFailed(int code) {
                message.what = -7777;
                message.arg1 = code;
                message.sendToTarget();
            }

            @Override
            public void onException(Throwable exception) {
                message.what = -7777;
                message.arg1 = -1;
                message.sendToTarget();
            }

        });
    }

    /**
     * 推送消息 //连麦  推送 发送消息
     *
     * @param message
     */
    @Override
    synchronized public void updateQueue(MVPMessage message) {


        final String roomId = AVChatInfo.getRoomId();
        // obj must be a LinkWheatInfo; its key names the queue entry and the whole object becomes
        // that entry's JSON value.
        LinkWheatInfo obj = (LinkWheatInfo) message.obj;

        LogUtils.e("-----linkInfo---------"+obj);

        // The object is serialized here, before the async call, so callers may reassign
        // message.obj as soon as this returns, as stopLinkWheat does.
        String string = new GsonImplHelp().toJson(obj);

        // Outcomes are only logged and nothing is sent back through message; synchronized makes
        // calls from different threads issue their updates one at a time on this instance.
        chatRoomService.updateQueueEx(roomId, obj.getKey(), string, true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.e("---------麦位消息发送成功-----");
                }

            @Override
            public void onFailed(int code) {
                LogUtils.e("---------麦位消息发送失败-----");
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e("---------麦位消息发送异常-----");
            }
        });


    }


    /**
     * 建立音视频连接会话
     *
     * @param message
     */
    @Override
    public void joinAvRoom(final MVPMessage message) {

        // The RTC engine is started before the parameters below are applied and before joinRoom2;
        // quitChatRoom undoes this with disableRtc on every leave outcome.
        AVChatManager.getInstance().enableRtc(); //底层启动音视频进程

        setUserRole(true);


        String roomId = AVChatInfo.getRoomId();

        // If either setting throws, the error is only logged and the join goes on with the
        // remaining settings.
        try {
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_HIGH_QUALITY, true);
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_CALL_PROXIMITY, false);
        } catch (Exception e) {
            LogUtils.e("KEY_AUDIO_HIGH_QUALITY--------------正在运行");
        }
        AVChatManager.getInstance().setChannelProfile(1);
        AVChatManager.getInstance().setParameters(createSessionParameters());  //底层设置参数

        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);


        //下面是连接聊天室

        AVChatManager.getInstance().joinRoom2(roomId, AVChatType.AUDIO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData param) {
                // The speaker is switched on only once the join succeeds; success reports 5555
                // with the AVChatData in obj.
                AVChatManager.getInstance().setSpeaker(true);
                message.what = 5555;
                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();
            }

            @Override
            public void onFailed(int code) {
                message.what = -5555;
                message.arg1 = code;
                message.sendToTarget();

            }

            @Override
            public void onException(Throwable exception) {
                message.what = -5555;
                message.arg1 = -1;
                message.sendToTarget();
            }
        });

    }


    /**
     * Builds a parameter set that holds only the multi-mode user role, fixed at 0.
     */
    private AVChatParameters createSessionParameters() {

        // 会话设置项
        AVChatParameters parameters = new AVChatParameters();

        int role = 0;
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, role);

        return parameters;
    }


    /**
     * 退出聊天室
     *
     * @param message
     */
    @Override
    public void quitChatRoom(final MVPMessage message) {

        final String roomId = AVChatInfo.getRoomId();

        // Every outcome of leaveRoom2 also calls disableRtc and exitChatRoom, so the chat room is
        // left even when the AV leave fails; on success the exit runs before the 6666 message is
        // sent, on failure or exception after the -6666 message.
        AVChatManager.getInstance().leaveRoom2(roomId, new AVChatCallback<Void>() {

            @Override
            public void onSuccess(Void param) {

                AVChatManager.getInstance().disableRtc();
                // The room id is read from AVChatInfo again when the callback runs, not taken from
                // the value captured above.
                chatRoomService.exitChatRoom(AVChatInfo.getRoomId());

                message.what = 6666;
                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();
            }

            @Override
            public void onFailed(int code) {
                AVChatManager.getInstance().disableRtc();

                message.what = -6666;
                message.arg1 = code;
                message.sendToTarget();
                chatRoomService.exitChatRoom(AVChatInfo.getRoomId());
            }

            @Override
            public void onException(Throwable exception) {

                AVChatManager.getInstance().disableRtc();
                message.what = -6666;
                message.arg1 = -1;
                message.sendToTarget();
                chatRoomService.exitChatRoom(AVChatInfo.getRoomId());

            }
        });
    }


    /**
     * 获取聊天室的聊天记录
     *
     * @param message
     */
    @Override
    public void pullMessageHistory(MVPMessage message) {


        // Asks for up to 100 messages older than the current time.
        long time = System.currentTimeMillis();
        NIMClient.getService(ChatRoomService.class)
                .pullMessageHistoryEx(AVChatInfo.getRoomId(), time, 100, QueryDirectionEnum.QUERY_OLD)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> param) {


                        // A null or empty history sends nothing, and neither do failures or
                        // exceptions, so a 12222 message goes out only when at least one message
                        // came back.
                        if (param == null || param.size() == 0) {
                            return;
                        }
                        message.what = 12222;
                        message.arg1 = 1;
                        message.obj = param;
                        message.sendToTarget();

                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });

    }


    /**
     * 主播关闭打开声音
     *
     * @param message
     */
    @Override
    public void updateAnchorMute(MVPMessage message) {


        String roomId = AVChatInfo.getRoomId();
        // obj must be a non-null Boolean, since unboxing null throws NullPointerException; true
        // writes anchorMute 0 and false writes 1.
        boolean obj = (boolean) message.obj;

        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();

        Map<String, Object> mMap = new HashMap<>();

        if (obj) {
            mMap.put(ANCHOR_MUTE_KEY, 0);

        } else {
            mMap.put(ANCHOR_MUTE_KEY, 1);

        }
        updateInfo.setExtension(mMap);

        // The same map is passed as the room extension and, with the true flag, as the notify
        // extension; the returned call gets no callback.
        chatRoomService.updateRoomInfo(roomId, updateInfo, true, mMap);
    }


    /**
     * Stores the flag itself as a Boolean under room_voice_open and passes false with no notify
     * extension, while updateAnchorMute stores 0 or 1 and passes true with its map.
     */
    private void updateVoiceOpen(boolean open) {
        ChatRoomUpdateInfo chatRoomUpdateInfo = new ChatRoomUpdateInfo();
        Map<String, Object> roomExtension = new HashMap<String, Object>();
        roomExtension.put(ROOM_VOICE_OPEN_KEY, open);
        chatRoomUpdateInfo.setExtension(roomExtension);
        chatRoomService.updateRoomInfo(
                AVChatInfo.getRoomId(), chatRoomUpdateInfo, false, null);


    }

    /**
     * 静音
     *
     * @param message
     */
    @Override
    public void setMicrophoneMute(MVPMessage message) {
        // obj must be a non-null Boolean; true mutes the local microphone and false unmutes it.
        boolean obj = (boolean) message.obj;
        AVChatManager.getInstance().setMicrophoneMute(obj);
    }


    /**
     * This request has no action in this class; the same holds for refreshAnchorChannel,
     * handleRoomAction and the lifecycle methods below.
     */
    @Override
    public void startP2pChat(MVPMessage message) {

    }


    @Override
    public void refreshAnchorChannel(MVPMessage message) {

    }


    /**
     * 获取麦位列表
     *
     * @param message
     */
    @Override
    public void fetchQueue(final MVPMessage message) {

        String roomId = AVChatInfo.getRoomId();
        chatRoomService.fetchQueue(roomId).setCallback(new RequestCallback<List<Entry<String, String>>>() {
            @Override
            public void onSuccess(List<Entry<String, String>> param) {

                // The incoming what picks the success code: 2 gives 9999, 3 gives 11111, anything
                // else 8888; failures and exceptions always send -8888.
                if (message.what == 2) {
                    message.what = 9999;
                } else if (message.what == 3) {
                    message.what = 11111;
                } else {
                    message.what = 8888;
                }

                message.arg1 = 1;
                message.obj = param;
                message.sendToTarget();

            }

            @Override
            public void onFailed(int code) {
                message.what = -8888;
                message.arg1 = code;
                message.sendToTarget();
            }

            @Override
            public void onException(Throwable exception) {
                message.what = -8888;
                message.arg1 = -1;
                message.sendToTarget();
            }
        });


    }

    @Override
    public void handleRoomAction(MVPMessage message) {

    }

    @Override
    public void release() {
        String roomId = AVChatInfo.getRoomId();
        // Only the room queue is dropped here, and the call's result is not observed.
        chatRoomService.dropQueue(roomId);
    }

    @Override
    public void toggleManager(MVPMessage message) {
        ChatRoomMember obj = (ChatRoomMember) message.obj;
        // The flag comes from the member snapshot in obj: a non-admin is passed true, an admin
        // false; the outcome is ignored.
        boolean canSet = obj.getMemberType() != MemberType.ADMIN;

        MemberOption memberOption = new MemberOption(AVChatInfo.getRoomId(), obj.getAccount());
        chatRoomService.markChatRoomManager(canSet, memberOption).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public void markNormalMember(MVPMessage message) {
        ChatRoomMember obj = (ChatRoomMember) message.obj;

        MemberOption memberOption = new MemberOption(AVChatInfo.getRoomId(), obj.getAccount());
        // Passes false as the flag; outcomes are only logged.
        chatRoomService.markNormalMember(false, memberOption).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember param) {

                LogUtils.e("RoomRoom------------设置身份成功-----------");

            }

            @Override
            public void onFailed(int code) {
                LogUtils.e("RoomRoom------------设置身份onFailed-----------"+code);

            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e("RoomRoom------------设置身份exception-----------"+exception);

            }
        });
    }

    @Override
    public void kickMember(MVPMessage message) {
        ChatRoomMember obj = (ChatRoomMember) message.obj;
        // An empty notify extension map is sent with the kick, and outcomes are ignored.
        HashMap<String, Object> notify = new HashMap<>();
        chatRoomService.kickMember(AVChatInfo.getRoomId(), obj.getAccount(), notify).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }


    /**
     * 禁言
     *
     * @param message
     */
    @Override
    public void toggleMuted(MVPMessage message) {
        ChatRoomMember obj = (ChatRoomMember) message.obj;
        MemberOption memberOption = new MemberOption(AVChatInfo.getRoomId(), obj.getAccount());
        // The new muted state is the inverse of obj.isMuted(), so the snapshot in obj decides
        // which way the toggle goes; outcomes are ignored.
        chatRoomService.markChatRoomMutedList(!obj.isMuted(), memberOption).setCallback(new RequestCallback<ChatRoomMember>() {


            @Override
            public void onSuccess(ChatRoomMember param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }


    /**
     * 修改聊天室信息
     *
     * @param message
     */
    @Override
    public void updateRoomAnnouncement(MVPMessage message) {
        String roomId = AVChatInfo.getRoomId();
        // obj must be the announcement String; it is sent with true as the notify flag and no
        // extension, and outcomes are ignored.
        String obj = (String) message.obj;

        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
        //编辑公告
        updateInfo.setAnnouncement(obj);

        chatRoomService.updateRoomInfo(roomId, updateInfo, true, null).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void shutdown() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * @param onLineList     整个在线用户列表
     * @param useLinkingList 正在占麦user列表
     * @return 未占用有效麦位的在线成员
     */
    public ArrayList<ChatRoomMember> excludeLinkedMembers(List<ChatRoomMember> onLineList,
                                                          ArrayList<LinkWheatInfo> useLinkingList) {


        // Always returns a new list and leaves onLineList unchanged; onLineList must not be null,
        // as both paths iterate it.
        ArrayList<ChatRoomMember> mutableList = new ArrayList<>();


        // With no slot entries, every online member is returned.
        if (useLinkingList == null || useLinkingList.size() == 0) {
            mutableList.addAll(onLineList);
            return mutableList;
        }

        //在线的
        for (ChatRoomMember m : onLineList) {
            boolean isUse = false;

            loop:
            for (LinkWheatInfo entry : useLinkingList) {
                // Entries that LinkWheatInfo.isActive rejects never mark a member as linked.
                if (!LinkWheatInfo.isActive(entry)) {
                    isUse = false;
                    continue;
                }

                ChatRoomMember chatRoomMember = entry.getChatRoomMember();

                if (chatRoomMember != null) {
                    // Members are matched by account string. Example: online accounts a, b and c,
                    // with an active entry for b and an inactive entry for c, gives a and c.
                    if (chatRoomMember.getAccount().equals(m.getAccount())) {
                        isUse = true;
                        break loop;
                    }
                }
            }

            //在线用户都没查询到 表示当前的非连麦
            if (!isUse) {
                mutableList.add(m);
            }

        }

        return mutableList;
    }


    /**
     * pendingMessage.obj must hold the ChatRoomMember being seated; it is attached to info, then
     * obj is replaced by info and published. Status 4 becomes 5, any other becomes 2, the reason
     * is left as it was, and the same info is returned.
     */
    public LinkWheatInfo assignLinkIndex(LinkWheatInfo info, MVPMessage pendingMessage, int item) {

        info.setIndex(item);

        if (info.getStatus() == 4) {
            info.setStatus(5);
        } else {
            info.setStatus(2);
        }

        info.setChatRoomMember((ChatRoomMember) pendingMessage.obj);
        pendingMessage.obj = info;
        updateQueue(pendingMessage);

        return info;

    }


    /**
     * Publishes info as it is (index, member, status and reason already set by the caller).
     */
    public void offerLinkWheat(LinkWheatInfo info, MVPMessage pendingMessage) {
        pendingMessage.obj = info;
        updateQueue(pendingMessage);
    }


    /**
     * 停止连线
     *
     * @param wheatInfo
     * @param pendingMessage
     */
    public void stopLinkWheat(LinkWheatInfo wheatInfo, MVPMessage pendingMessage) {

        // Status 5 or 7 falls back to 4, anything else to 0; reason 4 and a cleared member are
        // published in either case.
        if (wheatInfo.getStatus() == 5 || wheatInfo.getStatus() == 7) {
            wheatInfo.setStatus(4);
        } else {
            wheatInfo.setStatus(0);
        }

        wheatInfo.setReason(4);
        wheatInfo.setChatRoomMember(null);
        pendingMessage.obj = wheatInfo;
        updateQueue(pendingMessage);

        // After publishing, this device is set to role 1 and its microphone is muted by reusing
        // pendingMessage with obj true; updateQueue has already serialized the slot, so
        // overwriting obj does not change what was published.
        setUserRole(true);
        pendingMessage.obj = true;
        setMicrophoneMute(pendingMessage);
    }

    /**
     * 拒绝连麦用户
     *
     * @param wheatInfo
     * @param pendingMessage
     */
    public void rejectLinkWheat(LinkWheatInfo wheatInfo, MVPMessage pendingMessage) {

        // Statuses 5, 7, 6 and 2 publish reason 3, any other status reason 0; the status is then
        // set to 3 whatever it was.
        if (wheatInfo.getStatus() == 5 || wheatInfo.getStatus() == 7
                || wheatInfo.getStatus() == 6 || wheatInfo.getStatus() == 2) {
            wheatInfo.setReason(3);
        } else {
            wheatInfo.setReason(0);
        }

        wheatInfo.setChatRoomMember(null);
        wheatInfo.setStatus(3);
        pendingMessage.obj = wheatInfo;
        updateQueue(pendingMessage);

    }

    /**
     * 标记排麦
     *
     * @param wheatInfo
     */
    public void markQueued(LinkWheatInfo wheatInfo, MVPMessage pendingMessage) {

        // Same status mapping as assignLinkIndex, 4 to 5 and otherwise 2, but with reason 2 and
        // the current member kept.
        if (wheatInfo.getStatus() == 4) {
            wheatInfo.setStatus(5);
        } else {
            wheatInfo.setStatus(2);
        }
        wheatInfo.setReason(2);
        LogUtils.e("----------queueInfo-------------" + wheatInfo.getStatus());
        pendingMessage.obj = wheatInfo;
        updateQueue(pendingMessage);

    }

    /**
     * 停止连麦
     *
     * @param wheatInfo
     * @param pendingMessage
     */
    public void finishLinkWheat(LinkWheatInfo wheatInfo, MVPMessage pendingMessage) {


        // Same status fallback as stopLinkWheat, but with reason 3 and without changing the local
        // role or microphone.
        if (wheatInfo.getStatus() == 7 || wheatInfo.getStatus() == 5) {

            wheatInfo.setStatus(4);

        } else {
            wheatInfo.setStatus(0);
        }
        wheatInfo.setChatRoomMember(null);
        wheatInfo.setReason(3);

        pendingMessage.obj = wheatInfo;
        updateQueue(pendingMessage);

    }


    /**
     * 切换麦位暂停状态
     *
     * @param warpHolderData
     * @param pendingMessage
     */


    public void toggleLinkWheatPause(LinkWheatInfo warpHolderData, MVPMessage pendingMessage) {

        int status = warpHolderData.getStatus();

        // 6 and 7 swap; any other status becomes 5 when LinkWheatInfo.isActive holds, otherwise 4
        // with reason reset to 0. Example: status 0 on an inactive entry publishes 4 with reason
        // 0.
        switch (status) {
            case 6:
                warpHolderData.setStatus(7);
                break;
            case 7:
                warpHolderData.setStatus(6);
                break;
            default:
                if (LinkWheatInfo.isActive(warpHolderData)) {
                    warpHolderData.setStatus(5);
                } else {
                    warpHolderData.setStatus(4);
                    warpHolderData.setReason(0);
                }
                break;

        }

        pendingMessage.obj = warpHolderData;
        updateQueue(pendingMessage);
    }


    /**
     * 按下麦位
     *
     * @param linkInfo
     * @param pendingMessage
     */
    public void advanceLinkWheatState(LinkWheatInfo linkInfo, MVPMessage pendingMessage) {

        int status = linkInfo.getStatus();

        // 4 and 3 reset to 0, 5 becomes 2 with reason 8, and 6 and 7 swap; any other status is
        // published unchanged.
        switch (status) {

            case 4:
                linkInfo.setStatus(0);
                break;

            case 3:
                linkInfo.setStatus(0);
                break;

            case 5:
                linkInfo.setStatus(2);
                linkInfo.setReason(8);
                break;
            case 6:
                linkInfo.setStatus(7);
                break;

            case 7:
                linkInfo.setStatus(6);
                break;
        }

        pendingMessage.obj = linkInfo;
        updateQueue(pendingMessage);
    }


    /**
     * 切换麦位状态
     *
     * @param linkInfo
     */
    public void swapLinkWheatState(LinkWheatInfo linkInfo, MVPMessage pendingMessage) {

        int status = linkInfo.getStatus();

        // 5 and 7 swap and 6 becomes 2 with reason 0, while every other status, including 0
        // through 4, becomes 6.
        switch (status) {
            case 5:
                linkInfo.setStatus(7);
                break;
            case 7:
                linkInfo.setStatus(5);
                break;
            case 6:
                linkInfo.setStatus(2);
                linkInfo.setReason(0);
                break;
            default:
                linkInfo.setStatus(6);

        }
        pendingMessage.obj = linkInfo;
        updateQueue(pendingMessage);

    }


    /**
     * 设置连麦身份
     *
     * @param isBroCaster
     */
    public void setUserRole(boolean isBroCaster) {
        // true sends role 1 and false sends role 0 for the multi-mode session; a failure is only
        // logged.
        try {
            AVChatParameters parameters = new AVChatParameters();
            parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, isBroCaster ? 1 : 0);
            AVChatManager.getInstance().setParameters(parameters);
        } catch (Exception e) {
            LogUtils.e("Room------" + e.toString());
        }
    }

    private void showToast(String str) {
        // Uses the Context given to the constructor, so it must be called on a thread that can
        // show a Toast.
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }


}
