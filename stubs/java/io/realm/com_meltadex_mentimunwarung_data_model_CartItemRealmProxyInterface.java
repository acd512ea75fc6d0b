// Stand-in for the interface Realm's annotation processor generates for the model CartItem (its
// realmGet$/realmSet$ accessors). Written from what data/model/CartItem.java overrides.
package io.realm;

public interface com_meltadex_mentimunwarung_data_model_CartItemRealmProxyInterface {
    long realmGet$id();

    String realmGet$itemId();

    String realmGet$itemName();

    int realmGet$price();

    int realmGet$quantity();

    String realmGet$sku();

    String realmGet$varianId();

    void realmSet$itemId(String itemId);

    void realmSet$itemName(String itemName);

    void realmSet$price(int price);

    void realmSet$quantity(int quantity);

    void realmSet$sku(String sku);

    void realmSet$varianId(String varianId);
}
