/*
 * Shows live chat messages as barrage items that scroll horizontally in stacked lanes. addMessage
 * wraps each message in a BarrageViewHolder, which inflates and measures the item view, and queues
 * it. drainPending then checks lanes 0 and 1 and starts the oldest queued holder in any lane that
 * is empty, or whose last item has moved far enough. Each holder slides its view across the
 * display width plus its own width. When the animation ends it removes the view, frees its lane
 * entry and posts another drain. onLayout places new children just outside the entry edge so that
 * each slide starts offscreen.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.LiveChatMessageInfo;
import cn.telrelix.app.v2.util.ChatRoomMemberUtils;
import cn.telrelix.app.v2.util.CommonUtil;

import com.lang.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BarrageView extends RelativeLayout {

    // 向右滚动
    public static final int DIRECTION_LEFT_TO_RIGHT = 0x01;

    // 向左滚动
    public static final int DIRECTION_RIGHT_TO_LEFT = 0x02;

    /**
     * Number of rows cycled by addChatView. drainPending uses its own fixed count of two lanes.
     */
    private int rowNum = 2;

    /**
     * Duration in ms used only by addChatView. Queued holders get 10000 or 8000 ms, depending on
     * their lane.
     */
    private long mDuration = 12000;

    private int mAlpha = 180;

    /**
     * Read by onLayout, addChatView and drainPending. Changing it while items are moving changes
     * where new children are laid out.
     */
    private int mDirection = DIRECTION_RIGHT_TO_LEFT;

    // 当前要显示的行
    private int row = 1;

    /**
     * Taken once in init and not refreshed afterwards.
     */
    private int mScreenWidth;

    /**
     * Views animated by addChatView. Each one is added when it starts and removed when its
     * animation ends.
     */
    private List<View> activeViews;

    private LinkedList recycledViews;

    /**
     * Holders waiting for a lane, oldest first. drainPending always takes index 0. Each single
     * add, get or remove call on the list is synchronized.
     */
    private List<BarrageViewHolder> pendingHolders = Collections.synchronizedList(new ArrayList<>());

    /**
     * Maps a lane index to the holders currently running in that lane, in start order. A new
     * holder has to wait behind the last entry.
     */
    private Map<Integer, List<BarrageViewHolder>> holderLanes = new HashMap<>();

    /**
     * One barrage item: its inflated view, measured size, animator and lane. state starts at
     * STATE_IDLE (0), becomes STATE_RUNNING in start and STATE_FINISHED when the animation ends.
     */
    private static class BarrageViewHolder {
        public static final int STATE_IDLE = 0;

        public static final int STATE_RUNNING = 1;

        public static final int STATE_FINISHED = 2;

        private View itemView;

        private ViewGroup parent;

        // 动画时长
        private int duration;

        private ViewPropertyAnimator animator;

        private int state;

        //当前所处哪个通道
        private int lane;

        // item view 的方向
        private int direction;

        private int width;

        private int height;

        private long startTime;

        private ChatMessageAttachment chatMessageAttachment;

        private Runnable onFinish;

        private Context context;

        /**
         * Inflating and measuring happen here, so width and height are known before drainPending
         * checks any lane.
         */
        BarrageViewHolder(Context context, ViewGroup parent, ChatMessageAttachment chatMessageAttachment) {
            this.chatMessageAttachment = chatMessageAttachment;
            this.context = context;
            this.parent = parent;
            initView();
        }

        // 初始化ItemView，测量其高度
        private void initView() {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat, null);
            TextView tv_content = itemView.findViewById(R.id.tv_content);
            LinearLayout ll_grade_bg = itemView.findViewById(R.id.ll_grade_bg);
            TextView tv_grade_str = itemView.findViewById(R.id.tv_grade_str);
            TextView tv_lv_grade_str = itemView.findViewById(R.id.tv_lv_grade_str);

            // Without a chat member the view is left unfilled and width and height stay 0. A
            // holder queued behind it then passes isPastThreshold once it has moved more than 20
            // px.
            if (chatMessageAttachment.chatRoomMember == null) {
                itemView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                return;
            }
            UserInfo nimUserInfo = ChatRoomMemberUtils.getUserInfo(chatMessageAttachment.chatRoomMember);
            if (nimUserInfo.anchor) {
                CommonUtil.getInstance().setGradeMine(nimUserInfo.anchor, nimUserInfo.star, ll_grade_bg);
                CommonUtil.getInstance().setGradeStrMine(nimUserInfo.anchor, nimUserInfo.star, tv_grade_str, tv_lv_grade_str);
            } else {
                CommonUtil.getInstance().setGradeMine(nimUserInfo.anchor, nimUserInfo.viplevel, ll_grade_bg);
                CommonUtil.getInstance().setGradeStrMine(nimUserInfo.anchor, nimUserInfo.viplevel, tv_grade_str, tv_lv_grade_str);
            }
            //拼接昵称和消息内容
            tv_content.setText(nimUserInfo.nickname + ":" + chatMessageAttachment.content);

            // UNSPECIFIED specs give the item its natural size, independent of this layout. The
            // travel distance and the lane spacing are both based on that size.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            itemView.measure(widthSpec, heightSpec);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
            width = itemView.getMeasuredWidth();
            height = itemView.getMeasuredHeight();
        }

        /**
         * Reads direction, so it has to run after start sets it. The travel distance is display
         * width plus item width, so an item that starts just past one edge finishes just past the
         * other.
         */
        private void createAnimator() {
            int displayWidth = UiUtil.getDisplayWidth();
            if (direction == DIRECTION_RIGHT_TO_LEFT) {
                animator = itemView.animate().translationXBy(-(displayWidth + width));
            } else if (direction == DIRECTION_LEFT_TO_RIGHT) {
                animator = itemView.animate().translationXBy((displayWidth + width));
            }

            animator.setInterpolator(new LinearInterpolator());
            // When the animation ends, the view is removed from the parent and marked finished,
            // and only then does onFinish release the lane.
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (parent == null) {
                        return;
                    }
                    parent.removeView(itemView);
                    state = STATE_FINISHED;
                    if (onFinish != null) {
                        onFinish.run();
                    }
                }
            });
        }

        /**
         * The order matters: direction is set before createAnimator reads it, the view is
         * positioned before it is added, and startTime is taken right after start so
         * isPastThreshold measures from the real start.
         */
        public void start(int lane, int duration, int direction, Runnable onFinish) {
            this.direction = direction;
            this.duration = duration;
            this.lane = lane;

            createAnimator();
            animator.setDuration(duration);

            ((MarginLayoutParams) itemView.getLayoutParams()).topMargin = lane * (height + 20);
            parent.addView(itemView);
            state = STATE_RUNNING;
            this.onFinish = onFinish;
            animator.start();
            startTime = System.currentTimeMillis();
        }

        public int getLane() {
            return lane;
        }

        public int getState() {
            return state;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Relies on the linear interpolator, which makes elapsed time over duration equal the
         * fraction of distance covered. Example: display 1080, width 200, duration 10000 ms. After
         * 2000 ms that is 0.2 × 1280 = 256 > 220, so the next item may start.
         */
        public boolean isPastThreshold() {
            // 计算当前的平移距离，判断是否已让出足够的空间
            float distanceProgress = (System.currentTimeMillis() - startTime) * 1f / duration;
            int currentTranslation = (int) (distanceProgress * (UiUtil.getDisplayWidth() + width));
            return currentTranslation > (width + 20);
        }
    }

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by every constructor.
     */
    private void init(Context context) {
        mScreenWidth = UiUtil.getDisplayWidth();
        activeViews = new ArrayList<>();
        recycledViews = new LinkedList();
    }

    public void setDirection(int direction) {
        mDirection = direction;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setBackgroundAlpha(int alpha) {
        mAlpha = alpha;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * super lays out the children by the RelativeLayout rules. Each child whose leftMargin is not
     * positive is then moved just outside the entry edge at its topMargin. That is to the right of
     * the screen for right-to-left, or ending at x 0 for left-to-right. Translation is separate
     * from the layout position, so a later relayout keeps the animation's progress.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null)
                continue;
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (child != null && params.leftMargin <= 0) {
                if (mDirection == DIRECTION_RIGHT_TO_LEFT) {
                    child.layout(mScreenWidth, params.topMargin, mScreenWidth + child.getMeasuredWidth(), params.topMargin + child.getMeasuredHeight());
                } else if (mDirection == DIRECTION_LEFT_TO_RIGHT) {
                    child.layout(-child.getMeasuredWidth(), params.topMargin, 0, params.topMargin + child.getMeasuredHeight());

                }
            }
        }
    }

    /**
     * 添加一条弹幕
     * @param chatMessageAttachment
     * @param context
     */
    public void addMessage(Context context, ChatMessageAttachment chatMessageAttachment) {
        // 添加消息到等待队列，
        enqueue(context, chatMessageAttachment);
        // 尝试从等待队列添加
        drainPending();
    }

    /**
     * 将弹幕添加到等待队列
     * @param chatMessageAttachment
     * @param context
     */
    private void enqueue(Context context, ChatMessageAttachment chatMessageAttachment) {
        // Inflation and measuring run here on the caller's thread, before the holder waits for a
        // lane.
        pendingHolders.add(new BarrageViewHolder(context, this, chatMessageAttachment));
    }

    /**
     * Adds and animates a chat view at once, without the queue. Empty or null messages are
     * dropped.
     */
    private void addChatView(Context context, LiveChatMessageInfo liveChatMessageInfo) {
        if (liveChatMessageInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(liveChatMessageInfo.content)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_live_chat, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        LinearLayout ll_grade_bg = view.findViewById(R.id.ll_grade_bg);
        TextView tv_grade_str = view.findViewById(R.id.tv_grade_str);
        TextView tv_lv_grade_str = view.findViewById(R.id.tv_lv_grade_str);

        if (liveChatMessageInfo.userInfo.anchor) {
            CommonUtil.getInstance().setGradeMine(liveChatMessageInfo.userInfo.anchor, liveChatMessageInfo.userInfo.star, ll_grade_bg);
            CommonUtil.getInstance().setGradeStrMine(liveChatMessageInfo.userInfo.anchor, liveChatMessageInfo.userInfo.star, tv_grade_str, tv_lv_grade_str);
        } else {
            CommonUtil.getInstance().setGradeMine(liveChatMessageInfo.userInfo.anchor, liveChatMessageInfo.userInfo.viplevel, ll_grade_bg);
            CommonUtil.getInstance().setGradeStrMine(liveChatMessageInfo.userInfo.anchor, liveChatMessageInfo.userInfo.viplevel, tv_grade_str, tv_lv_grade_str);
        }
        tv_content.setText(liveChatMessageInfo.userInfo.nickname + ":" + liveChatMessageInfo.content);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        int itemHeight = view.getMeasuredHeight();
        int itemWidth = view.getMeasuredWidth();

        // Rows cycle from 1 to rowNum, so row 0 is never chosen here.
        if (row > rowNum) {
            row = 1;
        }

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Example: item height 60 px and 20 dp equal to 60 px at 3x density. Row 2 then gets a
        // topMargin of (60 + 60) × 2 = 240.
        params.topMargin = (itemHeight + UiUtil.dip2px(context, 20.0F)) * row;

        view.setLayoutParams(params);
        this.addView(view);

        row++;

        ViewPropertyAnimator animator = null;

        if (mDirection == DIRECTION_RIGHT_TO_LEFT) {
            animator = view.animate().translationXBy(-(mScreenWidth + itemWidth));
        } else if (mDirection == DIRECTION_LEFT_TO_RIGHT) {
            animator = view.animate().translationXBy(mScreenWidth + itemWidth);
        }

        // This path uses mDuration and mDirection; the holder path in drainPending passes its own
        // fixed durations.
        animator.setDuration(mDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // On end the view leaves both activeViews and the layout.
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                activeViews.remove(view);
                removeView(view);
                animation.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        activeViews.add(view);
    }

    /**
     * Runs synchronized on this view. Each pass starts at most one holder per lane and always
     * takes the head of the queue, so items appear in arrival order. Holders still waiting are
     * retried only when addMessage is called again or when a running holder finishes and
     * releaseHolder posts a drain.
     */
    private synchronized void drainPending() {
        if (pendingHolders == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }
        if (pendingHolders.size() == 0) {
            return;
        }

        // 遍历所有轨道
        for (int lane = 0; lane < 2; lane++) {
            if (pendingHolders.size() == 0) {
                return;
            }
            if (holderLanes.get(lane) == null) {
                holderLanes.put(lane, new ArrayList<>());
            }
            List<BarrageViewHolder> holdersPerLane = holderLanes.get(lane);
            BarrageViewHolder newPendingHolder = pendingHolders.get(0);
            boolean canStart = false;
            if (holdersPerLane.size() == 0) {
                canStart = true;
            } else {
                BarrageViewHolder lastHolderPerLane = holdersPerLane.get(holdersPerLane.size() - 1);
                if (lastHolderPerLane.isPastThreshold()) {
                    canStart = true;
                }
            }
            if (canStart) {
                // Lane 0 gets 10000 ms and lane 1 gets 8000 ms. The callback captures this lane's
                // list, so the finished holder is removed from the right lane.
                newPendingHolder.start(lane, 10000 - (lane * 2000), mDirection, () -> releaseHolder(holdersPerLane, newPendingHolder));
                holdersPerLane.add(newPendingHolder);
                pendingHolders.remove(newPendingHolder);
            }
        }
    }

    /**
     * Called from the animation-end callback. The drain is posted so that it runs on a later turn
     * of the UI message loop, after that callback returns.
     */
    private void releaseHolder(List<BarrageViewHolder> holdersPerLane, BarrageViewHolder holder) {
        holdersPerLane.remove(holder);
        post(() -> requestDrain());
    }

    private void requestDrain() {
        drainPending();
    }
}
