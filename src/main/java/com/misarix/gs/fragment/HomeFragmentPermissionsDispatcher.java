/*
 * Runs HomeFragment.call only once CALL_PHONE is granted. callWithCheck calls straight through
 * when the permission is held; otherwise it stores the call in PENDING_CALL and asks the system.
 * HomeFragment.onRequestPermissionsResult passes the answer here, which runs the stored call on a
 * grant, or else picks the denied or never-ask-again handler, and then clears the stored call.
 */
package com.misarix.gs.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
  /**
   * The request code that onRequestPermissionsResult matches; results with any other code are
   * ignored.
   */
  private static final int REQUEST_CALL = 2;

  private static final String[] PERMISSION_CALL = new String[] {Manifest.permission.CALL_PHONE};

  /**
   * Static, so it holds only the latest pending call; a second callWithCheck before an answer
   * replaces the first.
   */
  private static GrantableRequest PENDING_CALL;

  private HomeFragmentPermissionsDispatcher() {
  }

  static void callWithCheck(HomeFragment target, String phoneNum) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALL)) {
      target.call(phoneNum);
    } else {
      PENDING_CALL = new CallPermissionRequest(target, phoneNum);
      target.requestPermissions(PERMISSION_CALL, REQUEST_CALL);
    }
  }

  static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_CALL != null) {
          PENDING_CALL.grant();
        }
      } else {
        // When no rationale should be shown after a refusal, the user has chosen not to be asked
        // again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
          target.callPhoneNeverAskAgain();
        } else {
          target.callPhoneDenied();
        }
      }
      // Cleared after any answer, so a later grant cannot replay an old number.
      PENDING_CALL = null;
        break;
      default:
        break;
    }
  }

  private static final class CallPermissionRequest implements GrantableRequest {
    /**
     * A weak reference, so a pending request does not keep a closed fragment alive; each method
     * does nothing once the fragment is gone.
     */
    private final WeakReference<HomeFragment> weakTarget;

    private final String phoneNum;

    private CallPermissionRequest(HomeFragment target, String phoneNum) {
      this.weakTarget = new WeakReference<HomeFragment>(target);
      this.phoneNum = phoneNum;
    }

    @Override
    public void proceed() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(HomeFragmentPermissionsDispatcher.PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.callPhoneDenied();
    }

    @Override
    public void grant() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.call(phoneNum);
    }
  }
}
