/*
 * Wraps one Realm instance with typed reads and writes for the app's offline data. Most writes go
 * through private helpers (clear, save, delete, replace), each of which opens and commits its own
 * transaction. Those methods therefore cannot run inside a transaction the caller opened with
 * beginTransaction, since Realm forbids nested transactions. Purchase and return drafts are keyed
 * by the DATA_TEMP string, read from the USER_DATA preferences at each call. Getters return live
 * Realm results, usable only while that Realm is open and on its thread.
 */
package com.meltadex.mentimunwarung.utils;

import android.content.Context;

import com.meltadex.mentimunwarung.data.api.beans.DebtorListMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.DiscountBundleDetail;
import com.meltadex.mentimunwarung.data.api.beans.OrderDiscountBundleNotificationWarung;
import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.api.response.DebtorListResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.data.api.response.ListCartItemResponse;
import com.meltadex.mentimunwarung.data.api.response.ListOrderItem;
import com.meltadex.mentimunwarung.data.api.response.ListSKUsResponse;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.SellingListResponse;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.model.City;
import com.meltadex.mentimunwarung.data.model.DBDiscountBundleDetail;
import com.meltadex.mentimunwarung.data.model.DebtorOffline;
import com.meltadex.mentimunwarung.data.model.ItemsTemp;
import com.meltadex.mentimunwarung.data.model.KasAwal;
import com.meltadex.mentimunwarung.data.model.KeywordSuggestion;
import com.meltadex.mentimunwarung.data.model.ListBarangChecked;
import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.data.model.ListBarangUnchecked;
import com.meltadex.mentimunwarung.data.model.PDAMModel;
import com.meltadex.mentimunwarung.data.model.Profile;
import com.meltadex.mentimunwarung.data.model.ReturQty;
import com.meltadex.mentimunwarung.data.model.ReturWholeSaler;
import com.meltadex.mentimunwarung.data.model.State;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * The app's local store in Realm: the cashier cart (CartItem) and offline selling list, the shop
 * cart (ListBarangMentimun) with its checked/unchecked selection and bonus bundles, opening cash,
 * purchase and return drafts (kept per DATA_TEMP), search keywords, debtors, the profile password,
 * and the states, cities and PDAM lists read from the assets.
 */
public class RealmHelper {

    /**
     * Supplied by the caller; nothing in this class closes it.
     */
    public final Realm realm;

    public RealmHelper(Realm realm) {
        this.realm = realm;
    }

    /**
     * Lets a caller group its own changes to managed objects into one transaction. Only call the
     * write methods below after commitTransaction.
     */
    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    /**
     * Removes every row of the class. Calling it on an empty table just commits an empty
     * transaction.
     */
    private void clear(Class<? extends RealmObject> clazz) {
        realm.beginTransaction();
        realm.delete(clazz);
        realm.commitTransaction();
    }

    /**
     * copyToRealm stores a managed copy. Later changes to the passed object are not written unless
     * made again on the stored copy.
     */
    private void save(RealmObject object) {
        realm.beginTransaction();
        realm.copyToRealm(object);
        realm.commitTransaction();
    }

