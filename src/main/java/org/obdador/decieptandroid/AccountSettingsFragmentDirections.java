/*
 * Supplies the one navigation action from account settings to the settings screen, as
 * argument-free directions for NavController.navigate.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AccountSettingsFragmentDirections {
    private AccountSettingsFragmentDirections() {}

    public static NavDirections actionAccountSettingsFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_settingsFragment);
    }
}
