/*
 * Seven constants with no data; getAllValues returns them in a new array, in declaration order.
 */
package com.meltadex.mentimunwarung.utils;

public enum DataWarungEnum {

    UPLOAD_KTP, DATA_DIRI, UPLOAD_FOTO_SELFIE, UPLOAD_FOTO_WARUNG, LOCATION_MAP, ALAMAT_WARUNG, INFO_WARUNG;

    private DataWarungEnum() {
    }

    public static DataWarungEnum[] getAllValues() {
        return new DataWarungEnum[] {UPLOAD_KTP, DATA_DIRI, UPLOAD_FOTO_SELFIE, UPLOAD_FOTO_WARUNG, LOCATION_MAP, ALAMAT_WARUNG, INFO_WARUNG};
    }
}
