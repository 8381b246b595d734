/*
 * Shows the timetable screen. It builds a presenter that takes no arguments, binds it to the
 * inflated layout, and adds a horizontal divider between the rows of the timetable list. The
 * fragment takes no arguments and defines no callbacks of its own.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentTimetableBinding;
import de.obbetia.ubconnect.presenter.TimetablePresenter;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;

/**
 * Use the {@link TimetableFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TimetableFragment extends AuthAwareFragment<TimetablePresenter> {

    private static final String TAG = "TimetableFragment";

    public TimetableFragment() {
        // Required empty public constructor
    }

    public static TimetableFragment newInstance() {
        TimetableFragment fragment = new TimetableFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TimetablePresenter createPresenter() {
        // The presenter is created without any listener or reference to this fragment.
        return new TimetablePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentTimetableBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable, container, false);
        binding.setPresenter(mPresenter);
        // Draws the divider drawable between the rows of the timetable recycler.
        binding.timetableRecycler.addItemDecoration(new CustomItemDecorator(getContext(), R.drawable.divider_horizontal));
        return binding.getRoot();
    }

}
