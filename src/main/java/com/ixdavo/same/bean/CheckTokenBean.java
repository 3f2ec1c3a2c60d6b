package com.ixdavo.same.bean;

/**
 * Answer of the token check: active is false for an expired or revoked token.
 */
public class CheckTokenBean {
    private boolean active;

    public boolean isActive() {
        return active;
    }
}
