/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package ixroto.mhl.mhl.checker;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "ixroto.mhl.mhl.checker.permission.C2D_MESSAGE";
    }
}
