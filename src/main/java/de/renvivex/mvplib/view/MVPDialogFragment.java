package de.renvivex.mvplib.view;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.InstanceState;

/**
 * A dialog fragment with a presenter. onAttach creates the presenter with the host activity as its
 * context, so it exists before onCreateDialog. onCreate restores the
 * {@link de.renvivex.mvplib.annotations.MVPIncludeToState} fields of the fragment and the
 * presenter, and the lifecycle is forwarded to the presenter. A null presenter is allowed.
 */
public abstract class MVPDialogFragment<T extends MVPPresenter> extends DialogFragment {

    protected T mPresenter;

    protected abstract T createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attach(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            InstanceState.restore(this, MVPDialogFragment.class, savedInstanceState);
            if (mPresenter != null) {
                mPresenter.restoreState(savedInstanceState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.dispatchCreated();
            mPresenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceState.save(this, MVPDialogFragment.class, outState);
        if (mPresenter != null) {
            mPresenter.saveState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.detach();
        }
    }
}
