/*
 * Forwards the welcome screen's login and register actions to a listener given at construction.
 * onDestroy clears the listener and both actions check it for null, so clicks after destroy do
 * nothing.
 */
package de.obbetia.ubconnect.presenter;

import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * Presenter class for the welcome screen.
 */
public class WelcomePresenter extends MVPPresenter {

    private WelcomeActionListener mActionListener;

    public WelcomePresenter(WelcomeActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void login() {
        if (mActionListener != null) {
            mActionListener.onLoginClicked();
        }
    }

    public void register() {
        if (mActionListener != null) {
            mActionListener.onRegisterClicked();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops the presenter from keeping the listener alive after
        // destroy.
        mActionListener = null;
    }

    public interface WelcomeActionListener {

        void onLoginClicked();

        void onRegisterClicked();

    }
}
