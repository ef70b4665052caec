// Stand-in for the Shanhu SDK's loader base (shanhuAD.b, an obfuscated name): the common parent of the ad loaders.
// The loaders answer on the main thread with plain placeholder ads.
package shanhuAD;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class b {
    protected final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Delivers count plain ads for each position, on the main thread.
     */
    protected void answer(final AdInfoListener listener, final List<AdID> ids, final int count) {
        main.post(() -> {
            List<AdMetaInfo> ads = new ArrayList<>();
            for (AdID id : ids) {
                for (int i = 0; i < count; i++) ads.add(new AdMetaInfo(id.posID));
            }
            listener.onAdLoaded(ads);
        });
    }

    /**
     * A plain placeholder: dark text on a solid background.
     */
    protected static TextView plainView(Context context, String text, int background) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#212121"));
        view.setBackgroundColor(background);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
