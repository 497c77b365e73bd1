/*
 * Gathers the four navigation actions leaving the dashboard: to all transactions, a customer's
 * detail, receipt creation or a receipt. Each returns a new ActionOnlyNavDirections whose only
 * content is the action id, with an empty argument bundle.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DashboardFragmentDirections {
    private DashboardFragmentDirections() {}

    public static NavDirections actionDashboardFragmentToAllTransactionFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_allTransactionFragment);
    }

    /**
     * No customer id is attached to this action.
     */
    public static NavDirections actionDashboardFragmentToCustomerDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_customerDetailFragment);
    }

    public static NavDirections actionDashboardFragmentToCreateReceiptFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_createReceiptFragment);
    }

    public static NavDirections actionDashboardFragmentToReceiptFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_receiptFragment);
    }
}
