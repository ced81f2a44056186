/*
 * Reports the active platform target by returning the fixed name "neoforge" on every call.
 */
package architectury_inject_manas_template_common_c7f604cc045c48c6a61f723ada33b415_e963a046cd7cc965ab9b39d1d0bd7dc803707464dda0f1d8c55f7d8fff9710f4common1devjar;

public final class PlatformMethods {
    
    public static String getCurrentTarget() {
        return "neoforge";
    }
    
}
