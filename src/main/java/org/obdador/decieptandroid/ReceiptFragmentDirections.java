/*
 * Builds the two navigation actions leaving the receipt screen, to the dashboard or the
 * all-transactions screen, each as ActionOnlyNavDirections with an empty argument bundle.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ReceiptFragmentDirections {
    private ReceiptFragmentDirections() {}

    public static NavDirections actionReceiptFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_receiptFragment_to_dashboardFragment);
    }

    public static NavDirections actionReceiptFragmentToAllTransactionFragment() {
        return new ActionOnlyNavDirections(R.id.action_receiptFragment_to_allTransactionFragment);
    }
}
