/*
 * Navigation callback that a host implements to move on to choosing a blanket.
 */
package de.obbetia.ubconnect.ui.listener;

public interface MainNavigationListener {
  void onChooseBlanket();
}
