/*
 * Receives each new quickstart countdown value, then a signal when the countdown ends.
 */
package de.obbetia.ubconnect.ui.listener;

public interface IQuickstartEventListener {
  void onNewCountdownTime(int newTime);

  void onCountdownFinished();
}
