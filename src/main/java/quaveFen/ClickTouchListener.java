/*
 * Records touch points on a view into one reused ClickDataModel. Each event refreshes the view
 * size, DOWN and UP store their coordinates, and the model goes to the listener after every event.
 * Returning false leaves the event unconsumed, so the view still handles it.
 */
package quaveFen;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.qqpim.discovery.internal.model.ClickDataModel;

/**
 * 用于点位参数上传
 */
public class ClickTouchListener implements View.OnTouchListener {

    /**
     * This single instance is shared across events, so earlier DOWN values stay until the next
     * DOWN.
     */
    private ClickDataModel clickData = new ClickDataModel();

    private DataChangeListener mListener;
    
    /**
     * 构造函数传入DataChangeListener
     */
    public ClickTouchListener(DataChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        clickData.view_w = v.getWidth();
        clickData.view_h = v.getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickData.down_x = event.getX();
                clickData.down_y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                clickData.up_x = event.getX();
                clickData.up_y = event.getY();
                break;
            default:
                break;
        }
        // 抛出监听
        if (mListener != null) {
            // This also fires for MOVE and other actions, where only the view size changed.
            mListener.datachange(clickData);
        }
        return false;
    }

    public interface DataChangeListener {
        public void datachange(ClickDataModel _clickData);
    }
}
