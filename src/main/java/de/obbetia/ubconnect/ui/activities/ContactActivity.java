/*
 * Shows the contact screen and hands its actions to a ContactPresenter, which gets this activity
 * as its action listener. It extends MVPActivity directly, so it has no auth check and no custom
 * transitions. Any result from an activity it launches closes it.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityContactBinding;
import de.obbetia.ubconnect.presenter.ContactPresenter;

public class ContactActivity extends MVPActivity<ContactPresenter> implements ContactPresenter.ContactActionListener {

    private static final String TAG = "ContactActivity";

    public static Intent newInstance(Context context) {
        final Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtras(new Bundle());

        return intent;
    }

    @Override
    public ContactPresenter createPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated, so the bound views pick it up.
        setTheme(R.style.AppTheme_Cursor);
        final ActivityContactBinding activityContactBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        activityContactBinding.setPresenter(mPresenter);

        activityContactBinding.toolbar.setLeftButtonListener(this::finish);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes whatever the requestCode or resultCode, including a cancelled result.
        finish();
    }
}
