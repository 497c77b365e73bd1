/*
 * Builds the two argument-free navigation actions from the inventory screen, to the category
 * overview or a product's detail.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class InventoryFragmentDirections {
    private InventoryFragmentDirections() {}

    public static NavDirections actionInventoryFragmentToAllCategoriesFragment() {
        return new ActionOnlyNavDirections(R.id.action_inventoryFragment_to_allCategoriesFragment);
    }

    /**
     * No product id rides along with this action.
     */
    public static NavDirections actionInventoryFragmentToProductDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_inventoryFragment_to_productDetailFragment);
    }
}
