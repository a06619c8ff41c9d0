// Stand-in for the in-app billing helper, which no registry serves: what the player owns. No
// store is here, so it holds no purchase.
package com.iapFiles.util;

public class Inventory {
    public boolean hasPurchase(String sku) {
        return false;
    }
}
