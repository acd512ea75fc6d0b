// Stand-in for the interface Realm's annotation processor generates for the model CartListKasir (its
// realmGet$/realmSet$ accessors). Written from what data/model/CartListKasir.java overrides.
package io.realm;

public interface com_meltadex_mentimunwarung_data_model_CartListKasirRealmProxyInterface {
    String realmGet$date();

    String realmGet$itemId();

    String realmGet$itemName();

    String realmGet$paymentType();

    String realmGet$price();

    int realmGet$quantity();

    String realmGet$sku();

    String realmGet$varianId();

    void realmSet$date(String date);

    void realmSet$itemName(String itemName);

    void realmSet$paymentType(String paymentType);

    void realmSet$price(String price);

    void realmSet$quantity(int quantity);

    void realmSet$sku(String sku);

    void realmSet$varianId(String varianId);
}
