/*
 * Returns the constant string "fabric" as the current target, with no run-time detection.
 */
package architectury_inject_bmcfix_common_69548b78ddcf4206a522892ae32348db_aadfeee54c014a7e2103842628481b8e8d41bb401808559f17ef3baf40e788a5bmcfixcommon102devjar;

public final class PlatformMethods {
    @SuppressWarnings("unused")
    public static String getCurrentTarget() {
        return "fabric";
    }
}
