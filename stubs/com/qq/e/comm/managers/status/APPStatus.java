// Stand-in for the ad network SDK's APPStatus (com.qq.e.comm.managers.status): plain, holds what it is given.
package com.qq.e.comm.managers.status;

public class APPStatus {
    String aPPID;

    public void setAPPID(String aPPID) { this.aPPID = aPPID; }
    public String getAPPID() { return aPPID; }
}
