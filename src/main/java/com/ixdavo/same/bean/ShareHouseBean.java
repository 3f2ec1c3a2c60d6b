/*
 * Holds one invitation as the server returns it. dataStatus is the only field with a setter, so
 * the invitation's state can be changed in place, for example from 3 to 1 once it is agreed.
 */
package com.ixdavo.same.bean;

/**
 * A house share invitation. dataStatus: 1 agreed, 2 refused, 3 waiting. The invite* fields
 * describe the inviting user, mobile and email the invited one.
 */
public class ShareHouseBean {
    /**
     * invitationId identifies the invitation and houseId the shared house. The two are separate
     * ids.
     */
    private long invitationId;
    private long houseId;
    private String houseName;
    private int dataStatus;
    private String mobile;
    private String email;
    private String inviteAppUserNickName;
    private String inviteAppUserMobile;
    private String inviteAppUserEmail;

    public long getInvitationId() {
        return invitationId;
    }

    public long getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getInviteAppUserNickName() {
        return inviteAppUserNickName;
    }

    public String getInviteAppUserMobile() {
        return inviteAppUserMobile;
    }

    public String getInviteAppUserEmail() {
        return inviteAppUserEmail;
    }

    /**
     * Values outside 1–3 are stored as given; nothing here checks them.
     */
    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }
}
