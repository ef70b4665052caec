// Stand-in for the TZ SDK's loader listener marker (com.tz.sdk.core.loader.IADLoaderListener).
package com.tz.sdk.core.loader;

public interface IADLoaderListener {
}
