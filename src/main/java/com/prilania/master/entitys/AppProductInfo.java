/*
 * Immutable value holding one product's id, name, VIP type and two prices. The constructor sets
 * every field once, and snake_case getters expose them.
 */
package com.prilania.master.entitys;

/**
 * A VIP product as the store lists it.
 */
public class AppProductInfo {
    private int id;
    private String product_name;
    private String vip_type;
    /**
     * Both prices stay strings exactly as given, so any comparison or arithmetic needs parsing by
     * the caller. Nothing here checks their format or null.
     */
    private String original_price;
    private String price;

    public AppProductInfo(int id, String product_name, String vip_type, String original_price, String price) {
        this.id = id;
        this.product_name = product_name;
        this.vip_type = vip_type;
        this.original_price = original_price;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
