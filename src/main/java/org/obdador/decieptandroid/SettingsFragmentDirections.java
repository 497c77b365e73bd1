/*
 * Collects the navigation actions leaving settings: to account settings, invoice settings and a
 * web view screen. Each returns a new ActionOnlyNavDirections built from one resource action id,
 * so callers can pass the result straight to NavController.navigate.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingsFragmentDirections {
    private SettingsFragmentDirections() {}

    public static NavDirections actionSettingsFragmentToAccountSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountSettingsFragment);
    }

    public static NavDirections actionSettingsFragmentToInvoiceSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_invoiceSettingsFragment);
    }

    /**
     * No URL is passed; WebViewFragment needs one under its "webLinkToDisplay" argument.
     */
    public static NavDirections actionSettingsFragmentToWebViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_webViewFragment);
    }
}
