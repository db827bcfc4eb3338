package cn.telrelix.app.v2;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding ids and layout tags for this app's package. Both tables are static, so every
 * instance of this mapper shares them. Each is built only when first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Same holder pattern as the layout table below: the sparse array is filled only when this class
   * is first touched.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 because exactly one entry is stored. SparseArray keeps its keys sorted and finds
     * them by binary search, and get returns null for a key with no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry of the data binding BR ids, which stands for every bindable
      // property at once. It is the only id recorded here, so any other id looks up as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the layout table. The JVM runs its static initializer the first time sKeys is
   * read, not when DataBinderMapperImpl loads, so the 337 puts cost nothing until a lookup by tag
   * is made. Class initialization runs once under a lock, so every thread that reads sKeys
   * afterwards sees all entries. A put made later, outside this initializer, would carry no such
   * ordering between threads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 337 is the number of put calls below. With the default load factor of 0.75, HashMap
     * rounds this capacity up to 512 buckets and resizes only past 384 entries. So all 337 entries
     * fit without a rehash, and up to 47 more layouts can be added before one happens. Raise the
     * figure here when the list grows past that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(337);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and its value is the R.layout
      // id of that same file. For example, "layout/act_anchor_auth_0" maps to
      // R.layout.act_anchor_auth. A tag missing from the table gets null from HashMap.get, so a
      // caller must check for null before unboxing the Integer. The name part has to match the
      // resource name character for character, or the tag and the id fall out of step.
      sKeys.put("layout/act_anchor_auth_0", cn.telrelix.app.v2.R.layout.act_anchor_auth);
      sKeys.put("layout/act_anchor_bag_0", cn.telrelix.app.v2.R.layout.act_anchor_bag);
      sKeys.put("layout/act_anchor_statistics_0", cn.telrelix.app.v2.R.layout.act_anchor_statistics);
      sKeys.put("layout/act_audio_chat_room_0", cn.telrelix.app.v2.R.layout.act_audio_chat_room);
      sKeys.put("layout/act_auth_0", cn.telrelix.app.v2.R.layout.act_auth);
      sKeys.put("layout/act_bag_0", cn.telrelix.app.v2.R.layout.act_bag);
      sKeys.put("layout/act_chat_0", cn.telrelix.app.v2.R.layout.act_chat);
      sKeys.put("layout/act_chat_room_ktv_0", cn.telrelix.app.v2.R.layout.act_chat_room_ktv);
      sKeys.put("layout/act_complaint_advice_0", cn.telrelix.app.v2.R.layout.act_complaint_advice);
      sKeys.put("layout/act_complaint_conversation_0", cn.telrelix.app.v2.R.layout.act_complaint_conversation);
      sKeys.put("layout/act_complie_info_0", cn.telrelix.app.v2.R.layout.act_complie_info);
      sKeys.put("layout/act_diamond_recharge_0", cn.telrelix.app.v2.R.layout.act_diamond_recharge);
      sKeys.put("layout/act_dynamic_detail_0", cn.telrelix.app.v2.R.layout.act_dynamic_detail);
      sKeys.put("layout/act_edit_welcome_0", cn.telrelix.app.v2.R.layout.act_edit_welcome);
      sKeys.put("layout/act_end_call_0", cn.telrelix.app.v2.R.layout.act_end_call);
      sKeys.put("layout/act_everyday_time_0", cn.telrelix.app.v2.R.layout.act_everyday_time);
      sKeys.put("layout/act_face_auth_0", cn.telrelix.app.v2.R.layout.act_face_auth);
      sKeys.put("layout/act_feedback_0", cn.telrelix.app.v2.R.layout.act_feedback);
      sKeys.put("layout/act_filtrate_search_0", cn.telrelix.app.v2.R.layout.act_filtrate_search);
      sKeys.put("layout/act_followed_me_list_0", cn.telrelix.app.v2.R.layout.act_followed_me_list);
      sKeys.put("layout/act_get_telephone_0", cn.telrelix.app.v2.R.layout.act_get_telephone);
      sKeys.put("layout/act_income_breakdown_0", cn.telrelix.app.v2.R.layout.act_income_breakdown);
      sKeys.put("layout/act_income_integral_0", cn.telrelix.app.v2.R.layout.act_income_integral);
      sKeys.put("layout/act_invite_award_0", cn.telrelix.app.v2.R.layout.act_invite_award);
      sKeys.put("layout/act_invite_detail_0", cn.telrelix.app.v2.R.layout.act_invite_detail);
      sKeys.put("layout/act_job_select_0", cn.telrelix.app.v2.R.layout.act_job_select);
      sKeys.put("layout/act_live_details_0", cn.telrelix.app.v2.R.layout.act_live_details);
      sKeys.put("layout/act_music_list_0", cn.telrelix.app.v2.R.layout.act_music_list);
      sKeys.put("layout/act_my_anchor_wallet_0", cn.telrelix.app.v2.R.layout.act_my_anchor_wallet);
      sKeys.put("layout/act_my_complain_0", cn.telrelix.app.v2.R.layout.act_my_complain);
      sKeys.put("layout/act_my_wallet_0", cn.telrelix.app.v2.R.layout.act_my_wallet);
      sKeys.put("layout/act_other_person_0", cn.telrelix.app.v2.R.layout.act_other_person);
      sKeys.put("layout/act_record_0", cn.telrelix.app.v2.R.layout.act_record);
      sKeys.put("layout/act_retrun_explain_0", cn.telrelix.app.v2.R.layout.act_retrun_explain);
      sKeys.put("layout/act_room_manage_0", cn.telrelix.app.v2.R.layout.act_room_manage);
      sKeys.put("layout/act_search_result_0", cn.telrelix.app.v2.R.layout.act_search_result);
      sKeys.put("layout/act_select_label_0", cn.telrelix.app.v2.R.layout.act_select_label);
      sKeys.put("layout/act_setting_0", cn.telrelix.app.v2.R.layout.act_setting);
      sKeys.put("layout/act_share_make_0", cn.telrelix.app.v2.R.layout.act_share_make);
      sKeys.put("layout/act_system_message_0", cn.telrelix.app.v2.R.layout.act_system_message);
      sKeys.put("layout/act_transfer_0", cn.telrelix.app.v2.R.layout.act_transfer);
      sKeys.put("layout/act_video_call_0", cn.telrelix.app.v2.R.layout.act_video_call);
      sKeys.put("layout/act_vip_0", cn.telrelix.app.v2.R.layout.act_vip);
      sKeys.put("layout/act_vip_five_0", cn.telrelix.app.v2.R.layout.act_vip_five);
      sKeys.put("layout/act_vip_re_0", cn.telrelix.app.v2.R.layout.act_vip_re);
      sKeys.put("layout/act_vip_recofy_0", cn.telrelix.app.v2.R.layout.act_vip_recofy);
      sKeys.put("layout/act_vip_three_0", cn.telrelix.app.v2.R.layout.act_vip_three);
      sKeys.put("layout/act_with_detail_0", cn.telrelix.app.v2.R.layout.act_with_detail);
      sKeys.put("layout/act_with_draw_0", cn.telrelix.app.v2.R.layout.act_with_draw);
      // Entries run in name order, so the "act_" keys come before the "activity_" keys. HashMap
      // keeps no order, so the sorting only helps spot a repeat. A second put with an existing key
      // would silently replace the first id and leave fewer than 337 entries.
      sKeys.put("layout/activity_about_0", cn.telrelix.app.v2.R.layout.activity_about);
      sKeys.put("layout/activity_add_friend_0", cn.telrelix.app.v2.R.layout.activity_add_friend);
      sKeys.put("layout/activity_alipay_with_draw_0", cn.telrelix.app.v2.R.layout.activity_alipay_with_draw);
      sKeys.put("layout/activity_anchor_assistant_0", cn.telrelix.app.v2.R.layout.activity_anchor_assistant);
      sKeys.put("layout/activity_anchor_close_room_0", cn.telrelix.app.v2.R.layout.activity_anchor_close_room);
      sKeys.put("layout/activity_announcement_0", cn.telrelix.app.v2.R.layout.activity_announcement);
      sKeys.put("layout/activity_apply_chat_room_0", cn.telrelix.app.v2.R.layout.activity_apply_chat_room);
      sKeys.put("layout/activity_attention_0", cn.telrelix.app.v2.R.layout.activity_attention);
      sKeys.put("layout/activity_bind_bank_0", cn.telrelix.app.v2.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_bind_phone_0", cn.telrelix.app.v2.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_third_party_0", cn.telrelix.app.v2.R.layout.activity_bind_third_party);
      sKeys.put("layout/activity_certification_center_0", cn.telrelix.app.v2.R.layout.activity_certification_center);
      sKeys.put("layout/activity_change_coin_0", cn.telrelix.app.v2.R.layout.activity_change_coin);
      sKeys.put("layout/activity_char_member_0", cn.telrelix.app.v2.R.layout.activity_char_member);
      sKeys.put("layout/activity_close_room_0", cn.telrelix.app.v2.R.layout.activity_close_room);
      sKeys.put("layout/activity_complement_info_0", cn.telrelix.app.v2.R.layout.activity_complement_info);
      sKeys.put("layout/activity_edit_user_info_0", cn.telrelix.app.v2.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_enter_user_name_0", cn.telrelix.app.v2.R.layout.activity_enter_user_name);
      sKeys.put("layout/activity_experience_end_call_0", cn.telrelix.app.v2.R.layout.activity_experience_end_call);
      sKeys.put("layout/activity_gift_box_0", cn.telrelix.app.v2.R.layout.activity_gift_box);
      sKeys.put("layout/activity_gift_income_0", cn.telrelix.app.v2.R.layout.activity_gift_income);
      sKeys.put("layout/activity_greet_message_0", cn.telrelix.app.v2.R.layout.activity_greet_message);
      sKeys.put("layout/activity_guard_list_0", cn.telrelix.app.v2.R.layout.activity_guard_list);
      sKeys.put("layout/activity_image_0", cn.telrelix.app.v2.R.layout.activity_image);
      sKeys.put("layout/activity_input_youngster_0", cn.telrelix.app.v2.R.layout.activity_input_youngster);
      sKeys.put("layout/activity_integral_grade_0", cn.telrelix.app.v2.R.layout.activity_integral_grade);
      sKeys.put("layout/activity_join_in_union_0", cn.telrelix.app.v2.R.layout.activity_join_in_union);
      sKeys.put("layout/activity_logout_0", cn.telrelix.app.v2.R.layout.activity_logout);
      sKeys.put("layout/activity_lot_bar_gift_0", cn.telrelix.app.v2.R.layout.activity_lot_bar_gift);
      sKeys.put("layout/activity_main_0", cn.telrelix.app.v2.R.layout.activity_main);
      sKeys.put("layout/activity_main_anchor_0", cn.telrelix.app.v2.R.layout.activity_main_anchor);
      // "activity_main_cofy" is its own key, next to "activity_main" and "activity_main_anchor".
      // No key acts as a fallback for another, since a lookup matches the whole string.
      sKeys.put("layout/activity_main_cofy_0", cn.telrelix.app.v2.R.layout.activity_main_cofy);
      sKeys.put("layout/activity_message_disturb_0", cn.telrelix.app.v2.R.layout.activity_message_disturb);
      sKeys.put("layout/activity_music_room_manage_0", cn.telrelix.app.v2.R.layout.activity_music_room_manage);
      sKeys.put("layout/activity_my_gold_beans_wallet_0", cn.telrelix.app.v2.R.layout.activity_my_gold_beans_wallet);
      sKeys.put("layout/activity_my_room_0", cn.telrelix.app.v2.R.layout.activity_my_room);
      sKeys.put("layout/activity_new_complement_info_0", cn.telrelix.app.v2.R.layout.activity_new_complement_info);
      sKeys.put("layout/activity_new_forget_pass_word_0", cn.telrelix.app.v2.R.layout.activity_new_forget_pass_word);
      sKeys.put("layout/activity_new_login_0", cn.telrelix.app.v2.R.layout.activity_new_login);
      sKeys.put("layout/activity_new_login_two_0", cn.telrelix.app.v2.R.layout.activity_new_login_two);
      sKeys.put("layout/activity_new_mine_bag_0", cn.telrelix.app.v2.R.layout.activity_new_mine_bag);
      sKeys.put("layout/activity_new_modify_data_0", cn.telrelix.app.v2.R.layout.activity_new_modify_data);
      sKeys.put("layout/activity_new_other_person_page_0", cn.telrelix.app.v2.R.layout.activity_new_other_person_page);
      sKeys.put("layout/activity_new_phone_code_0", cn.telrelix.app.v2.R.layout.activity_new_phone_code);
      sKeys.put("layout/activity_new_register_0", cn.telrelix.app.v2.R.layout.activity_new_register);
      sKeys.put("layout/activity_new_share_make_0", cn.telrelix.app.v2.R.layout.activity_new_share_make);
      sKeys.put("layout/activity_new_user_register_0", cn.telrelix.app.v2.R.layout.activity_new_user_register);
      sKeys.put("layout/activity_open_youngster_0", cn.telrelix.app.v2.R.layout.activity_open_youngster);
      sKeys.put("layout/activity_phone_0", cn.telrelix.app.v2.R.layout.activity_phone);
      sKeys.put("layout/activity_phone_code_0", cn.telrelix.app.v2.R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_password_0", cn.telrelix.app.v2.R.layout.activity_phone_password);
      sKeys.put("layout/activity_picture_preview_0", cn.telrelix.app.v2.R.layout.activity_picture_preview);
      sKeys.put("layout/activity_quality_video_0", cn.telrelix.app.v2.R.layout.activity_quality_video);
      sKeys.put("layout/activity_quick_login_0", cn.telrelix.app.v2.R.layout.activity_quick_login);
      sKeys.put("layout/activity_rank_list_0", cn.telrelix.app.v2.R.layout.activity_rank_list);
      sKeys.put("layout/activity_rate_setting_0", cn.telrelix.app.v2.R.layout.activity_rate_setting);
      sKeys.put("layout/activity_relation_0", cn.telrelix.app.v2.R.layout.activity_relation);
      sKeys.put("layout/activity_relation_help_0", cn.telrelix.app.v2.R.layout.activity_relation_help);
      sKeys.put("layout/activity_release_dynamics_0", cn.telrelix.app.v2.R.layout.activity_release_dynamics);
      sKeys.put("layout/activity_relieve_blacklist_0", cn.telrelix.app.v2.R.layout.activity_relieve_blacklist);
      sKeys.put("layout/activity_reward_video_0", cn.telrelix.app.v2.R.layout.activity_reward_video);
      sKeys.put("layout/activity_room_info_edit_0", cn.telrelix.app.v2.R.layout.activity_room_info_edit);
      sKeys.put("layout/activity_search_0", cn.telrelix.app.v2.R.layout.activity_search);
      sKeys.put("layout/activity_see_person_album_0", cn.telrelix.app.v2.R.layout.activity_see_person_album);
      sKeys.put("layout/activity_seed_vedio_0", cn.telrelix.app.v2.R.layout.activity_seed_vedio);
      sKeys.put("layout/activity_select_birthday_0", cn.telrelix.app.v2.R.layout.activity_select_birthday);
      sKeys.put("layout/activity_select_friend_0", cn.telrelix.app.v2.R.layout.activity_select_friend);
      sKeys.put("layout/activity_select_identity_0", cn.telrelix.app.v2.R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_meet_friend_0", cn.telrelix.app.v2.R.layout.activity_select_meet_friend);
      sKeys.put("layout/activity_select_sex_0", cn.telrelix.app.v2.R.layout.activity_select_sex);
      sKeys.put("layout/activity_service_main_0", cn.telrelix.app.v2.R.layout.activity_service_main);
      sKeys.put("layout/activity_service_wechat_0", cn.telrelix.app.v2.R.layout.activity_service_wechat);
      sKeys.put("layout/activity_set_youngster_0", cn.telrelix.app.v2.R.layout.activity_set_youngster);
      // "activity_settting" is a separate key from "act_setting" above, and each names its own
      // layout. Changing the spelling of either key without renaming the resource would make that
      // lookup return null.
      sKeys.put("layout/activity_settting_0", cn.telrelix.app.v2.R.layout.activity_settting);
      sKeys.put("layout/activity_sound_vibrator_0", cn.telrelix.app.v2.R.layout.activity_sound_vibrator);
      sKeys.put("layout/activity_submit_logout_0", cn.telrelix.app.v2.R.layout.activity_submit_logout);
      // This key shares its tail with "act_system_message". The prefix is part of the key, so the
      // two map to different ids.
      sKeys.put("layout/activity_system_message_0", cn.telrelix.app.v2.R.layout.activity_system_message);
      sKeys.put("layout/activity_task_0", cn.telrelix.app.v2.R.layout.activity_task);
      sKeys.put("layout/activity_upload_header_0", cn.telrelix.app.v2.R.layout.activity_upload_header);
      sKeys.put("layout/activity_user_album_0", cn.telrelix.app.v2.R.layout.activity_user_album);
      sKeys.put("layout/activity_user_dynamic_0", cn.telrelix.app.v2.R.layout.activity_user_dynamic);
      sKeys.put("layout/activity_user_end_call_0", cn.telrelix.app.v2.R.layout.activity_user_end_call);
      sKeys.put("layout/activity_user_grade_0", cn.telrelix.app.v2.R.layout.activity_user_grade);
      sKeys.put("layout/activity_user_info_0", cn.telrelix.app.v2.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_short_video_0", cn.telrelix.app.v2.R.layout.activity_user_short_video);
      sKeys.put("layout/activity_verification_code_0", cn.telrelix.app.v2.R.layout.activity_verification_code);
      sKeys.put("layout/activity_vip_week_0", cn.telrelix.app.v2.R.layout.activity_vip_week);
      sKeys.put("layout/activity_web_0", cn.telrelix.app.v2.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", cn.telrelix.app.v2.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_cash_0", cn.telrelix.app.v2.R.layout.activity_withdraw_cash);
      sKeys.put("layout/activity_withdrawal_conditions_0", cn.telrelix.app.v2.R.layout.activity_withdrawal_conditions);
      sKeys.put("layout/activity_youngster_0", cn.telrelix.app.v2.R.layout.activity_youngster);
      // From here the names carry neither "act_" nor "activity_". Prefixes come only from the file
      // names and have no meaning to the lookup.
      sKeys.put("layout/chat_room_head_0", cn.telrelix.app.v2.R.layout.chat_room_head);
      sKeys.put("layout/chat_room_key_layout_0", cn.telrelix.app.v2.R.layout.chat_room_key_layout);
      sKeys.put("layout/common_auth_title_0", cn.telrelix.app.v2.R.layout.common_auth_title);
      sKeys.put("layout/common_head_add_friend_0", cn.telrelix.app.v2.R.layout.common_head_add_friend);
      sKeys.put("layout/common_head_white_bg_0", cn.telrelix.app.v2.R.layout.common_head_white_bg);
      sKeys.put("layout/cool_title_0", cn.telrelix.app.v2.R.layout.cool_title);
      // Dialog layouts follow the same rule: "layout/" plus the file name plus "_0", with the
      // matching R.layout id as the value.
      sKeys.put("layout/dialog_activity_rules_0", cn.telrelix.app.v2.R.layout.dialog_activity_rules);
      sKeys.put("layout/dialog_ad_draw_0", cn.telrelix.app.v2.R.layout.dialog_ad_draw);
      sKeys.put("layout/dialog_album_photo_0", cn.telrelix.app.v2.R.layout.dialog_album_photo);
      sKeys.put("layout/dialog_anchor_demand_gift_0", cn.telrelix.app.v2.R.layout.dialog_anchor_demand_gift);
      sKeys.put("layout/dialog_anchor_evaluation_0", cn.telrelix.app.v2.R.layout.dialog_anchor_evaluation);
      sKeys.put("layout/dialog_anchor_like_0", cn.telrelix.app.v2.R.layout.dialog_anchor_like);
      sKeys.put("layout/dialog_anchor_quit_app_0", cn.telrelix.app.v2.R.layout.dialog_anchor_quit_app);
      sKeys.put("layout/dialog_anchor_select_label_0", cn.telrelix.app.v2.R.layout.dialog_anchor_select_label);
      sKeys.put("layout/dialog_apply_anchor_0", cn.telrelix.app.v2.R.layout.dialog_apply_anchor);
      sKeys.put("layout/dialog_apply_live_0", cn.telrelix.app.v2.R.layout.dialog_apply_live);
      sKeys.put("layout/dialog_automatic_say_hello_0", cn.telrelix.app.v2.R.layout.dialog_automatic_say_hello);
      sKeys.put("layout/dialog_bag_0", cn.telrelix.app.v2.R.layout.dialog_bag);
      sKeys.put("layout/dialog_balance_lack_0", cn.telrelix.app.v2.R.layout.dialog_balance_lack);
      sKeys.put("layout/dialog_big_turntable_0", cn.telrelix.app.v2.R.layout.dialog_big_turntable);
      sKeys.put("layout/dialog_buttom_single_0", cn.telrelix.app.v2.R.layout.dialog_buttom_single);
      sKeys.put("layout/dialog_buy_hammer_0", cn.telrelix.app.v2.R.layout.dialog_buy_hammer);
      sKeys.put("layout/dialog_call_quality_anchor_0", cn.telrelix.app.v2.R.layout.dialog_call_quality_anchor);
      sKeys.put("layout/dialog_change_gold_beans_0", cn.telrelix.app.v2.R.layout.dialog_change_gold_beans);
      sKeys.put("layout/dialog_chat_room_gift_0", cn.telrelix.app.v2.R.layout.dialog_chat_room_gift);
      sKeys.put("layout/dialog_comment_0", cn.telrelix.app.v2.R.layout.dialog_comment);
      sKeys.put("layout/dialog_common_bottom_0", cn.telrelix.app.v2.R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_compile_notice_0", cn.telrelix.app.v2.R.layout.dialog_compile_notice);
      sKeys.put("layout/dialog_conversation_match_0", cn.telrelix.app.v2.R.layout.dialog_conversation_match);
      sKeys.put("layout/dialog_current_jack_pot_0", cn.telrelix.app.v2.R.layout.dialog_current_jack_pot);
      sKeys.put("layout/dialog_customer_service_0", cn.telrelix.app.v2.R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_delete_message_0", cn.telrelix.app.v2.R.layout.dialog_delete_message);
      sKeys.put("layout/dialog_demand_gift_0", cn.telrelix.app.v2.R.layout.dialog_demand_gift);
      sKeys.put("layout/dialog_draw_0", cn.telrelix.app.v2.R.layout.dialog_draw);
      sKeys.put("layout/dialog_even_wheat_0", cn.telrelix.app.v2.R.layout.dialog_even_wheat);
      sKeys.put("layout/dialog_first_pay_success_0", cn.telrelix.app.v2.R.layout.dialog_first_pay_success);
      sKeys.put("layout/dialog_fragment_message_0", cn.telrelix.app.v2.R.layout.dialog_fragment_message);
      sKeys.put("layout/dialog_free_call_recharge_0", cn.telrelix.app.v2.R.layout.dialog_free_call_recharge);
      sKeys.put("layout/dialog_grouping_0", cn.telrelix.app.v2.R.layout.dialog_grouping);
      sKeys.put("layout/dialog_guard_0", cn.telrelix.app.v2.R.layout.dialog_guard);
      sKeys.put("layout/dialog_imlock_remind_0", cn.telrelix.app.v2.R.layout.dialog_imlock_remind);
      sKeys.put("layout/dialog_input_wechat_0", cn.telrelix.app.v2.R.layout.dialog_input_wechat);
      sKeys.put("layout/dialog_intimacy_less_0", cn.telrelix.app.v2.R.layout.dialog_intimacy_less);
      sKeys.put("layout/dialog_join_member_success_0", cn.telrelix.app.v2.R.layout.dialog_join_member_success);
      sKeys.put("layout/dialog_live_close_0", cn.telrelix.app.v2.R.layout.dialog_live_close);
      sKeys.put("layout/dialog_live_home_owner_0", cn.telrelix.app.v2.R.layout.dialog_live_home_owner);
      sKeys.put("layout/dialog_live_list_0", cn.telrelix.app.v2.R.layout.dialog_live_list);
      sKeys.put("layout/dialog_live_person_0", cn.telrelix.app.v2.R.layout.dialog_live_person);
      sKeys.put("layout/dialog_live_share_0", cn.telrelix.app.v2.R.layout.dialog_live_share);
      // The key spells the name as "dialog_login_in_hiti", matching its R.layout field. Renaming
      // only one of the two would break this lookup.
      sKeys.put("layout/dialog_login_in_hiti_0", cn.telrelix.app.v2.R.layout.dialog_login_in_hiti);
      sKeys.put("layout/dialog_look_other_wechat_0", cn.telrelix.app.v2.R.layout.dialog_look_other_wechat);
      sKeys.put("layout/dialog_lottery_success_0", cn.telrelix.app.v2.R.layout.dialog_lottery_success);
      sKeys.put("layout/dialog_match_recharge_0", cn.telrelix.app.v2.R.layout.dialog_match_recharge);
      sKeys.put("layout/dialog_matching_dialog_0", cn.telrelix.app.v2.R.layout.dialog_matching_dialog);
      sKeys.put("layout/dialog_message_card_0", cn.telrelix.app.v2.R.layout.dialog_message_card);
      sKeys.put("layout/dialog_message_operating_0", cn.telrelix.app.v2.R.layout.dialog_message_operating);
      sKeys.put("layout/dialog_new_anchor_0", cn.telrelix.app.v2.R.layout.dialog_new_anchor);
      sKeys.put("layout/dialog_new_gift_bag_0", cn.telrelix.app.v2.R.layout.dialog_new_gift_bag);
      sKeys.put("layout/dialog_new_revision_signin_0", cn.telrelix.app.v2.R.layout.dialog_new_revision_signin);
      sKeys.put("layout/dialog_new_sign_in_0", cn.telrelix.app.v2.R.layout.dialog_new_sign_in);
      sKeys.put("layout/dialog_no_money_0", cn.telrelix.app.v2.R.layout.dialog_no_money);
      sKeys.put("layout/dialog_nopay_room_0", cn.telrelix.app.v2.R.layout.dialog_nopay_room);
      sKeys.put("layout/dialog_notification_permission_0", cn.telrelix.app.v2.R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_notification_system_0", cn.telrelix.app.v2.R.layout.dialog_notification_system);
      sKeys.put("layout/dialog_one_greet_0", cn.telrelix.app.v2.R.layout.dialog_one_greet);
      // "dialog_one_greet_cofy" is a separate key from "dialog_one_greet" just above, and each
      // carries its own layout id.
      sKeys.put("layout/dialog_one_greet_cofy_0", cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy);
      sKeys.put("layout/dialog_one_key_like_0", cn.telrelix.app.v2.R.layout.dialog_one_key_like);
      sKeys.put("layout/dialog_open_box_0", cn.telrelix.app.v2.R.layout.dialog_open_box);
      sKeys.put("layout/dialog_open_room_setting_0", cn.telrelix.app.v2.R.layout.dialog_open_room_setting);
      sKeys.put("layout/dialog_other_call_0", cn.telrelix.app.v2.R.layout.dialog_other_call);
      sKeys.put("layout/dialog_pay_0", cn.telrelix.app.v2.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_top_limit_0", cn.telrelix.app.v2.R.layout.dialog_pay_top_limit);
      sKeys.put("layout/dialog_pay_vip_0", cn.telrelix.app.v2.R.layout.dialog_pay_vip);
      sKeys.put("layout/dialog_photo_tips_0", cn.telrelix.app.v2.R.layout.dialog_photo_tips);
      sKeys.put("layout/dialog_protocol_0", cn.telrelix.app.v2.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_push_message_0", cn.telrelix.app.v2.R.layout.dialog_push_message);
      sKeys.put("layout/dialog_recharge_pay_0", cn.telrelix.app.v2.R.layout.dialog_recharge_pay);
      sKeys.put("layout/dialog_record_winning_0", cn.telrelix.app.v2.R.layout.dialog_record_winning);
      sKeys.put("layout/dialog_relation_0", cn.telrelix.app.v2.R.layout.dialog_relation);
      sKeys.put("layout/dialog_remind_0", cn.telrelix.app.v2.R.layout.dialog_remind);
      sKeys.put("layout/dialog_reply_message_0", cn.telrelix.app.v2.R.layout.dialog_reply_message);
      sKeys.put("layout/dialog_request_wechat_0", cn.telrelix.app.v2.R.layout.dialog_request_wechat);
      sKeys.put("layout/dialog_reward_0", cn.telrelix.app.v2.R.layout.dialog_reward);
      sKeys.put("layout/dialog_reward_boy_0", cn.telrelix.app.v2.R.layout.dialog_reward_boy);
      sKeys.put("layout/dialog_room_password_0", cn.telrelix.app.v2.R.layout.dialog_room_password);
      sKeys.put("layout/dialog_room_switch_0", cn.telrelix.app.v2.R.layout.dialog_room_switch);
      sKeys.put("layout/dialog_search_user_0", cn.telrelix.app.v2.R.layout.dialog_search_user);
      sKeys.put("layout/dialog_see_notice_0", cn.telrelix.app.v2.R.layout.dialog_see_notice);
      sKeys.put("layout/dialog_select_agree_wechat_0", cn.telrelix.app.v2.R.layout.dialog_select_agree_wechat);
      sKeys.put("layout/dialog_select_mai_0", cn.telrelix.app.v2.R.layout.dialog_select_mai);
      sKeys.put("layout/dialog_select_old_0", cn.telrelix.app.v2.R.layout.dialog_select_old);
      sKeys.put("layout/dialog_select_one_key_like_message_0", cn.telrelix.app.v2.R.layout.dialog_select_one_key_like_message);
      sKeys.put("layout/dialog_select_report_0", cn.telrelix.app.v2.R.layout.dialog_select_report);
      sKeys.put("layout/dialog_select_topic_0", cn.telrelix.app.v2.R.layout.dialog_select_topic);
      sKeys.put("layout/dialog_send_emjo_0", cn.telrelix.app.v2.R.layout.dialog_send_emjo);
      sKeys.put("layout/dialog_send_gift_0", cn.telrelix.app.v2.R.layout.dialog_send_gift);
      sKeys.put("layout/dialog_setting_content_0", cn.telrelix.app.v2.R.layout.dialog_setting_content);
      sKeys.put("layout/dialog_sign_in_0", cn.telrelix.app.v2.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_complete_0", cn.telrelix.app.v2.R.layout.dialog_sign_in_complete);
      sKeys.put("layout/dialog_single_button_0", cn.telrelix.app.v2.R.layout.dialog_single_button);
      sKeys.put("layout/dialog_single_prompt_0", cn.telrelix.app.v2.R.layout.dialog_single_prompt);
      sKeys.put("layout/dialog_smash_gold_egg_0", cn.telrelix.app.v2.R.layout.dialog_smash_gold_egg);
      sKeys.put("layout/dialog_splash_0", cn.telrelix.app.v2.R.layout.dialog_splash);
      sKeys.put("layout/dialog_task_notice_0", cn.telrelix.app.v2.R.layout.dialog_task_notice);
      sKeys.put("layout/dialog_time_countdown_0", cn.telrelix.app.v2.R.layout.dialog_time_countdown);
      sKeys.put("layout/dialog_unlock_0", cn.telrelix.app.v2.R.layout.dialog_unlock);
      // "dialog_updata" and the next key, "dialog_update_header", are separate layouts. Keys are
      // matched whole, not by prefix.
      sKeys.put("layout/dialog_updata_0", cn.telrelix.app.v2.R.layout.dialog_updata);
      sKeys.put("layout/dialog_update_header_0", cn.telrelix.app.v2.R.layout.dialog_update_header);
      sKeys.put("layout/dialog_user_quit_app_0", cn.telrelix.app.v2.R.layout.dialog_user_quit_app);
      sKeys.put("layout/dialog_user_show_0", cn.telrelix.app.v2.R.layout.dialog_user_show);
      sKeys.put("layout/dialog_video_comment_0", cn.telrelix.app.v2.R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_vip_free_chat_0", cn.telrelix.app.v2.R.layout.dialog_vip_free_chat);
      sKeys.put("layout/dialog_vip_hint_0", cn.telrelix.app.v2.R.layout.dialog_vip_hint);
      sKeys.put("layout/dialog_wechat_login_0", cn.telrelix.app.v2.R.layout.dialog_wechat_login);
      sKeys.put("layout/dialog_win_prize_0", cn.telrelix.app.v2.R.layout.dialog_win_prize);
      sKeys.put("layout/dialog_youngster_0", cn.telrelix.app.v2.R.layout.dialog_youngster);
      // Fragment layouts follow the same key rule as above.
      sKeys.put("layout/fragment_album_0", cn.telrelix.app.v2.R.layout.fragment_album);
      sKeys.put("layout/fragment_all_message_0", cn.telrelix.app.v2.R.layout.fragment_all_message);
      sKeys.put("layout/fragment_attention_0", cn.telrelix.app.v2.R.layout.fragment_attention);
      sKeys.put("layout/fragment_chat_room_0", cn.telrelix.app.v2.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chit_chat_0", cn.telrelix.app.v2.R.layout.fragment_chit_chat);
      sKeys.put("layout/fragment_common_0", cn.telrelix.app.v2.R.layout.fragment_common);
      sKeys.put("layout/fragment_conversation_0", cn.telrelix.app.v2.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_date_bar_0", cn.telrelix.app.v2.R.layout.fragment_date_bar);
      sKeys.put("layout/fragment_dynamic_0", cn.telrelix.app.v2.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_video_0", cn.telrelix.app.v2.R.layout.fragment_dynamic_video);
      // "fragment_dynamics" and "fragment_dynamic" two lines up are distinct keys. HashMap
      // compares the full string, so the extra "s" selects a different id.
      sKeys.put("layout/fragment_dynamics_0", cn.telrelix.app.v2.R.layout.fragment_dynamics);
      sKeys.put("layout/fragment_empty_0", cn.telrelix.app.v2.R.layout.fragment_empty);
      sKeys.put("layout/fragment_exchange_message_0", cn.telrelix.app.v2.R.layout.fragment_exchange_message);
      sKeys.put("layout/fragment_fate_0", cn.telrelix.app.v2.R.layout.fragment_fate);
      sKeys.put("layout/fragment_filter_0", cn.telrelix.app.v2.R.layout.fragment_filter);
      sKeys.put("layout/fragment_follow_0", cn.telrelix.app.v2.R.layout.fragment_follow);
      sKeys.put("layout/fragment_friend_anchor_0", cn.telrelix.app.v2.R.layout.fragment_friend_anchor);
      sKeys.put("layout/fragment_friends_0", cn.telrelix.app.v2.R.layout.fragment_friends);
      sKeys.put("layout/fragment_gift_class_0", cn.telrelix.app.v2.R.layout.fragment_gift_class);
      sKeys.put("layout/fragment_greet_message_0", cn.telrelix.app.v2.R.layout.fragment_greet_message);
      sKeys.put("layout/fragment_home_0", cn.telrelix.app.v2.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", cn.telrelix.app.v2.R.layout.fragment_image);
      sKeys.put("layout/fragment_info_0", cn.telrelix.app.v2.R.layout.fragment_info);
      sKeys.put("layout/fragment_invite_detail_0", cn.telrelix.app.v2.R.layout.fragment_invite_detail);
      sKeys.put("layout/fragment_ktv_list_0", cn.telrelix.app.v2.R.layout.fragment_ktv_list);
      sKeys.put("layout/fragment_live_message_0", cn.telrelix.app.v2.R.layout.fragment_live_message);
      sKeys.put("layout/fragment_live_rank_0", cn.telrelix.app.v2.R.layout.fragment_live_rank);
      sKeys.put("layout/fragment_match_0", cn.telrelix.app.v2.R.layout.fragment_match);
      sKeys.put("layout/fragment_message_0", cn.telrelix.app.v2.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_anchor_0", cn.telrelix.app.v2.R.layout.fragment_mine_anchor);
      sKeys.put("layout/fragment_month_meal_0", cn.telrelix.app.v2.R.layout.fragment_month_meal);
      sKeys.put("layout/fragment_music_library_0", cn.telrelix.app.v2.R.layout.fragment_music_library);
      sKeys.put("layout/fragment_music_list_0", cn.telrelix.app.v2.R.layout.fragment_music_list);
      sKeys.put("layout/fragment_my_bag_0", cn.telrelix.app.v2.R.layout.fragment_my_bag);
      sKeys.put("layout/fragment_my_coin_0", cn.telrelix.app.v2.R.layout.fragment_my_coin);
      sKeys.put("layout/fragment_my_gold_beans_0", cn.telrelix.app.v2.R.layout.fragment_my_gold_beans);
      sKeys.put("layout/fragment_nearby_0", cn.telrelix.app.v2.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_new_filter_0", cn.telrelix.app.v2.R.layout.fragment_new_filter);
      sKeys.put("layout/fragment_new_recommend_0", cn.telrelix.app.v2.R.layout.fragment_new_recommend);
      sKeys.put("layout/fragment_nuser_0", cn.telrelix.app.v2.R.layout.fragment_nuser);
      sKeys.put("layout/fragment_quality_video_0", cn.telrelix.app.v2.R.layout.fragment_quality_video);
      // "fragment_ran_list" and "fragment_rank" below are separate entries with separate ids.
      sKeys.put("layout/fragment_ran_list_0", cn.telrelix.app.v2.R.layout.fragment_ran_list);
      sKeys.put("layout/fragment_rank_0", cn.telrelix.app.v2.R.layout.fragment_rank);
      sKeys.put("layout/fragment_same_city_0", cn.telrelix.app.v2.R.layout.fragment_same_city);
      sKeys.put("layout/fragment_say_hello_text_0", cn.telrelix.app.v2.R.layout.fragment_say_hello_text);
      sKeys.put("layout/fragment_say_hello_video_0", cn.telrelix.app.v2.R.layout.fragment_say_hello_video);
      sKeys.put("layout/fragment_say_hello_voice_0", cn.telrelix.app.v2.R.layout.fragment_say_hello_voice);
      sKeys.put("layout/fragment_search_filter_0", cn.telrelix.app.v2.R.layout.fragment_search_filter);
      sKeys.put("layout/fragment_select_topic_0", cn.telrelix.app.v2.R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_send_gift_0", cn.telrelix.app.v2.R.layout.fragment_send_gift);
      sKeys.put("layout/fragment_share_income_details_0", cn.telrelix.app.v2.R.layout.fragment_share_income_details);
      sKeys.put("layout/fragment_share_income_rank_0", cn.telrelix.app.v2.R.layout.fragment_share_income_rank);
      sKeys.put("layout/fragment_share_record_0", cn.telrelix.app.v2.R.layout.fragment_share_record);
      sKeys.put("layout/fragment_square_0", cn.telrelix.app.v2.R.layout.fragment_square);
      sKeys.put("layout/fragment_task_0", cn.telrelix.app.v2.R.layout.fragment_task);
      sKeys.put("layout/fragment_today_all_0", cn.telrelix.app.v2.R.layout.fragment_today_all);
      sKeys.put("layout/fragment_user_0", cn.telrelix.app.v2.R.layout.fragment_user);
      sKeys.put("layout/fragment_video_chat_0", cn.telrelix.app.v2.R.layout.fragment_video_chat);
      sKeys.put("layout/fragment_wait_order_0", cn.telrelix.app.v2.R.layout.fragment_wait_order);
      sKeys.put("layout/fragment_waterfall_0", cn.telrelix.app.v2.R.layout.fragment_waterfall);
      sKeys.put("layout/fragment_withdraw_detail_0", cn.telrelix.app.v2.R.layout.fragment_withdraw_detail);
      // "includ_register_info" and "include_share_image" each keep their own spelling. A key must
      // repeat the file name exactly as it is.
      sKeys.put("layout/includ_register_info_0", cn.telrelix.app.v2.R.layout.includ_register_info);
      sKeys.put("layout/include_share_image_0", cn.telrelix.app.v2.R.layout.include_share_image);
      // Digits belong to the file name. The key "layout/item_ad_168_0" splits into the name
      // "item_ad_168" and the "_0" suffix, so only the final "_0" stands outside the name.
      sKeys.put("layout/item_ad_168_0", cn.telrelix.app.v2.R.layout.item_ad_168);
      sKeys.put("layout/item_dynamic_0", cn.telrelix.app.v2.R.layout.item_dynamic);
      sKeys.put("layout/item_mine_content_0", cn.telrelix.app.v2.R.layout.item_mine_content);
      sKeys.put("layout/item_movie_view_0", cn.telrelix.app.v2.R.layout.item_movie_view);
      sKeys.put("layout/item_same_optimization_0", cn.telrelix.app.v2.R.layout.item_same_optimization);
      // "layout_new_other_head_view", "other_head_view" and "view_other_head" are three different
      // names. Each key points only to its own file's id.
      sKeys.put("layout/layout_new_other_head_view_0", cn.telrelix.app.v2.R.layout.layout_new_other_head_view);
      sKeys.put("layout/layout_recyclerview_0", cn.telrelix.app.v2.R.layout.layout_recyclerview);
      sKeys.put("layout/other_head_view_0", cn.telrelix.app.v2.R.layout.other_head_view);
      sKeys.put("layout/room_bg_0", cn.telrelix.app.v2.R.layout.room_bg);
      sKeys.put("layout/room_bottom_0", cn.telrelix.app.v2.R.layout.room_bottom);
      sKeys.put("layout/room_wheat_place_0", cn.telrelix.app.v2.R.layout.room_wheat_place);
      sKeys.put("layout/view_friend_head_0", cn.telrelix.app.v2.R.layout.view_friend_head);
      sKeys.put("layout/view_invite_anchor_0", cn.telrelix.app.v2.R.layout.view_invite_anchor);
      sKeys.put("layout/view_ktv_play_0", cn.telrelix.app.v2.R.layout.view_ktv_play);
      sKeys.put("layout/view_list_0", cn.telrelix.app.v2.R.layout.view_list);
      sKeys.put("layout/view_other_head_0", cn.telrelix.app.v2.R.layout.view_other_head);
      // Last entry. Counting the puts from the first one to here gives the 337 passed to the
      // HashMap constructor, so adding or removing a line changes that count.
      sKeys.put("layout/view_select_label_0", cn.telrelix.app.v2.R.layout.view_select_label);
    }
  }
}
