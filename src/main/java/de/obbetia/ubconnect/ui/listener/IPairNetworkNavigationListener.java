/*
 * Callbacks that report whether pairing with a network succeeded or failed.
 */
package de.obbetia.ubconnect.ui.listener;

public interface IPairNetworkNavigationListener {
  void onPairingFinished();

  void onPairingFailed();
}
