// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.utils): before the kit asks for permissions it
// gives the missing ones to the app's listener, which confirms (the system request follows) or cancels.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context activity, List<String> permissionsNotGranted, IPermissionEventCallback callback);
    }

    private static IRequestPermissionListListener listener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener l) { listener = l; }

    /** True when every permission is held; otherwise starts asking for the missing ones and returns false. */
    public static boolean requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        IPermissionEventCallback callback = new IPermissionEventCallback() {
            @Override
            public void confirmed() { fragment.requestPermissions(missing.toArray(new String[0]), requestCode); }

            @Override
            public void cancelled() {
            }
        };
        if (listener != null) listener.onRequestPermissionList(fragment.requireActivity(), missing, callback);
        else callback.confirmed();
        return false;
    }
}
