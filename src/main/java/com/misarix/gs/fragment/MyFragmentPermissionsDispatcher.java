/*
 * Routes the portrait-picking action through a runtime check for permission to write external
 * storage, and calls back into MyFragment's annotated methods for each outcome.
 */
package com.misarix.gs.fragment;

import permissions.dispatcher.PermissionUtils;

final class MyFragmentPermissionsDispatcher {
  /**
   * Request code 3 ties the permission request to its result; any other code falls to the default
   * case and is ignored.
   */
  private static final int REQUEST_UPPORTRAIT = 3;

  private static final String[] PERMISSION_UPPORTRAIT = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private MyFragmentPermissionsDispatcher() {
  }

  static void upPortraitWithCheck(MyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_UPPORTRAIT)) {
      target.upPortrait();
    } else {
      target.requestPermissions(PERMISSION_UPPORTRAIT, REQUEST_UPPORTRAIT);
    }
  }

  static void onRequestPermissionsResult(MyFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPPORTRAIT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.upPortrait();
        } else {
          // A denial with no rationale to show is treated as never-ask-again; otherwise it counts
          // as a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_UPPORTRAIT)) {
            target.writeExternalStorageNeverAskAgain();
          } else {
            target.writeExternalStorageDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
