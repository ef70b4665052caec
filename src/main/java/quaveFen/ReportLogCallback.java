/*
 * Report callback that only logs whether the report succeeded and ignores the list.
 */
package quaveFen;

import java.util.List;

final class ReportLogCallback implements ActionReporter.ReportCallback {
	@Override
	public void onReportResult(List<ActionModel> list, boolean result) {
		LogUtil.d("LogReportService", "assembleRequestAndReportQiantu() success=" + result);
	}
}
