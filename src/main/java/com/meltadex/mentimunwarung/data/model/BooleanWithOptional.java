/*
 * Three-state flag in which each constant carries an int code (0, 1, 2) and a Boolean (true,
 * false, null), with lookups from either form back to a constant.
 */
package com.meltadex.mentimunwarung.data.model;

public enum BooleanWithOptional {
    TRUE(0, true), OPTIONAL(1, false), FALSE(2, null);

    int intValue;
    Boolean boolValue;

    BooleanWithOptional(int intValue, Boolean boolValue) {
        this.intValue = intValue;
        this.boolValue = boolValue;
    }

    /**
     * Only codes 0, 1 and 2 map to a constant; every other code returns null.
     */
    public static BooleanWithOptional getEnumByIntegerValue(int intValue) {
        if (intValue == TRUE.intValue) {
            return TRUE;
        } else if (intValue == OPTIONAL.intValue) {
            return OPTIONAL;
        } else if (intValue == FALSE.intValue) {
            return FALSE;
        }
        return null;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * The == compares Boolean references: Boolean.TRUE gives TRUE, Boolean.FALSE gives OPTIONAL,
     * and null or any other Boolean instance gives FALSE.
     */
    public static BooleanWithOptional getEnumByIntegerValue(Boolean boolValue) {
        if (boolValue == TRUE.boolValue) {
            return TRUE;
        } else if (boolValue == OPTIONAL.boolValue) {
            return OPTIONAL;
        }
        return FALSE;
    }
}
