package com.melnonex.mvp;

/**
 * A screen that receives the results a presenter sends back as {@link MVPMessage}s.
 */
public interface IView {

    void handleMessage(MVPMessage message);

    void showMessage(int stringResId);

    void showMessage(String message);
}
