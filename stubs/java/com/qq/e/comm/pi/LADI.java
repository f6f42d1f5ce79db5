// Stand-in for the GDT (Tencent ads) SDK: what every loaded ad answers: validity, price, bidding notices
// and its extra info ("request_id").
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    boolean isValid();

    int getECPM();

    int getECPMLevel();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);

    Map<String, Object> getExtraInfo();
}
