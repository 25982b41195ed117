/*
 * Single callback through which a caller asks its implementer to request media permission.
 */
package callbacks;

public interface PermissionCallback {
    void requestMediaPermission();
}
