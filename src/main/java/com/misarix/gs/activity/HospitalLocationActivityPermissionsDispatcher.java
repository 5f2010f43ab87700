/*
 * Gates HospitalLocationActivity.locationHospital behind ACCESS_FINE_LOCATION.
 * locationHospitalWithCheck runs the action at once if permission is held, and otherwise requests
 * it with a fixed code. onRequestPermissionsResult matches that code and then calls the granted,
 * denied, or never-ask-again method.
 */
package com.misarix.gs.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HospitalLocationActivityPermissionsDispatcher {
  /**
   * Must match the case in onRequestPermissionsResult; results with any other code are ignored.
   */
  private static final int REQUEST_LOCATIONHOSPITAL = 1;

  private static final String[] PERMISSION_LOCATIONHOSPITAL = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

  private HospitalLocationActivityPermissionsDispatcher() {
  }

  static void locationHospitalWithCheck(HospitalLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATIONHOSPITAL)) {
      target.locationHospital();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONHOSPITAL, REQUEST_LOCATIONHOSPITAL);
    }
  }

  static void onRequestPermissionsResult(HospitalLocationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATIONHOSPITAL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.locationHospital();
        } else {
          // After a refusal, no rationale being due means "never ask again" was chosen; otherwise
          // it is an ordinary denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONHOSPITAL)) {
            target.accessFineLocationNeverAskAgain();
          } else {
            target.accessFineLocationDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
