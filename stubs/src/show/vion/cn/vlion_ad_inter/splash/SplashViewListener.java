// Stand-in for Vlion's splash listener (show.vion.cn.vlion_ad_inter.splash.SplashViewListener).
package show.vion.cn.vlion_ad_inter.splash;

public interface SplashViewListener {
    void onRequestSuccess(String adPlaceID, int scene, int template);

    void onRequestFailed(String adPlaceID, int code, String msg);

    void onShowSuccess(String adPlaceID);

    void onShowFailed(String adPlaceID, int code, String msg);

    void onSplashClicked(String adPlaceID);

    void onSplashClosed(String adPlaceID);
}
