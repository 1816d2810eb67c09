package com.adcolony.unityplugin;

public final class Manifest {
    public static final class permission {
        /**
         * Holds the app package's permission name; keep identical to
         * com.telvetec.pvz.Global.Manifest.
         */
        public static final String C2D_MESSAGE = "com.telvetec.pvz.Global.permission.C2D_MESSAGE";
    }
}
