/*
 * Holds the addresses the app calls: one fixed external link and a long list of endpoints, each
 * built once by appending a relative path to IP when the class is first initialized. Static fields
 * initialize in textual order, so IP, declared first, is already set when each endpoint reads it;
 * if it were moved below them, every endpoint would begin with "null". The endpoints depend on IP
 * at run time, so they are not compile-time constants, and other classes read their values at run
 * time. Screens post form parameters to these strings with OkGo, as the activities in this
 * document do with getdphypermarketlist, doove2, getservice and getpopularize2.
 */
package com.daltavel.www.http;

public class HttpUrl {

    /**
     * IP is not final, yet every endpoint below copies its value during class initialization;
     * reassigning IP afterwards changes none of them. The system property shop.api, when set
     * before this class loads, points the app at another server (the stand-in on this machine).
     */
    public static String IP = System.getProperty("shop.api", "https://shop-api.example/");


    /**
     * Every other address here starts from IP; this one is a complete literal, so neither shop.api
     * nor IP changes it. Its query string is already percent-encoded and already carries several
     * parameters, so any parameter added to it must be joined with an ampersand and encoded the
     * same way.
     */
    public static final String pinduoduo = "https://mobile.yangkeduo.com/duo_cms_mall.html?pid=YOUR_PID&cpsSign=YOUR_CPS_SIGN&range_items=1%3A100%3A5000%2C2%3A10%3A100&duoduo_type=2&refer_page_name=app&refer_page_id=10784_1598233614680_juszjcq36e&refer_page_sn=10784";

    //登录
    public static final String logon = IP + "api/homepage/logon";
    //首页
    public static final String facade = IP + "api/homepage/homepage";
    //个人中心
    public static final String centerss = IP + "api/center/center";
    //任务包
    public static final String renwubao = IP + "api/scroll/getscrolllist";
    //兑换任务包
    public static final String duihuanRenwu = IP + "api/scroll/duihuanscroll";
    //获取认证支付信息
    public static final String getpay = IP + "api/center/getidentificationpay";
    //上传用户支付宝姓名和账号
    public static final String paynamezfb = IP + "api/center/payidentificationzfb";
    //人脸认证

    public static final String isFace = IP + "api/center/face";

    //添加身份证信息
    public static final String addCard = IP + "api/center/addidcard";
    //身份验证
    public static final String doAttestation = IP + "api/center/doattestation";
    //返回实名认证信息
    public static final String getresultinfo = IP + "api/aliyun/getresultinfo";

    //积分明细
    public static final String jifenliebiao = IP + "api/center/getpointslist";
    //活跃度明细
    public static final String huoyueduliebiao = IP + "api/center/gethuoyuedulist";
    //贡献值明细
    public static final String gongxianzhiliebiao = IP + "api/center/getdevotelist";
    //上传头像
    public static final String uploadimagesface = IP + "api/center/uploadimageshead";
    //修改昵称
    public static final String editminename = IP + "api/center/editcentername";
    //修改地区
    public static final String editminedl = IP + "api/center/editcenterdl";
    //修改简介(签名)
    public static final String editminejy = IP + "api/center/editcenterjy";
    //更新
    public static final String gengxin = IP + "api/center/gengxin";
    //获取验证码
    public static final String getyanzhengma = IP + "api/center/getyanzhengma";
    //修改微信
    public static final String editminedlwj = IP + "api/center/editcenterdlwj";
    //获取我的团队信息
    public static final String getmytuanduiinfo = IP + "api/center/getmyteaminfo";
    //获取团队明细
    public static final String gettuanduilist = IP + "api/center/getmyteamlist";
    //获取邀请页二维码
    public static final String getyaoqingma = IP + "api/center/getpopularize";
    //获取课程指南列表
    public static final String getzhinanlist = IP + "api/homepage/getschoollist";

