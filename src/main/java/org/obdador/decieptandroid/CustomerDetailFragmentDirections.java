/*
 * Supplies the single navigation action from the customer detail screen to the dashboard, wrapping
 * its resource id without arguments.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CustomerDetailFragmentDirections {
    private CustomerDetailFragmentDirections() {}

    public static NavDirections actionCustomerDetailFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_customerDetailFragment_to_dashboardFragment);
    }
}
