/*
 * Supplies the one navigation action from the customer screen to the add-customer screen, passing
 * no arguments.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CustomerFragmentDirections {
    private CustomerFragmentDirections() {}

    public static NavDirections actionCustomerFragmentToAddCustomerFragment() {
        return new ActionOnlyNavDirections(R.id.action_customerFragment_to_addCustomerFragment);
    }
}
