/*
 * Deletes reported actions from storage and lowers the pending count only on success.
 */
package quaveFen;

import java.util.List;

class ReportUploadCallback implements ActionReporter.ReportCallback {
	final ActionReportService service;

	ReportUploadCallback(ActionReportService service) {
		this.service = service;
	}

	@Override
	public void onReportResult(List<ActionModel> list, boolean result) {
		if (result) {
			AdManager.getInstance().getActionDao().deleteActions(list);
			service.pendingActionCount = service.pendingActionCount - list.size();
		}
		// The flag is cleared even on failure, so the service can start another report.
		synchronized (service.reportLock) {
			service.reporting = false;
		}
	}

}
