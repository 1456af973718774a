/*
 * Declares a permission name as a string constant for code.
 */
package studio.alsanex.videoapp;

public final class  Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "studio.alsanex.kidslovevideostatus.permission.C2D_MESSAGE";
    }
}
