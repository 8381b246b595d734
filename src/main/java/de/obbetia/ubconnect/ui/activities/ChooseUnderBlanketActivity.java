/*
 * Lets the user pick a blanket from a list and hands the choice back to the calling activity as a
 * result. The presenter owns the selection and builds the result intent, and the confirm button
 * only finishes when that intent exists. The screen replaces the parent's transitions with its
 * own: a slide-in over a held background, and a slide-out on finish.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityChooseUnderblanketBinding;
import de.obbetia.ubconnect.presenter.ChooseUnderBlanketPresenter;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;

public class ChooseUnderBlanketActivity extends AuthAwareActivity<ChooseUnderBlanketPresenter> {

    private ActivityChooseUnderblanketBinding mBinding;

    public static Intent newInstance(Context context) {
        final Intent intent = new Intent(context, ChooseUnderBlanketActivity.class);
        intent.putExtras(new Bundle());
        return intent;
    }

    @Override
    public ChooseUnderBlanketPresenter createPresenter() {
        return new ChooseUnderBlanketPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_underblanket);
        mBinding.setPresenter(mPresenter);

        mBinding.toolbar.setLeftButtonListener(this::finish);

        mBinding.btnChooseUnderBlanket.setOnClickListener(view -> setResultAndFinish());


        mBinding.chooseUnderblanketRecyclerView.addItemDecoration(new CustomItemDecorator(getApplicationContext(), R.drawable.divider_horizontal));
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(R.anim.enter_anim, R.anim.anim_hold);
    }

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means none. Because this runs after super.finish, it overrides
        // the exit transition that the parent's finish has just set.
        overridePendingTransition(0, R.anim.exit_anim_back);
    }

    private void setResultAndFinish() {

        final Intent result = mPresenter.getResult();

        // A null result means nothing is chosen, so the screen stays open and no result is set.
        if (result != null) {
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
