/*
 * Wraps a TTAppDownloadListener so it can be driven through the Bridge interface. The call method
 * switches on an integer id, reads positional arguments out of the ValueSet and passes them to the
 * matching listener method. After the switch it runs the overridable o hook and returns null. The
 * values method returns the fixed set stored by the constructor.
 */
package com.bytedance.sdk.openadsdk.in.o.d;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class d implements Bridge {
    public d(TTAppDownloadListener listener) {
        this.d = listener;
        // The values set starts empty, and this class assigns it nowhere else.
        o = ValueSetBuilder.EMPTY;
    }

    private final TTAppDownloadListener d;
    private ValueSet o;

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With no listener, call returns before the switch, so the o hook is skipped as well.
        if (d == null) {
            return null;
        }
        // Ids 221101 to 221106 each map to one listener callback; any other id runs no callback
        // but still reaches the hook.
        switch (i) {
            case 221101:
                d.onIdle();
                break;
            case 221102: {
                // Active, paused and failed events share one layout: index 0 total bytes, 1
                // current bytes, 2 file name, 3 app name.
                long totalBytes = valueSet.longValue(0);
                long currentBytes = valueSet.longValue(1);
                String fileName = valueSet.objectValue(2, String.class);
                String appName = valueSet.objectValue(3, String.class);
                d.onDownloadActive(totalBytes, currentBytes, fileName, appName);
                break;
            }
            case 221103: {
                long totalBytes = valueSet.longValue(0);
                long currentBytes = valueSet.longValue(1);
                String fileName = valueSet.objectValue(2, String.class);
                String appName = valueSet.objectValue(3, String.class);
                d.onDownloadPaused(totalBytes, currentBytes, fileName, appName);
                break;
            }
            case 221104: {
                long totalBytes = valueSet.longValue(0);
                long currentBytes = valueSet.longValue(1);
                String fileName = valueSet.objectValue(2, String.class);
                String appName = valueSet.objectValue(3, String.class);
                d.onDownloadFailed(totalBytes, currentBytes, fileName, appName);
                break;
            }
            case 221105: {
                // A finished event has no current-bytes slot, so the file name moves to index 1
                // and the app name to index 2.
                long totalBytes = valueSet.longValue(0);
                String fileName = valueSet.objectValue(1, String.class);
                String appName = valueSet.objectValue(2, String.class);
                d.onDownloadFinished(totalBytes, fileName, appName);
                break;
            }
            case 221106: {
                // An installed event carries only the two names, at indexes 0 and 1.
                String fileName = valueSet.objectValue(0, String.class);
                String appName = valueSet.objectValue(1, String.class);
                d.onInstalled(fileName, appName);
                break;
            }
        }
        // The hook runs after the listener callback has returned and receives the same id,
        // arguments and class.
        o(i, valueSet, cls);
        // Nothing is passed back to the caller, whatever class was requested.
        return null;
    }

    // Invoked after every call, whatever its id.
    public void o(int i, ValueSet valueSet, Class cls) {

    }

    @Override
    public ValueSet values() {
        return o;
    }
}
