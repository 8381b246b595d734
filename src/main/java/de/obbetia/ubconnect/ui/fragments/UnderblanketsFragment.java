/*
 * Lists the user's under-blankets and offers an edit mode. The presenter is bound to the layout.
 * The toolbar's left button cancels edit mode and the right one toggles it, and after either press
 * the toolbar icons are set again from the presenter's state. The presenter reports back through
 * this fragment: a pairing request opens the pairing screen and finishes the activities of the
 * task, and an error shows the default error dialog. On every resume, the host activity is
 * registered with the presenter as its listener.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ResourceHelper;
import de.obbetia.ubconnect.databinding.FragmentUnderblanketsBinding;
import de.obbetia.ubconnect.presenter.UnderBlanketsPresenter;
import de.obbetia.ubconnect.ui.activities.AuthAwareActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;
import de.obbetia.ubconnect.util.DialogHelper;

/**
 * The underblankets List View Fragment
 */
public class UnderblanketsFragment extends AuthAwareFragment<UnderBlanketsPresenter> implements
        UnderBlanketsPresenter.OnNoUnderblanketsActionListener {

    /**
     * Kept from onCreateView so the toolbar click handlers can change the icons later.
     */
    private FragmentUnderblanketsBinding mBinding;

    public static UnderblanketsFragment newInstance() {
        UnderblanketsFragment fragment = new UnderblanketsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public UnderblanketsFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host is registered again each time the screen returns; the
        // cast requires the host to be an AuthAwareActivity.
        this.mPresenter.setListener(((AuthAwareActivity)getActivity()));
    }

    @Override
    public UnderBlanketsPresenter createPresenter() {
        return new UnderBlanketsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_underblankets, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setPresenter(this.mPresenter);
        // The left toolbar button cancels edit mode and the right one toggles it.
        mBinding.toolBar.setLeftButtonListener(() -> onCancelClick());
        mBinding.toolBar.setRightButtonListener(() -> onToggleClick());
        mBinding.underblanketsRecyclerview.addItemDecoration(new CustomItemDecorator(getContext(), R.drawable.divider_horizontal));

        return view;
    }

    /**
     * Leaves edit mode: the left icon is cleared by setting it to null, and the right one goes
     * back to the edit icon.
     */
    private void onCancelClick() {
        mPresenter.cancelEditModeClick();
        mBinding.toolBar.iconLeft.set(null);
        mBinding.toolBar.iconRight.set(ResourceHelper.getDrawable(getContext(), R.drawable.ic_edit));
    }

    private void onToggleClick() {
        // Sets the icons after the toggle so they show the new state: close on the left and check
        // on the right while editing, otherwise no left icon and edit on the right.
        mPresenter.toggleEditModeClick();
        mBinding.toolBar.iconLeft.set(mPresenter.isInEditMode() ? ResourceHelper.getDrawable(getContext(), R.drawable.ic_close) : null);
        mBinding.toolBar.iconRight.set(mPresenter.isInEditMode() ? ResourceHelper.getDrawable(getContext(), R.drawable.ic_check) : ResourceHelper.getDrawable(getContext(), R.drawable.ic_edit));
    }

    @Override
    public void onRedirectToPairingScreen() {
        // Posted to the main looper, so the navigation runs on the UI thread whichever thread the
        // presenter calls from. A screen left before the post runs has no activity to leave.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isAdded()) {
                return;
            }
            startActivity(PairActivity.newInstance(getContext()));
            // Finishes this activity and those below it in the task with the same affinity, so
            // going back does not return to the list.
            ActivityCompat.finishAffinity(getActivity());
        });
    }

    @Override
    public void onError() {
        // Shows the default error dialog for any error the presenter reports.
        DialogHelper.showDefaultErrorDialog(getContext(), getFragmentManager(), null);
    }
}
