/*
 * A thread that reports every exposure URL of each entry in list order, using that entry's report
 * type. Entries without exposure info or without a URL list are skipped.
 */
package quaveFen;

import java.util.ArrayList;

import com.tencent.qqpim.discovery.internal.model.AdEntry;
import com.tencent.qqpim.discovery.internal.protocol.ExposureInfo;

final class ExposureReportThread extends Thread {
		final ArrayList<AdEntry> entries;
		
		ExposureReportThread(ArrayList<AdEntry> entries) {
			this.entries = entries;
		}
		
		@Override
		public void run() {
			for(AdEntry entry : entries) {
				ExposureInfo exposureInfo = entry.info.exposureInfo;
				if(exposureInfo != null) {
					ArrayList<String> exposureUrlList = exposureInfo.urls;
					if(exposureUrlList != null) {
						for(String url : exposureUrlList) {
							UrlReporter.reportUrl(url, entry.info.reportType);
						}
					}
				}
			}
		}
	}
