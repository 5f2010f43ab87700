/*
 * Holds two sign-in flags, each read through an is-prefixed getter and written through a setter.
 */
package com.misarix.gs.pojo.eventBean;

public class SignBean {
    private boolean isSign;//是否签到
    /**
     * Explicitly false, the same as isSign's default, until setSignForOld changes it.
     */
    private boolean isSignForOld = false;

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public boolean isSignForOld() {
        return isSignForOld;
    }

    public void setSignForOld(boolean signForOld) {
        isSignForOld = signForOld;
    }
}
