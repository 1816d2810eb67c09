/*
 * Robolectric tests that check how the merged manifest presents the app. They check the package
 * name it loads under, and that the C2D_MESSAGE constants from the app's own Manifest class and
 * from the AdColony Unity plugin's Manifest class each name a permission. Each such permission
 * must be declared by this package, be signature-protected, and be granted to the app itself.
 */
package com.telvetec.pvz.Global;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsAsItsPackage() {
        assertEquals("com.telvetec.pvz.Global", app.getPackageName());
    }

    @Test
    public void bothManifestsNameThePermissionTheAppDefinesAndRequests() throws Exception {
        PackageManager pm = app.getPackageManager();
        // Both generated constants must resolve to a permission this package declares; if they
        // hold the same string, the same permission is simply checked twice.
        for (String name : new String[]{Manifest.permission.C2D_MESSAGE,
                com.adcolony.unityplugin.Manifest.permission.C2D_MESSAGE}) {
            // getPermissionInfo throws NameNotFoundException when no installed package declares
            // the name, which fails the test before any assertion runs.
            PermissionInfo info = pm.getPermissionInfo(name, 0);
            assertEquals(app.getPackageName(), info.packageName);
            // getProtection keeps only the base protection level and drops flag bits, so
            // signature-level permissions with extra flags still pass.
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
            assertEquals(PackageManager.PERMISSION_GRANTED, pm.checkPermission(name, app.getPackageName()));
        }
    }
}
