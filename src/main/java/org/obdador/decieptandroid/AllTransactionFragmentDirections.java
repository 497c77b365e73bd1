/*
 * Builds the two argument-free navigation actions leaving the all-transactions screen, toward the
 * dashboard or a receipt.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AllTransactionFragmentDirections {
    private AllTransactionFragmentDirections() {}

    public static NavDirections actionAllTransactionFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_allTransactionFragment_to_dashboardFragment);
    }

    /**
     * Carries no arguments, so which receipt appears is not chosen here.
     */
    public static NavDirections actionAllTransactionFragmentToReceiptFragment() {
        return new ActionOnlyNavDirections(R.id.action_allTransactionFragment_to_receiptFragment);
    }
}
