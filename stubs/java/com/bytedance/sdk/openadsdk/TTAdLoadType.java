// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the load type (used as a type only).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
}