    /**
     * Deletes every row the query matches. No match leaves the table unchanged.
     */
    private void delete(RealmQuery<?> query) {
        realm.beginTransaction();
        query.findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Stores the object in place of the rows the query finds, in one transaction.
     */
    private void replace(RealmQuery<?> query, RealmObject object) {
        // The old rows are deleted before the new copy is added, and both happen in one commit.
        // Other readers never see the rows gone without the replacement.
        realm.beginTransaction();
        query.findAll().deleteAllFromRealm();
        realm.copyToRealm(object);
        realm.commitTransaction();
    }

    /**
     * Copies into an ArrayList so the order can be reversed without touching the Realm result. The
     * elements are still the managed rows.
     */
    private static <E> List<E> reversed(List<E> rows) {
        List<E> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    /**
     * Read fresh on every call, so changing DATA_TEMP in preferences switches which draft is saved
     * and summed.
     */
    private static String dataTemp() {
        return PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP);
    }

    // ---- cashier cart

    public CartItem findCartItem(String varianId) {
        // Returns the first line with this variant, or null when the variant is not in the cart.
        return realm.where(CartItem.class).equalTo("varianId", varianId).findFirst();
    }

    public CartItem getCartItemByVarianId(String varianId) {
        return findCartItem(varianId);
    }

    public void saveCartItemFromKasir(ListBarangKasir item, int quantity) {
        CartItem cartItem = new CartItem();
        // The id is the largest stored CartItem id plus one, e.g. ids 1 to 4 give 5. Because it is
        // always new, copyToRealmOrUpdate inserts a fresh line on every call; setCartItemQuantity
        // is the way to change an existing line.
        cartItem.setId(PrimaryKeyFactory.getInstance().nextKey(CartItem.class));
        cartItem.setItemId(item.getItemId());
        cartItem.setItemName(item.getItemName());
        cartItem.setVarianId(item.getVarianId());
        cartItem.setSku(item.getSku());
        // The price is narrowed to int to fit the cart line.
        cartItem.setPrice((int) item.getPrice());
        cartItem.setQuantity(quantity);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(cartItem);
        realm.commitTransaction();
    }

    /**
     * A missing variant is ignored. The setter must run inside the transaction because cartItem is
     * a managed object.
     */
    public void setCartItemQuantity(int quantity, String varianId) {
        CartItem cartItem = findCartItem(varianId);
        if (cartItem != null) {
            realm.beginTransaction();
            cartItem.setQuantity(quantity);
            realm.commitTransaction();
        }
    }

    /**
     * Sum of price x quantity of the cart.
     */
    public int getCartTotal() {
        // Example: lines of 2 x 5000 and 1 x 3000 give 13000. An empty cart gives 0.
        int total = 0;
        for (CartItem item : realm.where(CartItem.class).findAll()) {
            total += item.getPrice() * item.getQuantity();
        }
        return total;
    }

    public int getCartTotalPrice() {
        return getCartTotal();
    }

    public int getTotalPrice() {
        return getCartTotal();
    }

    public int getTotalAmount() {
        return getCartTotal();
    }

    /**
     * Adds quantities, not lines: the two lines above give 3, while getCartItemCount gives 2.
     */
    public int getCartTotalQuantity() {
        int quantity = 0;
        for (CartItem item : realm.where(CartItem.class).findAll()) {
            quantity += item.getQuantity();
        }
        return quantity;
    }

    /**
     * Number of cart lines.
     */
    public int getCartItemCount() {
        return realm.where(CartItem.class).findAll().size();
    }

    /**
     * The line added last, or null for an empty cart.
     */
    public CartItem getLatestCartItem() {
        // Sorted by ascending id, and ids only grow through PrimaryKeyFactory, so the last element
        // has the highest id.
        List<CartItem> items = realm.where(CartItem.class).sort("id").findAll();
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * True as soon as one line has quantity 0. An empty cart gives false.
     */
    public boolean hasZeroQuantityItem() {
        return realm.where(CartItem.class).equalTo("quantity", 0).findFirst() != null;
    }

    public void clearCartItems() {
        clear(CartItem.class);
    }

    public void deleteCartItems() {
        clear(CartItem.class);
    }

    // ---- cashier selling list kept for offline use

    public void saveKasirItems(SellingListResponse response) {
        // The whole list is replaced in one transaction, so items missing from the new response
        // disappear. An empty response leaves the table empty.
        realm.beginTransaction();
        realm.delete(ListBarangKasir.class);
        for (SellingListMsgResp resp : response.getSellingListMsgResp()) {
            ListBarangKasir item = new ListBarangKasir();
            item.setItemId(resp.getItemId());
            item.setItemName(resp.getItemName());
            item.setVarianId(resp.getVarianId());
            item.setSku(resp.getSku());
            item.setPrice(resp.getPrice());
            item.setStock(resp.getStock());
            item.setUnit(resp.getUnit());
            item.setQtyPerPack(resp.getQtyPerPack());
            realm.copyToRealm(item);
        }
        realm.commitTransaction();
    }

    public List<ListBarangKasir> getKasirItems() {
        return realm.where(ListBarangKasir.class).findAll();
    }

    /**
     * Items whose name or SKU contains the keyword, ignoring case.
     */
    public List<ListBarangKasir> searchKasirItems(String keyword) {
        // The keyword is lowercased once, and a null keyword throws. An empty keyword matches
        // every item that has a name or SKU.
        String key = keyword.toLowerCase();
        List<ListBarangKasir> result = new ArrayList<>();
        for (ListBarangKasir item : getKasirItems()) {
            // Null names or SKUs are skipped rather than matched, so an item with neither field
            // never appears in results.
            if ((item.getItemName() != null && item.getItemName().toLowerCase().contains(key))
                    || (item.getSku() != null && item.getSku().toLowerCase().contains(key))) {
                result.add(item);
            }
        }
        return result;
    }

    public void clearKasirItems() {
        clear(ListBarangKasir.class);
    }

    // ---- shop cart

    public ListBarangMentimun findMentimunItem(int productId) {
        return realm.where(ListBarangMentimun.class).equalTo("productId", productId).findFirst();
    }

    public List<ListBarangMentimun> getMentimunItems() {
        return realm.where(ListBarangMentimun.class).findAll();
    }

    /**
     * Adds a product of a list to the cart; SKU and stock come from the first SKU of its detail.
     */
    public void saveMentimunItem(ListBarangResponse product, int quantity, int price,
                                 ProductDetailResponse detail, Boolean preorder) {
        // Takes the first SKU only. An empty SKU list makes get(0) throw before anything is saved.
        ListSKUsResponse sku = detail.getListSKUs().get(0);
        ListBarangMentimun item = new ListBarangMentimun();
        item.setProductId(product.getProductId());
        item.setProductName(product.getProductName());
        item.setSellerId(product.getSellerId());
        item.setImage(product.getImage());
        item.setProductPrice(product.getProductPrice());
        item.setDiscountedPrice(product.getDiscountedPrice());
        item.setSkuId(sku.getSkuId());
        item.setStok(sku.getInventoryLevel());
        item.setQty(quantity);
        item.setHargaJual(price);
        // A null preorder counts as false.
        item.setPreorder(Boolean.TRUE.equals(preorder));
        // save inserts a new row; it does not look for an existing row with the same productId.
        save(item);
    }

    public void saveMentimunFromProductDetail(int quantity, int price, ProductDetailResponse detail) {
        ListSKUsResponse sku = detail.getListSKUs().get(0);
        ListBarangMentimun item = new ListBarangMentimun();
        item.setProductId(detail.getProductId());
        item.setProductName(detail.getProductName());
        // The detail gives a numeric seller id; it is stored as a String to match the other cart
        // sources.
        item.setSellerId(String.valueOf(detail.getSellerId()));
        // The image stays unset when the detail has no images.
        if (detail.getImages() != null && !detail.getImages().isEmpty()) {
            item.setImage(detail.getImages().get(0).getMediumImage());
        }
        item.setProductPrice(sku.getSkuPrice());
        // The chosen price is stored both as the discounted price and as the selling price below.
        item.setDiscountedPrice((double) price);
        item.setSkuId(sku.getSkuId());
        item.setStok(sku.getInventoryLevel());
        item.setQty(quantity);
        item.setHargaJual(price);
        save(item);
    }

    /**
     * Puts an item of an earlier order back into the cart ("buy again").
     */
    public void saveMentimunFromHistory(int vendorId, ListOrderItem orderItem) {
        ListBarangMentimun item = new ListBarangMentimun();
        item.setProductId(orderItem.getProductId());
        item.setProductName(orderItem.getProductName());
        item.setSellerId(String.valueOf(vendorId));
        item.setImage(orderItem.getImage());
        item.setProductPrice(orderItem.getPrice());
        item.setDiscountedPrice(orderItem.getDiscountedPrice());
        item.setSkuId(orderItem.getSkuId());
        item.setStok(orderItem.getInventoryLevel());
        item.setQty(orderItem.getQuantity());
        // The selling price is the order's discounted price narrowed to int.
        item.setHargaJual((int) orderItem.getDiscountedPrice());
        item.setPreorder(orderItem.isPo());
        save(item);
    }

    /**
     * Changes only the first row with this productId, and does nothing when none exists.
     */
    public void updateMentimunItem(int productId, int quantity, int price) {
        ListBarangMentimun item = findMentimunItem(productId);
        if (item != null) {
            realm.beginTransaction();
            item.setQty(quantity);
            item.setHargaJual(price);
            realm.commitTransaction();
        }
    }

    public void setMentimunQuantity(int productId, int quantity) {
        ListBarangMentimun item = findMentimunItem(productId);
        if (item != null) {
            realm.beginTransaction();
            item.setQty(quantity);
            realm.commitTransaction();
        }
    }

    public void removeMentimunItem(int productId) {
        delete(realm.where(ListBarangMentimun.class).equalTo("productId", productId));
    }

    public void clearMentimunItems() {
        clear(ListBarangMentimun.class);
    }

    // ---- checked / unchecked cart lines

    private static void copyCartLine(ListCartItemResponse response, ListBarangChecked item) {
        item.setProductId(response.getProductId());
        item.setProductName(response.getProductName());
        item.setSellerId(String.valueOf(response.getVendorId()));
        item.setImage(response.getImage());
        item.setProductPrice(response.getUnitPrice());
        item.setDiscountedPrice(response.getDiscountedPrice());
        item.setSkuId(response.getSkuId());
        item.setStok(response.getInventoryLevel());
        item.setQty(response.getQuantity());
        item.setHargaJual((int) response.getDiscountedPrice());
        item.setPreorder(response.isPreorder());
    }

    public ListBarangChecked findCheckedItem(int productId) {
        return realm.where(ListBarangChecked.class).equalTo("productId", productId).findFirst();
    }

    public List<ListBarangChecked> getCheckedItems() {
        return realm.where(ListBarangChecked.class).findAll();
    }

    public void saveCheckedItem(ListCartItemResponse response) {
        ListBarangChecked item = new ListBarangChecked();
        copyCartLine(response, item);
        // replace keeps at most one checked row per productId. Saving the same product again
        // overwrites it.
        replace(realm.where(ListBarangChecked.class).equalTo("productId", response.getProductId()), item);
    }

    public void updateCheckedItem(int productId, int quantity, int price) {
        ListBarangChecked item = findCheckedItem(productId);
        if (item != null) {
            realm.beginTransaction();
            item.setQty(quantity);
            item.setHargaJual(price);
            realm.commitTransaction();
        }
    }

    /**
     * Removes every checked row with the id. An unknown id changes nothing.
     */
    public void removeCheckedItemById(Integer productId) {
        delete(realm.where(ListBarangChecked.class).equalTo("productId", productId));
    }

    public void removeCheckedItemByResponse(ListCartItemResponse response) {
        removeCheckedItemById(response.getProductId());
    }

    public void clearCheckedItems() {
        clear(ListBarangChecked.class);
    }

    public List<ListBarangUnchecked> getUncheckedItems() {
        return realm.where(ListBarangUnchecked.class).findAll();
    }

    /**
     * Same field mapping as copyCartLine, but targeting the unchecked table. It keeps one row per
     * productId in the same way.
     */
    public void saveUncheckedItem(ListCartItemResponse response) {
        ListBarangUnchecked item = new ListBarangUnchecked();
        item.setProductId(response.getProductId());
        item.setProductName(response.getProductName());
        item.setSellerId(String.valueOf(response.getVendorId()));
        item.setImage(response.getImage());
        item.setProductPrice(response.getUnitPrice());
        item.setDiscountedPrice(response.getDiscountedPrice());
        item.setSkuId(response.getSkuId());
        item.setStok(response.getInventoryLevel());
        item.setQty(response.getQuantity());
        item.setHargaJual((int) response.getDiscountedPrice());
        item.setPreorder(response.isPreorder());
        replace(realm.where(ListBarangUnchecked.class).equalTo("productId", response.getProductId()), item);
    }

    public void removeUncheckedItem(ListCartItemResponse response) {
        // Deletes by the response's productId only; the other fields are not compared.
        delete(realm.where(ListBarangUnchecked.class).equalTo("productId", response.getProductId()));
    }

    /**
     * Forgets the lines the user unchecked, so every line is checked again.
     */
    public void resetSelection() {
        clear(ListBarangUnchecked.class);
    }

    /**
     * Drops the stored selection: no line is checked or remembered as unchecked.
     */
    public void clearSelection() {
        clear(ListBarangChecked.class);
        clear(ListBarangUnchecked.class);
    }

    // ---- bonus bundles

    public void saveDiscountBundles(OrderDiscountBundleNotificationWarung order) {
        // Only the rows of this discount are swapped, in one transaction. Bundles of other
        // discounts stay.
        realm.beginTransaction();
        realm.where(DBDiscountBundleDetail.class).equalTo("discountId", order.getDiscountId()).findAll().deleteAllFromRealm();
        for (DiscountBundleDetail detail : order.getDiscountBundleDetail()) {
            DBDiscountBundleDetail bundle = new DBDiscountBundleDetail();
            bundle.setDiscountId(order.getDiscountId());
            bundle.setProductId(detail.getProductId());
            bundle.setSkuId(detail.getSkuId());
            bundle.setDescription(detail.getDescription());
            bundle.setDiscountedPrice(detail.getDiscountedPrice());
            bundle.setQuantity(detail.getQuantity());
            bundle.setChoosen(detail.getChoosen());
            realm.copyToRealm(bundle);
        }
        realm.commitTransaction();
    }

    /**
     * Both keys must match. A product listed under another discount is not returned.
     */
    public DBDiscountBundleDetail findBundleDetail(Integer productId, Integer discountId) {
        return realm.where(DBDiscountBundleDetail.class).equalTo("productId", productId)
                .equalTo("discountId", discountId).findFirst();
    }

    /**
     * The bundle rows of a discount. The rows keep no shop id, so warungId does not narrow them.
     */
    public List<DBDiscountBundleDetail> getBundleDetailsByDiscount(int warungId, int discountId) {
        return realm.where(DBDiscountBundleDetail.class).equalTo("discountId", discountId).findAll();
    }

    /**
     * Sums across all discounts, and rows with a null quantity add nothing. Example: 2, null and 3
     * give 5; an empty table gives 0.
     */
    public Integer getBundleTotalQuantity() {
        int total = 0;
        for (DBDiscountBundleDetail bundle : realm.where(DBDiscountBundleDetail.class).findAll()) {
            if (bundle.getQuantity() != null) {
                total += bundle.getQuantity();
            }
        }
        return total;
    }

    /**
     * Updates every bundle row of the product, whatever its discount, inside one transaction.
     */
    public void setBundleQuantity(Integer productId, int quantity) {
        realm.beginTransaction();
        for (DBDiscountBundleDetail bundle : realm.where(DBDiscountBundleDetail.class).equalTo("productId", productId).findAll()) {
            bundle.setQuantity(quantity);
        }
        realm.commitTransaction();
    }

    public void setBundleChoosen(Integer productId, boolean choosen) {
        realm.beginTransaction();
        // Applies to all rows of the product, even under different discounts.
        for (DBDiscountBundleDetail bundle : realm.where(DBDiscountBundleDetail.class).equalTo("productId", productId).findAll()) {
            bundle.setChoosen(choosen);
        }
        realm.commitTransaction();
    }

    public void clearBundleDetails() {
        clear(DBDiscountBundleDetail.class);
    }

    // ---- opening cash

    /**
     * One opening cash per user and date: a second one the same day replaces the first.
     */
    public void saveKasAwal(KasAwal kasAwal) {
        // userId and date together form the key, so different dates keep separate rows.
        replace(realm.where(KasAwal.class).equalTo("userId", kasAwal.getUserId())
                .equalTo("date", kasAwal.getDate()), kasAwal);
    }

    public List<KasAwal> getKasAwalsReversed(String userId) {
        return reversed(realm.where(KasAwal.class).equalTo("userId", userId).findAll());
    }

    /**
     * The user's latest opening cash, or null.
     */
    public KasAwal findKasAwal(String userId) {
        // The first element of the reversed list is the last row the query returned. A user with
        // no rows gets null.
        List<KasAwal> kasAwals = getKasAwalsReversed(userId);
        return kasAwals.isEmpty() ? null : kasAwals.get(0);
    }

    // ---- purchase draft (per DATA_TEMP)

    /**
     * Stores the item under the current DATA_TEMP, replacing the same variant.
     */
    public void saveItemTemp(ItemsTemp item) {
        // DATA_TEMP is set on the item before the query reads it back, so the replace looks in the
        // current draft. Moving this line below the query would match the wrong draft.
        item.setInitDataTemp(dataTemp());
        replace(realm.where(ItemsTemp.class).equalTo("initDataTemp", item.getInitDataTemp())
                .equalTo("varianId", item.getVarianId()), item);
    }

    /**
     * Takes the draft key from the caller, unlike getItemsTempTotalPrice, which reads the current
     * DATA_TEMP itself.
     */
    public List<ItemsTemp> getItemsTempReversed(String dataTemp) {
        return reversed(realm.where(ItemsTemp.class).equalTo("initDataTemp", dataTemp).findAll());
    }

    public void clearItemsTemp(String dataTemp) {
        delete(realm.where(ItemsTemp.class).equalTo("initDataTemp", dataTemp));
    }

    /**
     * Sum of buying price x quantity of the stored items of the current purchase (DATA_TEMP).
     */
    public int getItemsTempTotalPrice() {
        int total = 0;
        // Example: 3 x 2000 plus 1 x 10000 gives 16000. A draft with no rows gives 0.
        for (ItemsTemp item : realm.where(ItemsTemp.class).equalTo("initDataTemp", dataTemp()).findAll()) {
            total += item.getBuyingPrice() * item.getQuantity();
        }
        return total;
    }

    public boolean hasZeroQuantityItemTemp() {
        // Checks only the current draft. Zero-quantity rows in other drafts are ignored.
        return realm.where(ItemsTemp.class).equalTo("initDataTemp", dataTemp()).equalTo("quantity", 0).findFirst() != null;
    }

    // ---- return draft (per DATA_TEMP)

    public void saveReturQty(ReturQty returQty) {
        // Stamped before the query for the same reason as in saveItemTemp. One row is kept per
        // variant within a draft.
        returQty.setInitDataTemp(dataTemp());
        replace(realm.where(ReturQty.class).equalTo("initDataTemp", returQty.getInitDataTemp())
                .equalTo("varianId", returQty.getVarianId()), returQty);
    }

    public void clearReturQty(String dataTemp) {
        delete(realm.where(ReturQty.class).equalTo("initDataTemp", dataTemp));
    }

    /**
     * Sum of price x quantity of the stored return items of the current return (DATA_TEMP).
     */
    public int getReturTotalPrice() {
        int total = 0;
        // Example: returns of 2 x 4000 and 1 x 1500 give 9500.
        for (ReturQty returQty : realm.where(ReturQty.class).equalTo("initDataTemp", dataTemp()).findAll()) {
            total += returQty.getPrice() * returQty.getQuantity();
        }
        return total;
    }

    /**
     * A return goes to one wholesaler: the one chosen last replaces any other under DATA_TEMP.
     */
    public void saveReturWholesaler(ReturWholeSaler returWholeSaler) {
        returWholeSaler.setInitDataTemp(dataTemp());
        // The query filters only on the draft key, so any earlier wholesaler row of this draft is
        // deleted.
        replace(realm.where(ReturWholeSaler.class).equalTo("initDataTemp", returWholeSaler.getInitDataTemp()), returWholeSaler);
    }

    public void clearReturWholesalers(String dataTemp) {
        delete(realm.where(ReturWholeSaler.class).equalTo("initDataTemp", dataTemp));
    }

    // ---- search keywords

    /**
     * A keyword searched again moves to the end (newest).
     */
    public void saveKeywordSuggestion(String keyword) {
        KeywordSuggestion suggestion = new KeywordSuggestion();
        suggestion.setKeyword(keyword);
        replace(realm.where(KeywordSuggestion.class).equalTo("keyword", keyword), suggestion);
    }

    public List<KeywordSuggestion> getKeywordSuggestions() {
        return realm.where(KeywordSuggestion.class).findAll();
    }

    public void clearKeywordSuggestions() {
        clear(KeywordSuggestion.class);
    }

    // ---- debtors kept for offline sales

    public void saveDebtors(DebtorListResponse response) {
        // The old debtor list is removed first, so the stored list matches the latest response
        // exactly.
        realm.beginTransaction();
        realm.delete(DebtorOffline.class);
        for (DebtorListMsgResp resp : response.getDebtorListResponse()) {
            DebtorOffline debtor = new DebtorOffline();
            debtor.setDebtorId(resp.getDebtorId());
            debtor.setDebtorName(resp.getDebtorName());
            realm.copyToRealm(debtor);
        }
        realm.commitTransaction();
    }

    public List<DebtorOffline> getDebtors() {
        return realm.where(DebtorOffline.class).findAll();
    }

    // ---- profile

    public void savePassword(String password) {
        realm.beginTransaction();
        // Uses the first Profile row, creating one inside the same transaction when none exists.
        // copyToRealm returns the managed copy, so the setter below is saved.
        Profile profile = realm.where(Profile.class).findFirst();
        if (profile == null) {
            profile = realm.copyToRealm(new Profile());
        }
        profile.setPassword(password);
        realm.commitTransaction();
    }

    public void setProfilePassword(String password) {
        savePassword(password);
    }

    /**
     * The stored profile (the password given at login or registration), or null.
     */
    public Profile getUserData() {
        // Returns the first Profile row, the same one savePassword writes to.
        return realm.where(Profile.class).findFirst();
    }

    // ---- states, cities, PDAM (assets/states.json, cities.json, pdam.json)

    private <E extends RealmObject> void loadAsset(Context context, String fileName, Class<E[]> type) throws IOException {
        // The asset is read as UTF-8, and the reader is closed in finally whether parsing succeeds
        // or fails.
        Reader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
        try {
            // Gson parses the file as a JSON array into the given array type. Each element is then
            // added with copyToRealm and nothing is deleted first, so loading onto a filled table
            // adds rows to it.
            E[] rows = new Gson().fromJson(reader, type);
            realm.beginTransaction();
            for (E row : rows) {
                realm.copyToRealm(row);
            }
            realm.commitTransaction();
        } finally {
            reader.close();
        }
    }

    public void loadStates(Context context) throws IOException {
        loadAsset(context, "states.json", State[].class);
    }

    public void loadStatesIfEmpty(Context context) throws IOException {
        // Loads only when the table is empty; the cities check below does the same with findFirst.
        if (getStates().isEmpty()) {
            loadStates(context);
        }
    }

    public List<State> getStates() {
        return realm.where(State.class).findAll();
    }

    public void clearStates() {
        clear(State.class);
    }

    public void loadCities(Context context) throws IOException {
        loadAsset(context, "cities.json", City[].class);
    }

    public void loadCitiesIfEmpty(Context context) throws IOException {
        if (realm.where(City.class).findFirst() == null) {
            loadCities(context);
        }
    }

    public List<City> getCitiesByStateCode(String stateCode) {
        // Returns only the cities whose stateCode equals the argument. An unknown code gives an
        // empty list.
        return realm.where(City.class).equalTo("stateCode", stateCode).findAll();
    }

    public List<City> getCities(String stateCode) {
        return getCitiesByStateCode(stateCode);
    }

    public void clearCities() {
        clear(City.class);
    }

    /**
     * Empties the PDAM table before loadPdamData fills it again.
     */
    public void preparePdamData() {
        clear(PDAMModel.class);
    }

    public void loadPdamData(Context context) throws IOException {
        loadAsset(context, "pdam.json", PDAMModel[].class);
    }

    /**
     * Empty until loadPdamData has run.
     */
    public List<PDAMModel> getPdamList() {
        return realm.where(PDAMModel.class).findAll();
    }
}
