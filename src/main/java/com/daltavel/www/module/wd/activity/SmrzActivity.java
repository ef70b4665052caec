/*
 * Walks a user through real-name verification: entering a name and ID number, paying a fee through
 * AliPay when the server reports it unpaid, and then either a plain attestation or a face check.
 * On setup, isface records in mResult which follow-up applies, and two AppPay objects are created
 * whose success listeners resume the flow. A click on the next button runs getpay, which either
 * pays first or goes straight to xiayibuClick; once the ID is saved, mResult picks renzheng or
 * getpayRL. The face path pays through renlianPay, then getToken starts RPVerify and renzhengRL
 * reports the ticket; both final endpoints open MainmaActivity on success.
 */
package com.daltavel.www.module.wd.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.king.pay.alipay.AliPay;
import com.king.pay.app.AppPay;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.bean.GetpayBean;
import com.daltavel.www.bean.PaynamezfbBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.bean.AliTokenBean;
import com.daltavel.www.module.wd.bean.GetnamelistBean;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

public class SmrzActivity extends BaseActivity {
    @BindView(R.id.id_name)
    EditText idName;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.xiayibu)
    TextView xiaYibu;
    @BindView(R.id.iv_1)
    TextView iv_1;
    @BindView(R.id.iv_2)
    TextView iv_2;
    @BindView(R.id.iv_3)
    TextView iv_3;
    @BindView(R.id.iv1_name)
    TextView iv1_name;
    @BindView(R.id.iv2_name)
    TextView iv2_name;
    @BindView(R.id.iv3_name)
    TextView iv3_name;
    @BindView(R.id.iv1_line)
    View iv1_line;
    @BindView(R.id.iv2_line)
    View iv2_line;
    @BindView(R.id.iv_2_show)
    TextView iv_2_show;

    /**
     * Pays for the first step; its listener in setPay calls xiayibuClick after a successful
     * payment, so it must exist before paynamezfb gets a response.
     */
    AppPay mAppPay;
    /**
     * Pays before face verification; its listener in setRenlianPay calls getToken after a
     * successful payment.
     */
    AppPay renlianPay;
    /**
     * Overwritten by getToken with the ticket of the current verification and posted by
     * renzhengRL, so renzhengRL must run after getToken has succeeded.
     */
    String ticketId="YOUR_TICKET_ID";
    /**
     * Server answer from isface: "0" sends xiayibuClick to renzheng, "1" to getpayRL; stays null
     * until that request succeeds.
     */
    String mResult;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_smrz;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initUI() {
        // isface only starts an asynchronous request, so mResult is filled in later; the two pay
        // objects are created here so that any later payment response can use them.
        isface();
        setPay();
        setRenlianPay();


    }
    /**
     * Only the xiayibu button is bound; a click starts the payment check rather than submitting
     * the ID directly.
     */
    @OnClick({R.id.xiayibu})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.xiayibu:
                getpay();
                break;

            default:
                break;


        }
    }
    //查询是否支付
    private void getpay(){
        // Every request in this class sends the same token, phone number and user ID; getpay asks
        // whether the fee has already been paid.
        PostRequest<GetpayBean> postRequest= (PostRequest<GetpayBean>) OkGo.<GetpayBean>post(HttpUrl.getpay)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
        ;
        postRequest.execute(new OkGoCallBack<GetpayBean>(mContext,true) {
            @Override
            protected void mySuccess(GetpayBean response) {
                try {
                    if (response.isSuccess()){
                        // "0" asks for confirmation before paying, "1" skips payment and submits
                        // the ID right away, and any other value does nothing.
                        if ("0".equals(response.getDataan())){
                            // Declining only closes the dialog, leaving the ID unsubmitted;
                            // pressing next again repeats the check.
                            DialogUtils.showDialog(mContext, "是否进行认证？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    paynamezfb();
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });

                        }else if ("1".equals(response.getDataan())){
                            xiayibuClick();
                        }
                    }else {
                        // A failed server response only shows its message; an exception while
                        // handling the response goes to sendError instead.
                        doToast(response.getMessage());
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
    //获取支付宝支付参数并发起支付
    private void paynamezfb(){
        // Requests the order string for the first-step fee.
        PostRequest<PaynamezfbBean> postRequest= (PostRequest<PaynamezfbBean>) OkGo.<PaynamezfbBean>post(HttpUrl.paynamezfb)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
        ;
        postRequest.execute(new OkGoCallBack<PaynamezfbBean>(mContext,true) {
            @Override
            protected void mySuccess(PaynamezfbBean response) {
                try {
                    if (response.isSuccess()){
                        // dataan holds the AliPay order string; the outcome arrives in the
                        // listener set in setPay, not here.
                        mAppPay.sendAliPayReq(response.getDataan());

                    }else {
                        doToast(response.getMessage());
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
    //查询是否支付
    private void getpayRL(){
        // Same check against the same getpay endpoint as getpay, but on the face path: the confirm
        // button pays through paynamezfbRL and a paid answer goes to getToken.
        PostRequest<GetpayBean> postRequest= (PostRequest<GetpayBean>) OkGo.<GetpayBean>post(HttpUrl.getpay)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
        ;
        postRequest.execute(new OkGoCallBack<GetpayBean>(mContext,true) {
            @Override
            protected void mySuccess(GetpayBean response) {
                try {
                    if (response.isSuccess()){
                        if ("0".equals(response.getDataan())){
                            // Declining ends the face path here; the ID has already been saved by
                            // xiayibuClick.
                            DialogUtils.showDialog(mContext, "是否进行认证？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    paynamezfbRL();
                                    dialog.dismiss();

                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });

                        }else if ("1".equals(response.getDataan())){
                            // Already paid, so face verification starts without another payment.
                            getToken();
                        }
                    }else {
                        doToast(response.getMessage());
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
    //获取支付宝支付参数并发起人脸认证支付
    private void paynamezfbRL(){
        PostRequest<PaynamezfbBean> postRequest= (PostRequest<PaynamezfbBean>) OkGo.<PaynamezfbBean>post(HttpUrl.paynamezfb)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
        ;
        postRequest.execute(new OkGoCallBack<PaynamezfbBean>(mContext,true) {
            @Override
            protected void mySuccess(PaynamezfbBean response) {
                try {
                    if (response.isSuccess()){
                        // Uses renlianPay instead of mAppPay so that a successful payment
                        // continues to getToken rather than xiayibuClick.
                        renlianPay.sendAliPayReq(response.getDataan());

                    }else {
                        doToast(response.getMessage());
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

    ////请求服务是否进行人脸识别
    private void isface(){
        // Asks the server which follow-up applies after the ID is saved; the answer is the "0" or
        // "1" kept in mResult.
        PostRequest<GetnamelistBean> postRequest= (PostRequest<GetnamelistBean>) ((PostRequest<GetnamelistBean>) OkGo.<GetnamelistBean>post(HttpUrl.isFace)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
        );
        postRequest.execute(new OkGoCallBack<GetnamelistBean>(mContext,true) {
            @Override
            protected void mySuccess(GetnamelistBean response) {
                try {
                    if (response.isSuccess()){
                        // Only stored; nothing here continues the flow, and xiayibuClick reads it
                        // later.
                        mResult=response.getDataan();

                    }else {
                        // A non-success answer leaves mResult null, so xiayibuClick later runs
                        // neither branch.
                        doToast(response.getMessage());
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
    //添加卡号并验证信息
    private void xiayibuClick(){

        // Adds the trimmed name and ID number to the common parameters, so "  abc " is sent as
        // "abc".
        PostRequest<GetnamelistBean> postRequest= (PostRequest<GetnamelistBean>) ((PostRequest<GetnamelistBean>) ((PostRequest<GetnamelistBean>) ((PostRequest<GetnamelistBean>) ((PostRequest<GetnamelistBean>) OkGo.<GetnamelistBean>post(HttpUrl.addCard)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
        ).params("id_name", idName.getText().toString().trim())
        ).params("id_card", idCard.getText().toString().trim())));
        postRequest.execute(new OkGoCallBack<GetnamelistBean>(mContext,true) {
            @Override
            protected void mySuccess(GetnamelistBean response) {
                try {
                    if (response.isSuccess()){
                        // Hides iv_2 and shows iv_2_show once the server has accepted the ID data.
                        iv_2.setVisibility(View.GONE);
                        iv_2_show.setVisibility(View.VISIBLE);
                        // The two checks are separate ifs, but the values exclude each other, so
                        // at most one runs; if isface has not succeeded yet, mResult is null and
                        // neither runs.
                        if ("0".equals(mResult)){
                            renzheng();
                        }if ("1".equals(mResult)){
                            getpayRL();
                        }

                    }else {
                        doToast(response.getMessage());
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
    private void getToken() {

        // Fetches a ticket ID and a verify token for face verification; reached either when
        // getpayRL finds the fee paid or after renlianPay succeeds.
        PostRequest<AliTokenBean> postRequest = OkGo.<AliTokenBean>post(HttpUrl.getrenliantoken)
                .params("token",Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        postRequest.execute(new OkGoCallBack<AliTokenBean>(mContext, true) {
            @Override
            protected void mySuccess(AliTokenBean response) {
                try {
                    if (response.isSuccess()) {
                        // Saved before RPVerify starts so that renzhengRL, called from the
                        // listener, reports this ticket.
                        ticketId = response.getDataan().getTicketId();
                        // RPVerify.start takes the verify token from the same response; its result
                        // comes back in onFinish.
                        RPVerify.start(SmrzActivity.this, response.getDataan().getVerifyToken(), new RPEventListener() {
                            @Override
                            public void onFinish(RPResult auditResult, String code, String message) {
                                // Both pass and fail are reported to the server through
                                // renzhengRL; AUDIT_NOT only shows a toast, and any other result
                                // is ignored.
                                if (auditResult == RPResult.AUDIT_PASS) {
                                    doToast( "认证通过");
                                    //认证通过之后调用后台接口获取认证结果
                                   renzhengRL();
                                } else if (auditResult == RPResult.AUDIT_FAIL) {
                                    doToast( "认证不通过");
                                    //认证不通过之后调用后台接口获取认证结果
                                    renzhengRL();
                                } else if (auditResult == RPResult.AUDIT_NOT) {
                                    doToast("未认证");
                                }
                            }
                        });
                    } else {
                        doToast(response.getMessage());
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
    private void renzheng() {
        // Attestation path without face verification, used when mResult is "0"; success shows the
        // server message and opens MainmaActivity.
        PostRequest<AllBean> postRequest = OkGo.<AllBean>post(HttpUrl.doAttestation)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());

        postRequest.execute(new OkGoCallBack<AllBean>(mContext,true) {
            @Override
            protected void mySuccess(AllBean response) {
                try {
                    if (response.isSuccess()) {
                        doToast(response.getMessage());
                        Intent intent=new Intent(mContext, MainmaActivity.class);
                        // Opening MainmaActivity does not finish this activity, so it stays on the
                        // back stack.
                        startActivity(intent);

                    } else {
                        doToast(response.getMessage());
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
    private void renzhengRL() {
        // Logs the endpoint and every parameter except the token before sending.
        Log.i("url",HttpUrl.getresultinfo);
        Log.i("mobile",UserUtils.getUserPhone(mContext));
        Log.i("user_id",UserUtils.getUser(mContext).getId()+"");
        Log.i("ticketId",ticketId);

        // Reports the ticket from getToken so the server can look up the verification result;
        // success opens MainmaActivity without a toast, and failure shows the server message.
        PostRequest<AllBean> postRequest = OkGo.<AllBean>post(HttpUrl.getresultinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("ticketId",ticketId);

        postRequest.execute(new OkGoCallBack<AllBean>(mContext,true) {
            @Override
            protected void mySuccess(AllBean response) {
                try {
                    if (response.isSuccess()) {
                        Intent intent=new Intent(mContext, MainmaActivity.class);
                        startActivity(intent);

                    } else {
                        doToast(response.getMessage());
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
    private void setPay() {
        // Only a successful payment continues; a failed or cancelled payment is dropped without a
        // message.
        mAppPay = new AppPay(mContext);
        mAppPay.setOnAliPayListener(new AliPay.OnPayListener() {

            @Override
            public void onPayResult(boolean success, String data) {
                if (success) {
                    doToast("支付成功");
                    xiayibuClick();
                }
            }
        });



    }
    private void setRenlianPay() {
        // Mirrors setPay, but a successful payment goes on to face verification through getToken.
        renlianPay = new AppPay(mContext);
        renlianPay.setOnAliPayListener(new AliPay.OnPayListener() {

            @Override
            public void onPayResult(boolean success, String data) {
                if (success) {
                    doToast("支付成功");
                    getToken();
                }
            }
        });



    }





}
