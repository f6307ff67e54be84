/*
 * Ad unit ids for AdMob and Facebook banner, native and interstitial ads, kept in public static
 * non-final fields that any code may reassign at run time.
 */
package app.ui;

public class AdIds {

    public static String admobBannerId = "YOUR_ADMOB_BANNER_ID";
    public static String admobNativeId = "YOUR_ADMOB_NATIVE_ID";
    public static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";

    public static String facebookNativeId = "YOUR_FACEBOOK_NATIVE_ID";
    public static String facebookBannerId = "YOUR_FACEBOOK_BANNER_ID";
    public static String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";
}
