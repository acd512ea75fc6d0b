/*
 * Wraps a single nested WarehouseStockResponse under the key warehouseStockResponse, alongside the
 * GenericResponse fields. Gson fills it, and the getter and setter just pass the object through.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockStatusResponse extends GenericResponse {
    /*
     * Retrofit Part
     * */
    @Expose
    @SerializedName("warehouseStockResponse")
    private WarehouseStockResponse warehouseStockResponse;
    /*
     * Getter Part
     * */
    public WarehouseStockResponse getWarehouseStockResponse() {
        return warehouseStockResponse;
    }
    /*
     * Setter Part
     * */
    public void setWarehouseStockResponse(WarehouseStockResponse warehouseStockResponse) {
        this.warehouseStockResponse = warehouseStockResponse;
    }
}
