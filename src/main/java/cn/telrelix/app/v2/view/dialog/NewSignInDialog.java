package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * The daily sign-in of the main screens: the sign-in calendar of SignInDialog; when it closes
 * the listener starts the greeting flow.
 */
public class NewSignInDialog extends SignInDialog {
    private SayHelloListener sayHelloListener;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sayHelloListener != null) {
            sayHelloListener.onSayHello();
        }
    }

    public void setSayHelloListener(SayHelloListener sayHelloListener) {
        this.sayHelloListener = sayHelloListener;
    }

    public interface SayHelloListener {
        void onSayHello();
    }
}
