/*
 * Asks a host to show an alert dialog with literal message text, plus positive and neutral button
 * handlers.
 */
package de.obbetia.ubconnect.ui.listener;

import de.obbetia.ubconnect.ui.fragments.AlertDialogFragment;

public interface DialogRegistrationListener {
  void onOpenAlertDialog(String message, AlertDialogFragment.OnButtonClickListener positiveListener,
                         AlertDialogFragment.OnButtonClickListener neutralListener);
}
