// Stand-in for Vlion's mediation data (show.vion.cn.vlion_ad_inter.javabean.MulAdData): DataBean is the slot data
// of one ad network, with the tracking URLs to hit on request, response, impression and click.
package show.vion.cn.vlion_ad_inter.javabean;

import java.util.ArrayList;
import java.util.List;

public class MulAdData {
    public static class DataBean {
        private final String appid;
        private final String slotid;
        private final List<String> req_tracking = new ArrayList<>();
        private final List<String> resp_tracking = new ArrayList<>();
        private final List<String> imp_tracking = new ArrayList<>();
        private final List<String> clk_tracking = new ArrayList<>();

        public DataBean(String appid, String slotid) {
            this.appid = appid;
            this.slotid = slotid;
        }

        public String getAppid() {
            return appid;
        }

        public String getSlotid() {
            return slotid;
        }

        public List<String> getReq_tracking() {
            return req_tracking;
        }

        public List<String> getResp_tracking() {
            return resp_tracking;
        }

        public List<String> getImp_tracking() {
            return imp_tracking;
        }

        public List<String> getClk_tracking() {
            return clk_tracking;
        }
    }
}
