/*
 * Shared constants: four channel id strings, an anchor key equal to RoutConstants.With.ANCHOR, a
 * label-selection key and three small integers.
 */
package cn.telrelix.app.v2.constant;

/**
 * Describe: 通用常量类
 *
 */
public interface CommConstants {
    String ANCHOR = "anchor";

    /** 系统 */
    String SYSTEM_CHANNEL = "yfl_system";

    /** 付费 */
    String PAY_CHANNEL = "yfl_pay";

    /** 客服 */
    String CUSTOMER_SERVICE_CHANNEL = "yfl_customerservice";

    /** 通知 */
    String NOTIFICATION_CHANNEL = "yfl_notification";

    int VALUE_1 = 1;
    int VALUE_16 = 16;
    int VALUE_17 = 17;
    String SELECT_LABEL = "selectLabel";

}
