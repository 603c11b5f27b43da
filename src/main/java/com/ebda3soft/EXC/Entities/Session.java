/*
 * Process-wide static sign-in state; the login parser fills it, and UiUtils clears IsUserValid
 * when the idle time runs out.
 */
package com.ebda3soft.EXC.Entities;

public class Session {
    public static String ErrorDescription;
    public static String BranchName;
    public static String AccessToken;
    public static String SessionId;
    public static int BranchID;
    public static boolean IsUserValid;
}
