/*
 * Shows a no-internet alert built from the dialog_internet layout, whose one button,
 * tv_oke_dialog, cancels the dialog; initView, run from the constructor after setView, makes the
 * dialog that button's click listener.
 */
package com.zallavia.compassmaps.ultis.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zallavia.compassmaps.R;

public class DialogNoInternet extends AlertDialog implements View.OnClickListener {

    private View rootView;
    private TextView tvYes;


    public DialogNoInternet(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_internet, null);
        setView(rootView);
        initView();
    }

    private void initView() {
        tvYes = rootView.findViewById(R.id.tv_oke_dialog);
        tvYes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_oke_dialog:
                cancel();
                break;
        }
    }
}
