// Stand-in for GDT's native ad data (com.qq.e.ads.nativ.NativeUnifiedADData), only used as a type here.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
