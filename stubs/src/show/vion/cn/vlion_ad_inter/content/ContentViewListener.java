// Stand-in for Vlion's content listener (show.vion.cn.vlion_ad_inter.content.ContentViewListener).
package show.vion.cn.vlion_ad_inter.content;

import androidx.fragment.app.Fragment;

public interface ContentViewListener {
    void onContentViewLoad(Fragment fragment);

    void onRequestFailed(String contentId, int code, String msg);
}