    //获取话费列表
    public static final String gethuafeilist = IP + "api/center/gethuafeilist";
    //提交话费
    public static final String addhuafei = IP + "api/center/addhuafei";
    //二手超市类别列表
    public static final String gettypelist = IP + "api/hypermarket/gettypelist";
    //二手超市列表
    public static final String gethypermarketlist = IP + "api/hypermarket/gethypermarketlist";
    //二手超市商品详情
    public static final String gethypermarketinfo = IP + "api/hypermarket/gethypermarketinfo";
    //获取物流地址列表
    public static final String getplacelist = IP + "api/hypermarket/getplacelist";
    //添加物流地址
    public static final String addplace = IP + "api/hypermarket/addplace";
    //获取物流地址详情
    public static final String getplaceinfo = IP + "api/hypermarket/getplaceinfo";
    //修改物流地址
    public static final String editplace = IP + "api/hypermarket/editplace";
    //删除物流地址
    public static final String deleteplace = IP + "api/hypermarket/deleteplace";
    //二手超市价格
    public static final String gethypermarketjiage = IP + "api/hypermarket/gethypermarketjiage";
    //购买
    public static final String buyhypermarket = IP + "api/hypermarket/buyhypermarket";
    //购买记录
    public static final String getbilllist = IP + "api/hypermarket/getconsignmentlist";
    //卖家发货
    public static final String doove = IP + "api/hypermarket/doove";
    //卖家退还
    public static final String doreturn = IP + "api/hypermarket/doreturn";
    //二手已退卖列表
    public static final String hypermarkettuize = IP + "api/hypermarket/hypermarkettuize";
    //商品上传图片
    public static final String uploadimages = IP + "api/hypermarket/uploadimages";
    //添加二手超市
    public static final String addhypermarket = IP + "api/hypermarket/addhypermarket";
    //我的二手超市
    public static final String getmyhypermarketlist = IP + "api/hypermarket/getmyhypermarketlist";
    //删除二手超市
    public static final String deletehypermarket = IP + "api/hypermarket/deletehypermarket";
    //二手超市类别列表
    public static final String gettypelist2 = IP + "api/hypermarket/gettypelist2";
    //二手超市添加商品
    public static final String addhypermarketsp = IP + "api/hypermarket/addhypermarketsp";
    //二手超市商品修改商品
    public static final String edithypermarket = IP + "api/hypermarket/edithypermarket";
    //二手超市发货列表
    public static final String getdphypermarketlist = IP + "api/hypermarket/getdphypermarketlist";
    //二手超市商品发货
    public static final String doove2 = IP + "api/hypermarket/doove";

    //获取试卷分类
    public static final String getpaperist = IP + "api/center/getpaperist";
    //获取试卷信息
    public static final String getpaperinfo = IP + "api/center/getpaperinfo";
    //提交试卷
    public static final String addpaper = IP + "api/center/addpaper";
    //获取试卷记录
    public static final String getpaperecord = IP + "api/center/getpaperecord";
    //获取自由赚广告列表
    public static final String getwrittenbeizhu = IP + "api/written/getwrittenbeizhu";
    //领取自由赚任务
    public static final String addwritten = IP + "api/written/addwritten";
    //根据状态获取自由赚列表
    public static final String getwrittenlist1 = IP + "api/written/getwrittenlist1";
    //获取基础任务和进阶任务
    public static final String getscrollrwlist = IP + "api/scroll/getscrollrwlist";
    //领取基础任务
    public static final String dojichuscroll = IP + "api/scroll/dojichuscroll";
    //领取进阶任务
    public static final String dojinjiescroll = IP + "api/scroll/dojinjiescroll";
    //获取新手教程
    public static final String getbeginnerlist = IP + "api/homepage/getbeginnerlist";
    //课程列表
    public static final String getcourselist = IP + "api/homepage/getcourselist";
    //获取常识
    public static final String getcommonlist = IP + "api/homepage/getcommonlist";
    //获取人脸识别token
    public static final String getrenliantoken = IP + "api/aliyun/getrenliantoken";


    //交易页面
    public static final String tojiaoyi = IP + "h5/index.html#/";
    //抽奖
    public static final String tochoujiang = IP + "h6/index.html#/";


    //课程指南列表
    public static final String getschoollist = IP + "api/Homepage/getschoollist";
    //获取分红列表
    public static final String getfenhonglist = IP + "api/center/getfenhonglist";
    //分红列表2
    public static final String getfenhonglist2 = IP + "api/center/getfenhonglist2";
    //添加奖品
    public static final String addshengxing = IP + "api/center/addshengxing";
    //获取实物兑换连接
    public static final String getxianyinanzhuo = IP + "api/center/getxianyinanzhuo";
    //注册获取验证码
    public static final String zhucegetcode = IP + "api/homepage/getcode";
    //注册用户
    public static final String addyonghu = IP + "api/homepage/addyonghu";
    //第三方游戏列表
    public static final String getdisanfanglist = IP + "api/scroll/getdisanfanglist";
    //客服信息
    public static final String getservice = IP + "api/center/getservice";
    //新拼多多二维码
    public static final String getpopularize2 = IP + "api/center/getpopularize2";
}
