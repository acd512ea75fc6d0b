/*
 * Two constants, each with a fixed int code; getAllTypes returns both in a new array, in code
 * order.
 */
package com.meltadex.mentimunwarung.utils;

public enum CommunityType {
    MENTIMUN(0),
    BNI(1);

    private int value;

    private CommunityType(int val) {
        this.value = val;
    }

    public static CommunityType[] getAllTypes() {
        return new CommunityType[]{MENTIMUN, BNI};
    }

    public int getValue() {
        return value;
    }

}
