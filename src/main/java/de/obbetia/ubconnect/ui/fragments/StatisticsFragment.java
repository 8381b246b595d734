/*
 * Shows statistics by week, month or year. The presenter is bound to the inflated layout. When the
 * presenter reports a period through onPeriodSelected, the fragment checks the matching radio
 * button, so the on-screen selection follows the presenter. The binding is kept in a field because
 * that callback runs after onCreateView and needs it.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentStatisticsBinding;
import de.obbetia.ubconnect.logic.PeriodEnum;
import de.obbetia.ubconnect.presenter.StatisticsPresenter;

/**
 * The statistics screen with week, month and year information
 */
public class StatisticsFragment extends AuthAwareFragment<StatisticsPresenter> implements StatisticsPresenter.OnPeriodChangeListener {

    /**
     * Assigned in onCreateView; onPeriodSelected reads it, so that callback needs the view to be
     * created first.
     */
    FragmentStatisticsBinding mBinding;

    public StatisticsFragment() {
        // Required empty public constructor
    }

    public static StatisticsFragment newInstance() {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false);
        this.mBinding.setPresenter(this.mPresenter);

        return this.mBinding.getRoot();
    }



    /**
     * Checks the button by its id within the radio group, which clears the other buttons. Any
     * period outside the three cases leaves the selection as it is.
     */
    @Override
    public void onPeriodSelected(PeriodEnum period) {
        switch (period) {
            case WEEK:
                this.mBinding.radioGroup.check(this.mBinding.weekButton.getId());
                break;
            case MONTH:
                this.mBinding.radioGroup.check(this.mBinding.monthButton.getId());
                break;
            case YEAR:
                this.mBinding.radioGroup.check(this.mBinding.yearButton.getId());
                break;
            default:
                break;
        }
    }
}
