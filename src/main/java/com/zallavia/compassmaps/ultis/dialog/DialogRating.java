/*
 * Shows a five-star rating dialog and acts on the first star tapped. Any tap stores RATED_IN_STORE
 * as true in the COMPP_PASS preferences and fills the stars up to the tapped one. One to four
 * stars then thank the user and call the optional ExitAppCallBack, while five opens the app's
 * store page; the dialog is dismissed in every case. The constructor inflates the layout and wires
 * all five stars to onClick before the dialog is shown.
 */
package com.zallavia.compassmaps.ultis.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zallavia.compassmaps.R;

public class DialogRating extends AlertDialog implements View.OnClickListener {

    private View rootView;
    private Activity mActivity;
    /**
     * May be null; sendFeedback then only shows the toast.
     */
    private ExitAppCallBack mExitAppCallBack;

    private ImageView ivRate_star_1;
    private ImageView ivRate_star_2;
    private ImageView ivRate_star_3;
    private ImageView ivRate_star_4;
    private ImageView ivRate_star_5;


    public DialogRating(Activity activity, ExitAppCallBack exitAppCallBack) {
        super(activity);
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_rating_app, null);
        setView(rootView);
        mActivity = activity;
        this.mExitAppCallBack = exitAppCallBack;
        initViews();
    }

    private void initViews() {
        ivRate_star_1 = rootView.findViewById(R.id.iv_start_1);
        ivRate_star_2 = rootView.findViewById(R.id.iv_start_2);
        ivRate_star_3 = rootView.findViewById(R.id.iv_start_3);
        ivRate_star_4 = rootView.findViewById(R.id.iv_start_4);
        ivRate_star_5 = rootView.findViewById(R.id.iv_start_5);
        ivRate_star_1.setOnClickListener(this);
        ivRate_star_2.setOnClickListener(this);
        ivRate_star_3.setOnClickListener(this);
        ivRate_star_4.setOnClickListener(this);
        ivRate_star_5.setOnClickListener(this);
    }

    /**
     * Tries the market: scheme first; if no app handles it, startActivity throws
     * ActivityNotFoundException and the same package id is opened as a Play web URL instead. A
     * failure of that second start is not caught.
     */
    public void launchMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivity(myAppLinkToMarket);
        }
    }

    public void sendFeedback() {
        // Shown on the activity rather than the dialog, so it stays up after the dismiss that
        // follows.
        Toast.makeText(mActivity, "Thanks you!", Toast.LENGTH_SHORT).show();
        if (mExitAppCallBack != null)
            mExitAppCallBack.exitApp();
    }

    @Override
    public void onClick(View view) {
        // Written before the switch, so the flag is set for every star, low ratings included, and
        // even for ids no case handles.
        SharedPreferences pref = mActivity.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE);
        pref.edit().putBoolean("RATED_IN_STORE", true).apply();
        switch (view.getId()) {
            // Each case lights stars 1..n and clears the rest, e.g. star 3 sets stars 1-3 to
            // ic_star_true and 4-5 to ic_star_false; the dialog is dismissed right after.
            case R.id.iv_start_1:
                ivRate_star_1.setImageResource(R.drawable.ic_star_true);
                ivRate_star_2.setImageResource(R.drawable.ic_star_false);
                ivRate_star_3.setImageResource(R.drawable.ic_star_false);
                ivRate_star_4.setImageResource(R.drawable.ic_star_false);
                ivRate_star_5.setImageResource(R.drawable.ic_star_false);
                // Ratings of one to four go to sendFeedback, which may exit the app through the
                // callback before dismiss runs.
                sendFeedback();
                dismiss();
                break;
            case R.id.iv_start_2:
                ivRate_star_1.setImageResource(R.drawable.ic_star_true);
                ivRate_star_2.setImageResource(R.drawable.ic_star_true);
                ivRate_star_3.setImageResource(R.drawable.ic_star_false);
                ivRate_star_4.setImageResource(R.drawable.ic_star_false);
                ivRate_star_5.setImageResource(R.drawable.ic_star_false);
                sendFeedback();
                dismiss();
                break;
            case R.id.iv_start_3:
                ivRate_star_1.setImageResource(R.drawable.ic_star_true);
                ivRate_star_2.setImageResource(R.drawable.ic_star_true);
                ivRate_star_3.setImageResource(R.drawable.ic_star_true);
                ivRate_star_4.setImageResource(R.drawable.ic_star_false);
                ivRate_star_5.setImageResource(R.drawable.ic_star_false);
                sendFeedback();
                dismiss();
                break;
            case R.id.iv_start_4:
                ivRate_star_1.setImageResource(R.drawable.ic_star_true);
                ivRate_star_2.setImageResource(R.drawable.ic_star_true);
                ivRate_star_3.setImageResource(R.drawable.ic_star_true);
                ivRate_star_4.setImageResource(R.drawable.ic_star_true);
                ivRate_star_5.setImageResource(R.drawable.ic_star_false);
                sendFeedback();
                dismiss();
                break;
            case R.id.iv_start_5:
                ivRate_star_1.setImageResource(R.drawable.ic_star_true);
                ivRate_star_2.setImageResource(R.drawable.ic_star_true);
                ivRate_star_3.setImageResource(R.drawable.ic_star_true);
                ivRate_star_4.setImageResource(R.drawable.ic_star_true);
                ivRate_star_5.setImageResource(R.drawable.ic_star_true);
                // Only the top rating opens the store page, and it does not call the exit
                // callback.
                launchMarket();
                dismiss();
                break;
        }
    }
}
