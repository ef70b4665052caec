/*
 * A thread that reports each URL in the list, in order, all with one shared report type.
 */
package quaveFen;

import java.util.ArrayList;

final class UrlReportThread extends Thread {
		final ArrayList<String> urls;
		final int reportType;
		
		UrlReportThread(ArrayList<String> urls, int reportType) {
			this.urls = urls;
			this.reportType = reportType;
		}
		
		@Override
		public void run() {
			for(String url : urls) {
				UrlReporter.reportUrl(url, reportType);
			}
		}
	}
