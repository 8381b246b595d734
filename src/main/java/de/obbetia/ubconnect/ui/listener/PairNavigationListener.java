package de.obbetia.ubconnect.ui.listener;

/**
 * Requests to start scanning, or to cancel it with a flag telling whether it timed out.
 */
public interface PairNavigationListener {
  void onStartScanning();

  void onCancelScanning(boolean timeout);
}
