/*
 * Collects the room, session, flags, count, seat and receivers of one gift send. It has setters
 * only, so its values leave the object through something that reads private fields directly, such
 * as a field-based JSON serializer.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * Body of sendGift / sendBagGift.
 */
public class SendGiftInfoRequest {
    private String chatroomid;
    private String chatroomsessionid;
    private boolean anonymous;
    private boolean enableYuanBar;
    /**
     * The count is kept as text, not as a number; callers convert it before setting it.
     */
    private String giveCount;
    /**
     * A seat is kept both here and per receiver in ReceiverUsersEntity.
     */
    private String micpos;
    private List<ReceiverUsersEntity> receiverUsers;

    public SendGiftInfoRequest() {
    }

    public void setChatroomid(String chatroomid) {
        this.chatroomid = chatroomid;
    }

    public void setChatroomsessionid(String chatroomsessionid) {
        this.chatroomsessionid = chatroomsessionid;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setEnableYuanBar(boolean enableYuanBar) {
        this.enableYuanBar = enableYuanBar;
    }

    public void setGiveCount(String giveCount) {
        this.giveCount = giveCount;
    }

    public void setMicpos(String micpos) {
        this.micpos = micpos;
    }

    public void setReceiverUsers(List<ReceiverUsersEntity> receiverUsers) {
        this.receiverUsers = receiverUsers;
    }

    /**
     * A receiver of the gift and the seat they are on.
     */
    public static class ReceiverUsersEntity {
        /**
         * Unset fields stay null; the class has only the implicit constructor.
         */
        private String userid;
        private String micpos;

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setMicpos(String micpos) {
            this.micpos = micpos;
        }
    }
}
