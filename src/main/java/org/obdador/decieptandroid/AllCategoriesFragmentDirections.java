/*
 * Offers two argument-free navigation actions out of the all-categories screen, each wrapping a
 * resource action id in ActionOnlyNavDirections for NavController.navigate.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AllCategoriesFragmentDirections {
    private AllCategoriesFragmentDirections() {}

    public static NavDirections actionAllCategoriesFragmentToInventoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_allCategoriesFragment_to_inventoryFragment);
    }

    /**
     * Returns a new instance on each call, and the action id alone decides the destination.
     */
    public static NavDirections actionAllCategoriesFragmentToProductDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_allCategoriesFragment_to_productDetailFragment);
    }
}
