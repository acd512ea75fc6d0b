/*
 * Pickup options, each with an int key. getMentimunLogisticsPickupOptionName maps a key back to
 * the constant's name by scanning every value.
 */
package com.meltadex.mentimunwarung.data.model;

public enum MentimunLogisticsPickupOptionEnum {
    NOTUSED(0),
    PICKUPBYCUSTOMER(1),
    DELIVERBYAGENT(2);

    private int key;

    MentimunLogisticsPickupOptionEnum(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public static String getMentimunLogisticsPickupOptionName(int key) {
        for (MentimunLogisticsPickupOptionEnum option : values()) {
            if (option.key == key) {
                return option.name();
            }
        }
        // Keys other than 0, 1 or 2 return null; for example, key 5 gives null, not an exception.
        return null;
    }
}
