// Stand-in for the Evvitra game entry callback (cn.evvitra.ad.game.inter.EvvitraClickCallback).
package cn.evvitra.ad.game.inter;

public interface EvvitraClickCallback {
    void onTouch();

    void onGameStart();

    void onViewClick();

    void onGameClosed();
}
