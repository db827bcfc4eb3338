/*
 * Fixed set of tip kinds, each constant holding its own string form, which the private constructor
 * sets once and getValue returns.
 */
package cn.telrelix.app.v2.module.message.model;

public enum TipType {
    // 充值
    RECHARGE("recharge"),
    // 强制退出
    FORCEEXIT("forceexit"),
    // 强制挂断
    FORCEHANGUP("forceHangup"),
    // 警告
    WAIN("wain"),
    // 任务完成
    TASKCOMPLETE("taskcomplete"),
    // 审核成功
    AUDITCOMPLETE("auditcomplete"),
    // 收支
    INCOMEANDOUTLAY("IncomeAndOutlay"),
    // 信息
    INFO("info"),
    // 提现
    WITHDRAW("withdraw"),
    // 语音聊天
    VOICECALL("voicecall"),
    // 视频聊天
    VIDEOCALL("videocall"),
    // 任务卡
    TASKCARD("taskcard"),
    // 给礼物
    GIVEGIFT("givegift"),
    // 同城
    PROMOTION_SAMECITY("promotion_samecity"),
    // 线上
    PROMOTION_ONLINE("promotion_online"),

    OPEN_APP("openapp");


    private TipType(String value) {
        this.value = value;
    }

    /**
     * The strings are not all lower case, for example "forceHangup" and "IncomeAndOutlay", so a
     * case-sensitive comparison only matches the exact casing shown.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
