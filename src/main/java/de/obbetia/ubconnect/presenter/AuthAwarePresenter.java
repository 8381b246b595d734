/*
 * Base presenter that checks each background operation it starts for an AuthException and reports
 * it to an optional IAuthListener. Other errors are left to the handlers that subclasses chain on,
 * and showNetworkErrorToast gives them a common way to tell the user. The listener is dropped in
 * onDestroy, so an operation that fails after that reports nothing.
 */
package de.obbetia.ubconnect.presenter;

import android.widget.Toast;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.IAuthListener;
import de.obbetia.ubconnect.util.AuthException;

public abstract class AuthAwarePresenter extends MVPPresenter{

    private IAuthListener mAuthListener;

    @Override
    public <T> AsyncOperation<T> doInBackground(int loaderId, AsyncOperation.IDoInBackground<T> function) {
        // Subclasses that call doInBackground get this auth check attached before they add their
        // own handlers.
        AsyncOperation<T> op = super.doInBackground(loaderId, function);

        return op.addOnError(e -> {
            if (e instanceof AuthException) {
                // The listener is null before setListener and after onDestroy; in that case an
                // auth failure is dropped here.
                if (mAuthListener != null) {
                    mAuthListener.onAuthFailed();
                }
            }
        });
    }

    /**
     * Tells the user that a background operation failed, while the screen is there; an auth
     * failure goes to the auth listener instead.
     */
    protected void showNetworkErrorToast(Throwable e) {
        // getContext can be null once the presenter is detached; AuthException is excluded so an
        // auth failure does not also show the network toast.
        if (getContext() != null && !(e instanceof AuthException)) {
            Toast.makeText(getContext(), getContext().getString(R.string.dialog_network_error_message), Toast.LENGTH_LONG).show();
        }
    }

    public void checkAuth() {

    }

    public void setListener(IAuthListener listener) {
        mAuthListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAuthListener = null;
    }
}
