/*
 * Abstract base for an ad slot whose lifecycle callbacks are left to subclasses. Validity combines
 * the remaining show and click counts with an expiry time in epoch seconds, and items order by
 * priority.
 */
package quaveFen;

/**
 * 一个广告位的定义类
 */
public abstract class AdItem implements Comparable<AdItem>{

    public static final int TYPE_FIRST = 1;

    public static final int TYPE_SECOND = 2;

    String tag;

    private final int sourceId = -1;

    public int expireTime;

    /**
     * Only an exact 0 makes the item invalid, so -1 or any positive count passes isValid.
     */
    public int remainingShows = -1; //default is -1 meaning no limit

    public int remainingClicks = -1;

    protected int state = 2;

    public int priority = 0;

    public long lastShownTime = 0;

    public abstract void onStateChanged(int newState);

    public abstract void onExposed();

    public abstract void onClick();

    public abstract void onClosed();

    public abstract void onFailed();

    public abstract void onLoaded();

    public abstract void onReleased();

    public boolean enabled = true;

    private boolean isExpired() {
        // Converts the current time to whole seconds to match the units of expireTime.
        int now = (int) (System.currentTimeMillis() / 1000); //seconds
        // An expireTime equal to the current second still counts as not expired.
        if (expireTime >= now) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isValid() {
        if (remainingClicks == 0) {
            return false;
        }
        if (remainingShows == 0) {
            return false;
        }

        if (isExpired()) {
            return false;
        }
        
        return true;
    }

  @Override
  public int compareTo(AdItem another) {
      // Sorting is ascending by priority, so a sorted list puts the lowest priority first.
      if (this.priority < another.priority) {
          return -1;
      } else if (this.priority > another.priority) {
          return 1;
      } else {
          return 0;
      }
  }

  public void expireNow() {
      // Sets expiry 5 seconds in the past, so isValid fails straight away.
      this.expireTime = (int) (System.currentTimeMillis() / 1000) - 5;
  }

  public int getState(){
      return state;
  }
}
