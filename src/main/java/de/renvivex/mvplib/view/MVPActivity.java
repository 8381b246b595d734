package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.InstanceState;

/**
 * An activity with a presenter. onCreate creates the presenter and restores the
 * {@link de.renvivex.mvplib.annotations.MVPIncludeToState} fields of the activity and the
 * presenter; subclasses set their layout and bind mPresenter after super.onCreate. The lifecycle is
 * forwarded to the presenter.
 */
public abstract class MVPActivity<T extends MVPPresenter> extends AppCompatActivity {

    protected T mPresenter;

    protected abstract T createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        mPresenter.attach(this);
        if (savedInstanceState != null) {
            InstanceState.restore(this, MVPActivity.class, savedInstanceState);
            mPresenter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.dispatchCreated();
        mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceState.save(this, MVPActivity.class, outState);
        mPresenter.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        mPresenter.detach();
    }
}
