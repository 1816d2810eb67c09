/*
 * Exposes the app package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.telvetec.pvz.Global;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.telvetec.pvz.Global.permission.C2D_MESSAGE";
    }
}
