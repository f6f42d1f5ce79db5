// Stand-in for XXPermissions (com.hjq.permissions): the result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** allGranted is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain is true when the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
