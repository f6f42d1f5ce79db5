// Stand-in for the mediation SDK (GroMore): its loader for Kuaishou native ads.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.adapter.AdapterLoader;

public class KsNativeLoader extends AdapterLoader {
}
