// Stand-in for PermissionsDispatcher's PermissionRequest (permissions.dispatcher): a pending request to go on with or drop.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
