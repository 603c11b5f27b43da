/*
 * Holds one static flag and one static User for the whole process; both private fields can be set
 * through the setters, and the class offers no getter.
 */
package com.ebda3soft.EXC.App;

import com.ebda3soft.EXC.Entities.User;

public class AppSessionManager {
    private static boolean v3Point1;
    private static User user;

    public static void setV3Point1(boolean v3Point1) {
        AppSessionManager.v3Point1 = v3Point1;
    }

    public static void setUser(User user) {
        AppSessionManager.user = user;
    }
}
