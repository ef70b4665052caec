/*
 * Shows a task screen: on setup it loads the user's points and two task lists, basic and advanced,
 * into RecyclerViews, and tapping a task submits it to the server by its list position. A task
 * whose shipin flag is 1 and disanfang flag is 1 first plays a rewarded video through the
 * VideoManager singleton, and the submission is sent only when that video closes. Each successful
 * submission reloads both the task lists and the points. Seven layouts open other activities, and
 * the fragment forwards pause, resume and destroy to VideoManager.
 */
package com.daltavel.www.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evvitra.ad.moudle.video.VideoManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.bean.MineBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.ks.activity.JuanzActivity;
import com.daltavel.www.module.ks.activity.RecordActivity;
import com.daltavel.www.module.ksnew.adapter.JichuAdapter;
import com.daltavel.www.module.ksnew.adapter.JinjiAdapter;
import com.daltavel.www.module.wd.activity.WdtdActivity;
import com.daltavel.www.module.wd.activity.YqmActivity;
import com.daltavel.www.renwuactivity.bean.RenwuListBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

public class KsFragment extends BaseFragment {
    @BindView(R.id.gongxianzhi)
    LinearLayout gongXianzhi;
    @BindView(R.id.gongxiaozhizonge)
    TextView gongxiaozhizonge;
    @BindView(R.id.huiyuancenter)
    LinearLayout huiyuancenter;
    @BindView(R.id.huoyuedu)
    LinearLayout huoYuedu;
    @BindView(R.id.jcrwbox)
    LinearLayout jcrwbox;
    @BindView(R.id.jcrwname)
    LinearLayout jcrwname;
    @BindView(R.id.jifen)
    TextView jiFen;
    @BindView(R.id.jichurenwu)
    RecyclerView jichurenwu;
    @BindView(R.id.jinjierenwu)
    RecyclerView jinjierenwu;
    @BindView(R.id.jjrwbox)
    LinearLayout jjrwbox;
    @BindView(R.id.jjrwname)
    LinearLayout jjrwname;
    @BindView(R.id.renwujuanzhou)
    LinearLayout renwujuanzhou;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.wodejifen)
    LinearLayout wodeJifen;
    @BindView(R.id.youtaoguan)
    LinearLayout youtaoguan;
    /**
     * Profile payload from the last successful mine() response, replaced on each success.
     */
    MineBean.DataanBean mMineResultBean;
    JichuAdapter jichuAdapter;
    JinjiAdapter jinjieAdapter;
    /**
     * Both lists are handed to their adapters by reference in initUI, so they are refilled in
     * place with clear and addAll and must not be reassigned.
     */
    List<RenwuListBean.DataanBean.jinchuBean> jichuList = new ArrayList<>();
    List<RenwuListBean.DataanBean.jinjieBean> jinjiList = new ArrayList<>();
    /**
     * Set when a video-gated task is tapped and read when the video closes: typeName picks which
     * submit call runs, and typeNum is the tapped position sent as status.
     */
    String typeName = "";
    String typeNum = "";
    String adCode = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ks;
    }

    @Override
    protected void initUI() {
        ImmersionBar.with(this).statusBarColor(R.color.jiaoyi_blank).init();
        // All four section views start hidden and become visible only once getscrollrwlist returns
        // a non-empty group.
        jcrwname.setVisibility(View.GONE);
        jcrwbox.setVisibility(View.GONE);
        jjrwname.setVisibility(View.GONE);
        jjrwbox.setVisibility(View.GONE);
        jichurenwu.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        jichuAdapter = new JichuAdapter(R.layout.adapter_jinchurenwu, jichuList);
        jichurenwu.setAdapter(jichuAdapter);
        jichuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both flags arrive as strings and are parsed on each tap. For example, shipin "0"
                // submits the position right away, and shipin "1" with disanfang "1" plays a video
                // first. Any other combination, such as shipin "1" with disanfang "0", does
                // nothing, and a value that is not a number makes parseInt throw.
                if (Integer.parseInt(jichuList.get(position).getShipin()) == 0)
                    dojichuscroll(String.valueOf(position));
                if (Integer.parseInt(jichuList.get(position).getShipin()) == 1 && Integer.parseInt(jichuList.get(position).getDisanfang()) == 1) {
                    typeName = "jichu";
                    typeNum = String.valueOf(position);
                    // The loading indicator stays up until onLoadVideo shows the video or
                    // onRequestFailed hides it.
                    showLoading(true);
                    initVideoManager();
                }
            }
        });
        jinjierenwu.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        jinjieAdapter = new JinjiAdapter(R.layout.adapter_jinjirenwu, jinjiList);
        jinjierenwu.setAdapter(jinjieAdapter);
        jinjieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same rule as the basic list, applied to the advanced list with its own submit
                // call.
                if (Integer.parseInt(jinjiList.get(position).getShipin()) == 0)
                    dojinjiescroll(String.valueOf(position));
                if (Integer.parseInt(jinjiList.get(position).getShipin()) == 1 && Integer.parseInt(jinjiList.get(position).getDisanfang()) == 1) {
                    typeName = "jinjie";
                    typeNum = String.valueOf(position);
                    showLoading(true);
                    initVideoManager();
                }
            }
        });
        // Profile and task list are requested independently, so their responses may arrive in
        // either order.
        mine();
        getscrollrwlist();
    }

    @OnClick({R.id.gongxianzhi, R.id.huiyuancenter, R.id.share, R.id.renwujuanzhou, R.id.wodejifen, R.id.huoyuedu, R.id.youtaoguan})
    public void onViewClicked(View view) {
        // One Intent is built per click and its target class depends on the view id; an id not
        // listed here starts nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.gongxianzhi:
                // The three RecordActivity entries differ only in the "pageTitle" value written to
                // SpUtil before starting: "0" from wodejifen, "1" from huoyuedu and "2" from
                // gongxianzhi.
                intent.setClass(mContext, RecordActivity.class);
                SpUtil.putString(mContext, "pageTitle", "2");
                startActivity(intent);
                break;
            case R.id.huiyuancenter:
                // huiyuancenter and youtaoguan both open WdtdActivity with no extras.
                intent.setClass(mContext, WdtdActivity.class);
                startActivity(intent);
                break;
            case R.id.share:
                intent.setClass(mContext, YqmActivity.class);
                startActivity(intent);
                break;
            case R.id.renwujuanzhou:
                intent.setClass(mContext, JuanzActivity.class);
                startActivity(intent);
                break;
            case R.id.wodejifen:
                intent.setClass(mContext, RecordActivity.class);
                SpUtil.putString(mContext, "pageTitle", "0");
                startActivity(intent);
                break;
            case R.id.huoyuedu:
                intent.setClass(mContext, RecordActivity.class);
                SpUtil.putString(mContext, "pageTitle", "1");
                startActivity(intent);
                break;
            case R.id.youtaoguan:
                intent.setClass(mContext, WdtdActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Resets the inherited CurrentPage to 1, then reloads points and task lists; when isInit is
     * true it does nothing.
     */
    public void refreshData() {
        if (!isInit) {
            CurrentPage = 1;
            mine();
            getscrollrwlist();
        }
    }

    /**
     * 执行提交进阶任务
     */
    public void dojinjiescroll(String status) {
        // Posts token, phone, user id and the tapped position as status. Status is the index into
        // jinjiList at tap time, so the third advanced item sends "2".
        OkGo.post(HttpUrl.dojinjiescroll)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("status", status)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // On success the message is shown and both the task list and the
                            // points are fetched again, so the completed task and the new total
                            // appear; on failure only the message is shown.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                getscrollrwlist();
                                mine();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the response is routed to
                            // sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * 执行提交基础任务
     */
    public void dojichuscroll(String status) {
        // Same request shape as dojinjiescroll, but sent to the basic-task endpoint, with status
        // indexing jichuList.
        OkGo.post(HttpUrl.dojichuscroll)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("status", status)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // A successful submission reloads the lists before the points,
                            // matching the advanced path.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                getscrollrwlist();
                                mine();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * 获取滚动任务列表
     */
    public void getscrollrwlist() {
        // Fetches both task groups in one response; each non-empty group replaces the matching
        // list and refreshes its adapter.
        OkGo.post(HttpUrl.getscrollrwlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<RenwuListBean>(mContext, true) {
                    @Override
                    protected void mySuccess(RenwuListBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // An empty group hides its section again, as before the first
                                // load, so tasks it no longer has are not shown.
                                if (bean.getDataan().getJichu().size() > 0) {
                                    jcrwname.setVisibility(View.VISIBLE);
                                    jcrwbox.setVisibility(View.VISIBLE);
                                    jichuList.clear();
                                    jichuList.addAll(bean.getDataan().getJichu());
                                    // notifyDataSetChanged redraws every row, since the whole list
                                    // was swapped.
                                    jichuAdapter.notifyDataSetChanged();
                                } else {
                                    jcrwname.setVisibility(View.GONE);
                                    jcrwbox.setVisibility(View.GONE);
                                }
                                if (bean.getDataan().getJinjie().size() > 0) {
                                    jjrwname.setVisibility(View.VISIBLE);
                                    jjrwbox.setVisibility(View.VISIBLE);
                                    jinjiList.clear();
                                    jinjiList.addAll(bean.getDataan().getJinjie());
                                    jinjieAdapter.notifyDataSetChanged();
                                } else {
                                    jjrwname.setVisibility(View.GONE);
                                    jjrwbox.setVisibility(View.GONE);
                                }
                            } else {
                                // On a server-side failure the lists keep their previous contents
                                // and visibility.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * 个人中心
     */
    public void mine() {
        // Requests the profile for the current user and shows its jifen value in the points text.
        OkGo.post(HttpUrl.centerss)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mMineResultBean = bean.getDataan();
                                jiFen.setText(bean.getDataan().getJifen());
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Configures VideoManager and requests one rewarded video. The listener shows the video once
     * loaded and, when it closes, submits the task recorded in typeName and typeNum.
     */
    private void initVideoManager() {
        //激励视频尺寸
        VideoManager.getInstance().setImageAcceptedSize(1080, 1920);
        //设置激励视频的方向(纵向与横向)
        VideoManager.getInstance().setVideoOrientation(0);
        //设置激励视频的拉伸模式(填充与适配)
        VideoManager.getInstance().setAdScalingModel(4097);

        VideoManager.getInstance().getEvviTraVideoView(mContext, "YOUR_VIDEO_AD_ID", new VideoViewListener() {
            @Override
            public void onLoadVideo(String adId) {
                Log.e("BaseFragment", "onLoadVideo：adId=" + adId);
                // If the manager is still not ready after the load, the whole setup and request
                // run again, and loading stays visible until a later callback hides it.
                if (VideoManager.getInstance().isReady()) {
                    showLoading(false);
                    VideoManager.getInstance().showVideo();
                } else {
                    initVideoManager();
                }
            }

            @Override
            public void onVideoPlayStart(String adId) {
                Log.e("BaseFragment", "onVideoPlayStart：adId=" + adId);
            }

            @Override
            public void onVideoPlayFailed(String adId, int code, String msg) {
                Log.e("BaseFragment", "onVideoPlayFailed:adId=" + adId + "code=" + code + "msg=" + msg);
            }

            @Override
            public void onVideoClosed(String adId) {
                Log.e("BaseFragment", "onVideoClosed:adId=" + adId);
                // Closing the video is what triggers the submission for the last tapped task; the
                // other video callbacks only log.
                if (typeName == "jichu")
                    dojichuscroll(typeNum);
                if (typeName == "jinjie")
                    dojinjiescroll(typeNum);
            }

            @Override
            public void onVideoClicked(String adId) {
                Log.e("BaseFragment", "onVideoClicked:adId=" + adId);
            }

            @Override
            public void onVideoFinish(String adId) {
                Log.e("BaseFragment", "onVideoFinish：adId=" + adId);
            }

            @Override
            public void onRewardVerify(String adId) {
                Log.e("BaseFragment", "onRewardVerify：adId=" + adId);
            }

            @Override
            public void onRequestFailed(String adId, int code, String errorMsg) {
                // Hides the loading shown at tap time; no submission is sent when the request
                // fails.
                showLoading(false);
                Log.e("BaseFragment", "onRequestFailed：adId=" + adId + "code=" + code + "errorMsg=" + errorMsg);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each lifecycle step is forwarded to the VideoManager singleton after the superclass
        // call.
        VideoManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoManager.getInstance().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoManager.getInstance().onDestroy();
    }

}
