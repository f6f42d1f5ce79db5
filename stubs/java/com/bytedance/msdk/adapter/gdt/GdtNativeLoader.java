// Stand-in for the mediation SDK (GroMore): its loader for GDT (Tencent ads) native ads.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.AdapterLoader;

public class GdtNativeLoader extends AdapterLoader {
}
