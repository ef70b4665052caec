// Stand-in for the discovery SDK's action reporter (quaveFen.ActionReporter, missing from this package): only its
// callback type is used here.
package quaveFen;

import java.util.List;

final class ActionReporter {
    interface ReportCallback {
        void onReportResult(List<ActionModel> list, boolean result);
    }
}
