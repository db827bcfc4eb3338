package com.melnonex.mvp;

import android.os.Handler;
import android.os.Looper;

/**
 * A result that a presenter hands back to its view. It is made for one view and one sending
 * class: {@link #tag} holds the sender's simple class name, so a view that talks to several
 * presenters can tell the replies apart. {@link #sendToTarget()} delivers it to the view's
 * {@link IView#handleMessage(MVPMessage)} on the main thread.
 */
public class MVPMessage {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public int what;
    public int arg1;
    public int arg2;
    public Object obj;
    public String str;
    public Object[] args;
    /** Simple class name of the class that the message was obtained for. */
    public String tag;

    private IView target;

    private MVPMessage() {
    }

    public static MVPMessage obtain(IView target, Class<?> sender) {
        MVPMessage message = new MVPMessage();
        message.target = target;
        message.tag = sender == null ? null : sender.getSimpleName();
        return message;
    }

    /** A copy of {@code source} with every field, for the same view and sender. */
    public static MVPMessage obtain(MVPMessage source) {
        MVPMessage message = new MVPMessage();
        message.target = source.target;
        message.tag = source.tag;
        message.what = source.what;
        message.arg1 = source.arg1;
        message.arg2 = source.arg2;
        message.obj = source.obj;
        message.str = source.str;
        message.args = source.args;
        return message;
    }

    /** Hands the message to its view: at once on the main thread, otherwise posted to it. */
    public void sendToTarget() {
        final IView view = target;
        if (view == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.handleMessage(this);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    view.handleMessage(MVPMessage.this);
                }
            });
        }
    }
}
