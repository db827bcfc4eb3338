package cn.telrelix.app.v2;

/**
 * Build constants of the app in the form the Android build writes them. FLAVOR names the
 * product flavor this build is made for; the login pages pick their logo and colours by it.
 */
public final class BuildConfig {
    public static final String FLAVOR = "jiujiang";
}
