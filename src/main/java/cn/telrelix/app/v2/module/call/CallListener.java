/*
 * Two callbacks without arguments, so the outcome carries no detail beyond which one fires.
 */
package cn.telrelix.app.v2.module.call;

/**
 * Outcome of a CallUtil call attempt: CallSuccess when the flow is finished without a prompt
 * (call placed, or nothing to do), CallFail when a recharge prompt was shown instead.
 */
public interface CallListener {
    void CallSuccess();

    void CallFail();
}
