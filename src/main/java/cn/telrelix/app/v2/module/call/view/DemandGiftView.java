/*
 * Shows a collapsible horizontal strip of gifts with a send button, drawn from the catalogue held
 * by GiftUtil minus gifts whose allowScene matches the chat room scene. Callers build the view,
 * call setDemandData to fill the strip and attach the click handlers, and register an
 * OnCommonSelectedListener. One gift is selected at a time, tracked by mSelectGift and each gift's
 * is_selected flag. The send button hands that gift to the listener, and the side tab collapses or
 * expands the strip.
 */
package cn.telrelix.app.v2.module.call.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.gift.KeyGiftAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DemandGiftView extends LinearLayout implements View.OnClickListener {
    private TextView mTvDemand;
    private RecyclerView mRecyclerView;
    private TextView mRtvGift;
    private KeyGiftAdapter mKeyGiftAdapter;
    /**
     * Currently selected gift, null until setDemandData finds at least one gift for the strip;
     * while a gift holds the selection its is_selected flag stays true.
     */
    private GiftInfo mSelectGift;
    private OnCommonSelectedListener mOnCommonSelectedListener;

    /**
     * Each of the three constructors inflates the same layout and looks up the three child views;
     * the top padding of 20 is in raw pixels, since setPadding takes pixels.
     */
    public DemandGiftView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.view_gift_demand, this);
        mTvDemand = view.findViewById(R.id.tv_demand);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRtvGift = view.findViewById(R.id.rtv_gift);
        mRecyclerView.setPadding(0, 20, 0, 0);
    }

    public DemandGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.view_gift_demand, this);
        mTvDemand = view.findViewById(R.id.tv_demand);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRtvGift = view.findViewById(R.id.rtv_gift);
        mRecyclerView.setPadding(0, 20, 0, 0);
    }

    public DemandGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_gift_demand, this);
        mTvDemand = view.findViewById(R.id.tv_demand);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRtvGift = view.findViewById(R.id.rtv_gift);
        mRecyclerView.setPadding(0, 20, 0, 0);
    }


    /**
     * Has to run before the view reacts to clicks, because the click handlers are attached here.
     * Example: with gifts A (allowScene equal to the chat room value), B (allowScene null) and C,
     * TextUtils.equals treats null as unequal, so the strip shows B and C and B starts selected.
     * When GiftUtil holds no list, only the button label is set.
     */
    public void setDemandData() {
        RxViewUtil.throttleClick(mTvDemand, 10L, this);
        mRtvGift.setOnClickListener(this);
        mRecyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(getContext(), true, false));
        GiftOutInfo giftInfoList = GiftUtil.getInstance().getGiftInfoList();
        if (giftInfoList != null) {
            List<GiftInfo> giftInfoList1 = giftInfoList.giftInfoList;
            List<GiftInfo> list = new ArrayList<>();
            for (int i = 0; i < giftInfoList1.size(); i++) {
                // The shared list is reused between opens, so every flag is reset here.
                giftInfoList1.get(i).is_selected = false;
                if (!TextUtils.equals(giftInfoList1.get(i).allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                    list.add(giftInfoList1.get(i));
                }
            }
            // An empty panel list leaves the adapter unset and mSelectGift null, so the send
            // button then does nothing. Otherwise the first gift shown is the selected one.
            if (list.size() > 0) {
                mSelectGift = list.get(0);
                mSelectGift.is_selected = true;
                // The adapter gets its own list, but the items are the same GiftInfo objects as in
                // GiftUtil's list, so selection flags set here show up there too.
                ArrayList<GiftInfo> temp = new ArrayList<>(list);
                mKeyGiftAdapter = new KeyGiftAdapter(temp);
                mKeyGiftAdapter.setSelectBg(R.drawable.item_selector);
                mRecyclerView.setAdapter(mKeyGiftAdapter);
                mKeyGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked item's tag is compared by reference with the current
                        // selection. Clicking the selected gift returns early; otherwise the old
                        // gift is unflagged, the new one is flagged and stored, and the whole list
                        // is redrawn so both item backgrounds update.
                        KeyBoardInfo tag = (KeyBoardInfo) view.getTag();
                        if (mSelectGift != null && tag instanceof GiftInfo) {
                            GiftInfo info = (GiftInfo) tag;
                            if (mSelectGift == info) {
                                return;
                            }
                            mSelectGift.is_selected = false;
                            adapter.notifyDataSetChanged();
                        }
                        if (tag instanceof GiftInfo) {
                            mSelectGift = (GiftInfo) tag;
                            mSelectGift.is_selected = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
        initShowData();
    }

    /**
     * Users whose anchor flag is set see the request wording; everyone else sees the send wording,
     * including when no user info is cached.
     */
    private void initShowData() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor) {
            mTvDemand.setText("请求");
        } else {
            mTvDemand.setText("发送");
        }
    }

    public void setOnCommonSelectedListener(OnCommonSelectedListener onCommonSelectedListener) {
        mOnCommonSelectedListener = onCommonSelectedListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_gift:
                setShowGift();
                break;
            case R.id.tv_demand:
                // no gift is selected until the gift list has been loaded
                if (mOnCommonSelectedListener != null && mSelectGift != null) {
                    // Each send carries a count of one, overwriting any earlier count on the
                    // shared gift object, and the listener receives 0 as its second argument.
                    mSelectGift.sendCount = 1;
                    mOnCommonSelectedListener.onSelected(mSelectGift, 0);
                }
                break;
        }
    }

    /**
     * The recycler's current visibility decides the direction, and the send button always follows
     * it. The tab text has one character per line so it reads vertically, and only the expand path
     * also animates the tab itself.
     */
    public void setShowGift() {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(GONE);
            mRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_out_right));
            mTvDemand.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_out_right));
            mTvDemand.setVisibility(GONE);
            mRtvGift.setText("展\n开\n礼\n物");
        } else {
            mRecyclerView.setVisibility(VISIBLE);
            mTvDemand.setVisibility(VISIBLE);
            mRtvGift.setText("收\n起\n礼\n物");
            mRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_in_right));
            mTvDemand.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_in_right));
            mRtvGift.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_slice_in_right));
        }
    }
}
