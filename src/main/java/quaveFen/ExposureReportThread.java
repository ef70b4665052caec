package quaveFen;

import java.util.ArrayList;

import com.tencent.qqpim.discovery.internal.model.AdEntry;
import com.tencent.qqpim.discovery.internal.protocol.ExposureInfo;

/**
 * Fires exposure reports for a batch of ads on its own thread; entries with no exposure info or no
 * URL list are skipped, not treated as errors.
 */
final class ExposureReportThread extends Thread {
		final ArrayList entries;
		
		ExposureReportThread(ArrayList entries) {
			this.entries = entries;
		}
		
		@Override
		public void run() {
			for(AdEntry adItem : (ArrayList<AdEntry>) entries) {
				ExposureInfo exposureInfo = adItem.info.exposureInfo;
				if(exposureInfo != null) {
					ArrayList<String> exposureUrlList = exposureInfo.urls;
					if(exposureUrlList != null) {
						for(String url : exposureUrlList) {
							UrlReporter.reportUrl(url, adItem.info.reportType);
						}
					}
				}
			}
		}
	}
