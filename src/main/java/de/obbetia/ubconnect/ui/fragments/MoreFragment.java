/*
 * Inflates its layout, binds it to a MorePresenter and adds a CustomItemDecorator with the
 * horizontal divider drawable to the recycler view. The login check on each resume comes from
 * AuthAwareFragment.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentMoreBinding;
import de.obbetia.ubconnect.presenter.MorePresenter;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;

public class MoreFragment extends AuthAwareFragment<MorePresenter> {
	private static final String TAG = "MoreFragment";

	public static MoreFragment newInstance() {
		// The arguments bundle is empty, so getArguments returns a bundle that carries no values.
		Bundle args = new Bundle();
		MoreFragment fragment = new MoreFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public MorePresenter createPresenter() {
		return new MorePresenter();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_more, container, false);
		FragmentMoreBinding binding = DataBindingUtil.bind(v);
		binding.setPresenter(mPresenter);

		// The decorator is added on every view creation, and each new view gets its own recycler
		// view.
		binding.moreFragmentRecyclerview.addItemDecoration(new CustomItemDecorator(getContext(), R.drawable.divider_horizontal));
		return v;
	}
}
