/*
 * Maps numeric product type ids to three constants, each holding its id in value.
 */
package com.meltadex.mentimunwarung.data.model;

import java.io.Serializable;

public enum ProductType implements Serializable {
    GENERAL_PRODUCT(0),
    FIF_UMROH(1),
    KANGEN_WATER(2);

    private int value;

    ProductType(int value) {
        this.value = value;
    }

    /**
     * Only ids 0 and 1 are matched explicitly; any other id, such as 2, 7 or -1, falls through to
     * KANGEN_WATER, so this never returns null.
     */
    public static ProductType inquireProductTypeByProductTypeId(int productTypeId) {
        if (GENERAL_PRODUCT.getValue() == productTypeId) {
            return GENERAL_PRODUCT;
        } else if (FIF_UMROH.getValue() == productTypeId) {
            return FIF_UMROH;
        }
        return KANGEN_WATER;
    }

    public int getValue() {
        return value;
    }
}
