// Stand-in for the GDT (Tencent ads) SDK: the content of a native express ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    int getECPMLevel();
}
