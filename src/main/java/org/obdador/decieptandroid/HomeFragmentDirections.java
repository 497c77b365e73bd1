/*
 * Collects the seven navigation actions reachable from the home screen, covering the dashboard,
 * inventory, customers, settings, adding a customer, customer detail and the welcome screen. Every
 * method wraps one resource action id in a new ActionOnlyNavDirections with empty arguments, ready
 * for NavController.navigate.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HomeFragmentDirections {
    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private HomeFragmentDirections() {}

    public static NavDirections actionHomeFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_dashboardFragment);
    }

    public static NavDirections actionHomeFragmentToInventoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_inventoryFragment);
    }

    public static NavDirections actionHomeFragmentToCustomerFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_customerFragment);
    }

    public static NavDirections actionHomeFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment);
    }

    public static NavDirections actionHomeFragmentToAddCustomerFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_addCustomerFragment);
    }

    /**
     * As with the others, no customer id is passed here.
     */
    public static NavDirections actionHomeFragmentToCustomerDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_customerDetailFragment);
    }

    public static NavDirections actionHomeFragmentToWelcomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_welcomeFragment);
    }
}
