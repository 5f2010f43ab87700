/*
 * Lets the portrait pick go ahead only with storage permission. upPortraitWithCheck calls
 * upPortrait at once when the permission is granted, otherwise it requests it with code 0.
 * onRequestPermissionsResult completes that request by calling upPortrait or one of the two denial
 * handlers.
 */
package com.misarix.gs.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddBabyInfoActivityPermissionsDispatcher {
  private static final int REQUEST_UPPORTRAIT = 0;

  private static final String[] PERMISSION_UPPORTRAIT = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private AddBabyInfoActivityPermissionsDispatcher() {
  }

  static void upPortraitWithCheck(AddBabyInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPPORTRAIT)) {
      target.upPortrait();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPPORTRAIT, REQUEST_UPPORTRAIT);
    }
  }

  static void onRequestPermissionsResult(AddBabyInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPPORTRAIT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.upPortrait();
      } else {
        // With the grant refused, having no rationale to show means the user chose not to be asked
        // again; otherwise it was a plain denial.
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
