package quaveFen;

import java.util.ArrayList;

/**
 * Reports each URL in the list with the same report type on a separate thread.
 */
final class UrlReportThread extends Thread {
		final ArrayList urls;
		final int reportType;
		
		UrlReportThread(ArrayList urls, int reportType) {
			this.urls = urls;
			this.reportType = reportType;
		}
		
		@Override
		public void run() {
			for(String url : (ArrayList<String>) urls) {
				UrlReporter.reportUrl(url, reportType);
			}
		}
	}
