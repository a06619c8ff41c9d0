// Stand-in for the in-app billing helper, which no registry serves: one purchased product.
package com.iapFiles.util;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
