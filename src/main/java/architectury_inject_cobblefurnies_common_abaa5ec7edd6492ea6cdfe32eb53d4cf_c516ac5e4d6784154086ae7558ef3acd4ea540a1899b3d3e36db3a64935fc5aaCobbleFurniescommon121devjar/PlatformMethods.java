/*
 * Reports a fixed build-target name: getCurrentTarget always returns the string "fabric" and takes
 * no input and keeps no state.
 */
package architectury_inject_cobblefurnies_common_abaa5ec7edd6492ea6cdfe32eb53d4cf_c516ac5e4d6784154086ae7558ef3acd4ea540a1899b3d3e36db3a64935fc5aaCobbleFurniescommon121devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
