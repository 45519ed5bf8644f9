package mitavel.doit_sundarbazar_lumjung.Helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;

/**
 * Asks in one request for every dangerous permission that the manifest declares and that is not
 * granted yet.
 */
public class SetPermission {
    /**
     * MainActivity reads an answer with this code as READ_PHONE_STATE's, which the manifest lists
     * first; any other code would make it send the device id whatever the answer.
     */
    public static final int REQUEST_CODE = 1;

    public void requestAllPermission(Activity activity) {
        ArrayList<String> missing = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        try {
            for (String permission : packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                if (isDangerous(packageManager, permission)
                        && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("SetPermission", e.toString());
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * A permission that the system does not describe is taken as not dangerous.
     */
    private boolean isDangerous(PackageManager packageManager, String permission) {
        try {
            PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
