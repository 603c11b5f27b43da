/*
 * A mutable holder for one signed-in account: access token, account id and name, branch id and
 * name, and session id. It has setters only, so this class stores the values but gives no way to
 * read them back.
 */
package com.ebda3soft.EXC.Entities;

public class User {
    private String accessToken;
    private String accountID;
    private String accountName;
    private int branchID;
    private String branchName;
    private String sessionId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
