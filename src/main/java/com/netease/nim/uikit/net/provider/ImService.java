package com.netease.nim.uikit.net.provider;

import android.content.Context;

import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The app server's friend and relation settings used by the chat screens. Call init before the
 * first request.
 */
public interface ImService {

    void init(Context context);

    /** Sets the remark of a friend. */
    Observable<String> friendStting(String userId, UserInfoRequestBean requestBean);

    /** Moves a friend into a group ("0" is the default group). */
    Observable<String> moveGrouping(String groupId, String userId);

    /** The signed-in user's friend groups, without the default group. */
    Observable<List<GroupingListModel>> getGroupingList();

    /** Writes one relation setting (keys "type" and "value", e.g. onlinePush) towards a user. */
    Observable<String> postRelationSetting(String userId, HashMap<String, Object> setting);

    /** Reads one relation setting (key "type") towards a user. */
    Observable<Boolean> getRelationSetting(String userId, HashMap<String, Object> setting);
}
