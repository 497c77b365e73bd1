/*
 * Supplies the single navigation action from the welcome screen to home, as argument-free
 * ActionOnlyNavDirections.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WelcomeFragmentDirections {
    private WelcomeFragmentDirections() {}

    public static NavDirections actionWelcomeFragmentToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_homeFragment);
    }
}
