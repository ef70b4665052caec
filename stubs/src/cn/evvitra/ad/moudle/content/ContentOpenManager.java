// Stand-in for the Evvitra content manager (cn.evvitra.ad.moudle.content.ContentOpenManager): it hands the
// listener, on the main thread, a plain placeholder Fragment for the content id.
package cn.evvitra.ad.moudle.content;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import show.vion.cn.vlion_ad_inter.content.ContentViewListener;

public final class ContentOpenManager {
    public static ContentOpenManager initContent() {
        return new ContentOpenManager();
    }

    public void getContentView(final Activity activity, final String contentId, final ContentViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) return;
            ContentFragment fragment = new ContentFragment();
            Bundle args = new Bundle();
            args.putString("contentId", contentId);
            fragment.setArguments(args);
            listener.onContentViewLoad(fragment);
        });
    }

    public static class ContentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("内容 " + requireArguments().getString("contentId"));
            view.setTextColor(Color.parseColor("#212121"));
            view.setBackgroundColor(Color.parseColor("#E3F2FD"));
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
