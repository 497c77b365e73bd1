/*
 * Builds the two navigation actions leaving the product detail screen, to all categories or to
 * inventory, each a fresh ActionOnlyNavDirections holding just its action id.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ProductDetailFragmentDirections {
    private ProductDetailFragmentDirections() {}

    public static NavDirections actionProductDetailFragmentToAllCategoriesFragment() {
        return new ActionOnlyNavDirections(R.id.action_productDetailFragment_to_allCategoriesFragment);
    }

    public static NavDirections actionProductDetailFragmentToInventoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_productDetailFragment_to_inventoryFragment);
    }
}
