/*
 * Runs the navigation menu panel. It shows a version label and three settings switches, hides the
 * pro and radar rows when config says so, and sends each row click to an action. Switch changes go
 * to NavMenuPresenter, which stores them in PreferenceHelper and starts or stops the matching
 * notification. When a SettingsEvent arrives, the presenter calls back the update...Switch
 * methods, which reread the preferences. Each switch handler returns early when the new state
 * equals the stored one, so these reloads never write again. The presenter lives from onCreateView
 * to onDestroyView, the same span as the ButterKnife binding.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppConfig;
import com.studio.weather.forecast.config.FeatureConfig;
import com.studio.weather.forecast.data.prefs.PreferenceHelper;
import com.studio.weather.forecast.dialogs.LanguageDialog;
import com.studio.weather.forecast.ui.base.BaseFragment;
import com.studio.weather.forecast.ui.main.MainActivity;
import com.studio.weather.forecast.ui.settings.SettingsActivity;
import com.studio.weather.forecast.utils.NavigationUtils;
import com.studio.weather.forecast.utils.app.AppUtils;
import com.utils.CommonUtils;
import com.utils.PermissionUtils;

public class NavMenuFragment extends BaseFragment implements NavMenuView {

    /**
     * Returned by ButterKnife.bind in onCreateView; unbind() in onDestroyView clears the bound
     * views and listeners, so the view fields are null outside that span.
     */
    private Unbinder unbinder;
    /**
     * Captured once in onCreate and used for every preference read and app action.
     */
    private Context context;
    private NavMenuPresenter presenter;
    /**
     * Created on the thread that builds the fragment, so posted runnables run there; onPause
     * clears every pending message on it.
     */
    private final Handler handler = new Handler();
    /**
     * Set by a unit settings click and cleared by the runnable itself once it runs; onPause
     * removes the post but keeps this reference, so onResume can post it again.
     */
    private Runnable pendingUnitSettings;

    @BindView(R.id.switch_daily_notification)
    SwitchCompat switchDailyNotification;
    @BindView(R.id.switch_ongoing_notification)
    SwitchCompat switchOngoingNotification;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rl_menu_get_pro_version)
    ViewGroup rlMenuGetProVersion;
    @BindView(R.id.rl_menu_radar)
    ViewGroup rlMenuRadar;
    @BindView(R.id.switch_weather_news)
    SwitchCompat switchWeatherNews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_menu_pager_version, container, false);
        // Binding here already installs the switch listeners, so the setChecked calls in
        // onViewCreated reach the on...Selected handlers.
        unbinder = ButterKnife.bind(this, view);
        presenter = new NavMenuPresenter(context);
        // attachView also registers the presenter on EventBus, so settings events reach this view
        // until onDestroyView detaches it.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the version label text, one space, then the fixed text 1.2.
        tvVersionName.setText(String.format("%s %s", getString(R.string.lbl_version), "1.2"));
        // Each setChecked fires its switch listener, which finds the value equal to the stored one
        // and returns without calling the presenter.
        switchDailyNotification.setChecked(PreferenceHelper.isDailyNotificationEnabled(context));
        switchOngoingNotification.setChecked(PreferenceHelper.isOngoingNotificationEnabled(context));
        switchWeatherNews.setChecked(PreferenceHelper.isWeatherNewsEnabled(context));

        if (AppConfig.isProVersion) {
            rlMenuGetProVersion.setVisibility(View.GONE);
        }

        if (FeatureConfig.getInstance().shouldHideRadar()) {
            rlMenuRadar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecks after the user may have come back from the overlay permission screen.
        // Unchecking fires onWeatherNewsSelected(false). If the preference was still false
        // (permission never granted), it returns at once. If it was true (permission revoked), the
        // presenter stores false.
        if (switchWeatherNews.isChecked() && !PermissionUtils.canDrawOverlays(context)) {
            switchWeatherNews.setChecked(false);
            CommonUtils.showToast(getContext(), R.string.msg_alert_daily_news_overlay_permission_denied);
        } else if (switchWeatherNews.isChecked()) {
            // Granted meanwhile: store it.
            onWeatherNewsSelected(switchWeatherNews, true);
        }
        // A unit settings dialog whose post was removed by onPause is scheduled again with the
        // same 500 ms delay.
        if (pendingUnitSettings != null) {
            handler.postDelayed(pendingUnitSettings, 500L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No commit after the state is saved; onResume() posts it again.
        handler.removeCallbacksAndMessages(null);
    }


    @OnCheckedChanged(R.id.switch_daily_notification)
    public void onDailyNotificationSelected(CompoundButton view, boolean isChecked) {
        // Returning on an equal value keeps reloads from onViewCreated and
        // updateDailyNotificationSwitch from rewriting the preference and re-running enable or
        // disable.
        if (isChecked == PreferenceHelper.isDailyNotificationEnabled(context)) return;
        presenter.setDailyNotificationEnabled(isChecked);
    }

    @OnCheckedChanged(R.id.switch_ongoing_notification)
    public void onOngoingNotificationSelected(CompoundButton view, boolean isChecked) {
        if (isChecked == PreferenceHelper.isOngoingNotificationEnabled(context)) return;
        presenter.setOngoingNotificationEnabled(isChecked);
    }

    @OnCheckedChanged(R.id.switch_weather_news)
    public void onWeatherNewsSelected(CompoundButton view, boolean isChecked) {
        // Same guard as the other switches; it also absorbs the onResume call when the preference
        // is already true.
        if (isChecked == PreferenceHelper.isWeatherNewsEnabled(context)) return;
        // Weather news needs the overlay permission before it can be turned on
        if (!PreferenceHelper.isWeatherNewsEnabled(context) && !PermissionUtils.canDrawOverlays(context)) {
            // Past the guard, a false preference means isChecked is true, so this is only the
            // turn-on path. The switch stays checked while the preference stays false, and
            // onResume later either stores true or unchecks it.
            PermissionUtils.requestOverlayPermission(context);
            return;
        }
        presenter.setWeatherNewsEnabled(isChecked);
    }


    @Override
    public void updateOngoingNotificationSwitch() {
        // Setting the switch from the stored value fires onOngoingNotificationSelected, which
        // stops at its equality guard.
        switchOngoingNotification.setChecked(PreferenceHelper.isOngoingNotificationEnabled(context));
    }

    @Override
    public void updateDailyNotificationSwitch() {
        switchDailyNotification.setChecked(PreferenceHelper.isDailyNotificationEnabled(context));
    }

    @Override
    public void updateWeatherNewsSwitch() {
        switchWeatherNews.setChecked(PreferenceHelper.isWeatherNewsEnabled(context));
    }

    @OnClick({R.id.rl_menu_manage_location, R.id.rl_menu_unit_settings, R.id.rl_menu_get_pro_version, R.id.rl_menu_rate, R.id.rl_menu_report_problems, R.id.rl_menu_share, R.id.rl_menu_more_app, R.id.rl_menu_language, R.id.rl_menu_radar, R.id.rl_menu_more_settings, R.id.rl_menu_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_menu_home:
                // getFirstAddressId gives 0 when no address is saved, and openAddress receives
                // that 0 as is.
                NavigationUtils.openAddress(presenter.getFirstAddressId());
                break;
            case R.id.rl_menu_manage_location:
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getContext()).openManageLocations();
                break;
            case R.id.rl_menu_unit_settings: {
                // The transaction is begun now but handed to showUnitSettingDialog only when the
                // delayed runnable runs.
                FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Create and show the dialog.
                Fragment previousDialog = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                // Removing any fragment already tagged "dialog" in the same transaction stops a
                // second tap from stacking a second unit dialog.
                if (previousDialog != null) {
                    fragTransaction.remove(previousDialog);
                }
                fragTransaction.addToBackStack(null);
                // Clearing the field before showing means onResume will not post the runnable
                // again after it has run.
                pendingUnitSettings = () -> {
                    pendingUnitSettings = null;
                    showUnitSettingDialog(fragTransaction);
                };
                // The 500 ms wait is cut off by onPause, which removes this post while
                // pendingUnitSettings stays set.
                handler.postDelayed(pendingUnitSettings, 500L);
                break;
            }
            case R.id.rl_menu_language:
                new LanguageDialog(context, null).show();
                break;
            case R.id.rl_menu_more_settings:
                startActivity(new Intent(context, SettingsActivity.class));
                break;
            case R.id.rl_menu_report_problems:
                AppUtils.reportProblems(context);
                break;
            case R.id.rl_menu_rate:
                AppUtils.rateApp(context);
                break;
            case R.id.rl_menu_more_app:
                AppUtils.moreApps(context);
                break;
            case R.id.rl_menu_share:
                AppUtils.shareApp(context);
                break;
            case R.id.rl_menu_get_pro_version:
                AppUtils.getProVersion(context);
                break;
            case R.id.rl_menu_radar:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getContext()).openRadar();
                }
                break;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getContext()).closeNavigationMenu();
        }
    }

    /**
     * Static, so it uses only the transaction it is given; the "dialog" tag it sets is the one the
     * next unit settings click looks up and removes.
     */
    private static void showUnitSettingDialog(FragmentTransaction transaction) {
        DialogUnitSettingFragment unitSettingFragment = DialogUnitSettingFragment.newInstance();
        unitSettingFragment.show(transaction, "dialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the views and their listeners before the presenter detaches and leaves
        // EventBus, which stops the update...Switch calls.
        unbinder.unbind();
        presenter.detachView();
    }

}
