/*
 * Shows a rating dialog with five star images that the user cannot dismiss with back or an outside
 * tap. onCreateView inflates the layout into a title-less, transparent window. onActivityCreated
 * then finds the stars, attaches clicks, sizes the window and increments a stored count of how
 * often the dialog appeared. A star tap records that the user rated, fills the stars up to the
 * tapped one and locks them all. Half a second later it sends one to three stars to a feedback
 * form and four or five to a store rating guide, then dismisses.
 */
package com.free.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.base.util.MainThreadHandler;
import com.free.vpn.base.widget.BaseDialogFragment;
import com.free.vpn.base.widget.RatingGuideToast;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.prefs.PreferenceKeys;
import com.free.vpn.data.settings.SettingsStore;
import com.free.vpn.fastvpn.R;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
    private Context context;

    /**
     * The close button only dismisses and does not write RATING_DIALOG_KEY, unlike a star tap. All
     * five stars share this fragment as listener, so onClick tells them apart by view id.
     */
    private void bindListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(v -> dismiss());

        starImage1.setOnClickListener(this);
        starImage2.setOnClickListener(this);
        starImage3.setOnClickListener(this);
        starImage4.setOnClickListener(this);
        starImage5.setOnClickListener(this);
    }

    private void findStarViews() {
        if (getView() == null) {
            return;
        }
        starImage1 = getView().findViewById(R.id.one_call_result_imageView);
        starImage2 = getView().findViewById(R.id.two_call_result_imageView);
        starImage3 = getView().findViewById(R.id.three_call_result_imageView);
        starImage4 = getView().findViewById(R.id.four_call_result_imageView);
        starImage5 = getView().findViewById(R.id.five_call_result_imageView);
    }

    /**
     * Width uses integer math: on a 1080 px wide screen, 1080 * 8 / 10 = 864 px. With TOP gravity,
     * verticalMargin is a fraction of the screen height, which places the dialog a quarter of the
     * way down.
     */
    private void setupWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕尺寸
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = dm.widthPixels * 8 / 10;//设置宽度为8/10屏幕宽

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度为自适应(内容高度)

        lp.verticalMargin = 0.25f;  //距上方四分之一

        window.setAttributes(lp);
    }

    /**
     * Reads the count with a default of 0 when unset, so the first showing stores 1.
     */
    private void incrementPromptCount() {
        int count = SPUtils.getInstance().getInt(PreferenceKeys.RATING_DIALOG_COUNT_KEY, 0);
        SPUtils.getInstance().put(PreferenceKeys.RATING_DIALOG_COUNT_KEY, count + 1);
    }

    /**
     * Locking every star after the first tap stops a second tap from queuing another delayed
     * action during the 500 ms wait.
     */
    private void disableStars() {
        starImage5.setEnabled(false);
        starImage4.setEnabled(false);
        starImage3.setEnabled(false);
        starImage2.setEnabled(false);
        starImage1.setEnabled(false);
    }

    /**
     * Shows the fragment tagged with its simple class name and returns it to the caller.
     */
    public static FiveStarDialogFragment show(Context context, FragmentManager manager) {
        FiveStarDialogFragment fragment = new FiveStarDialogFragment().setContext(context);
        fragment.show(manager, FiveStarDialogFragment.class.getSimpleName());
        return fragment;
    }

    public FiveStarDialogFragment setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up before listeners are bound, because bindListeners dereferences the
        // star fields.
        findStarViews();
        bindListeners();

        // With cancelling off, the close button or a star tap are the ways out.
        setCancelable(false);
        setupWindow();
        incrementPromptCount();
    }

    @Override
    public void onClick(View v) {

        // Written before the id is checked, so a tap on any star counts as having rated.
        SettingsStore.put(PreferenceKeys.RATING_DIALOG_KEY, true);

        // No case breaks, so each case falls through to the lower stars: tapping star three fills
        // stars three, two and one, and tapping five fills all five.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                starImage5.setImageResource(R.mipmap.ic_rate_select);
            case R.id.four_call_result_imageView:
                starImage4.setImageResource(R.mipmap.ic_rate_select);
            case R.id.three_call_result_imageView:
                starImage3.setImageResource(R.mipmap.ic_rate_select);
            case R.id.two_call_result_imageView:
                starImage2.setImageResource(R.mipmap.ic_rate_select);
            case R.id.one_call_result_imageView:
                starImage1.setImageResource(R.mipmap.ic_rate_select);
            default:
                break;
        }

        disableStars();
        // The runnable reads the tapped view's id again to pick a destination, and the 500 ms
        // delay keeps the filled stars visible before leaving.
        MainThreadHandler.get().postDelayed(() -> {
            switch (v.getId()) {
                case R.id.one_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.three_call_result_imageView:

                    // One to three stars open a feedback web form, started from the application
                    // instance rather than the host activity.
                    FeedbackActivity.launch(BaseApplication.getInstance(), "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link");
                    break;
                case R.id.four_call_result_imageView:
                case R.id.five_call_result_imageView:
                    // Four or five stars hand the host activity and a package name to
                    // RatingGuideToast.
                    RatingGuideToast.go(getActivity(), "com.vpn.bucks.best.vpn.master");
                    break;
                default:
                    break;
            }
            // Dismiss runs after every branch, including the default.
            dismiss();
        }, 500);
    }

    /**
     * The window is changed before inflation: the title feature is dropped and the background made
     * transparent, so only the layout's own drawing shows without the default dialog frame.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //这个设置背景色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_five_star, container, false);
    }

}
