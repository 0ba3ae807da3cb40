/*
 * The main screen is a swipeable pager with one home page per saved place, plus an extra page with
 * id 0 at the end. The activity rebuilds the pager only when the saved places change. It tracks
 * which page fragment is shown so that radar and Back can be forwarded to it. Other screens pick a
 * page by posting an address id as a Long on the default EventBus. The activity listens from
 * onCreate to onDestroy. It also shows the navigation menu container and the location picker
 * dialog.
 */
package com.studio.weather.forecast.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.dialogs.LanguageDialog;
import com.studio.weather.forecast.ui.home.HomeFragment;
import com.studio.weather.forecast.ui.menu.pager_version.NavMenuFragment;
import com.studio.weather.forecast.ui.search.SearchActivity;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {
    /**
     * Ids of the pages, in order, as last given to the adapter. Each position maps to its address
     * id through this list.
     */
    private final List<Long> addressIds = new ArrayList<>();
    private ViewPager viewPager;
    private View navMenuContainer;
    /**
     * The fragment of the page currently shown. It is set by the adapter and stays null until the
     * first page becomes primary.
     */
    private Fragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout inflates after the language
        // is applied.
        LanguageDialog.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        navMenuContainer = findViewById(R.id.fr_nav_menu);
        // After recreation the fragment manager restores the menu fragment itself. This check
        // keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.fr_nav_menu) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fr_nav_menu, new NavMenuFragment()).commit();
        }
        // Requests notification and coarse location permissions on every creation, with request
        // code 0.
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        // Registers for Long events, which onOpenAddress handles. The registration is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Long> ids = new ArrayList<>(WeatherSdk.getInstance().getDataManager().getAddressList().stream()
                .map(Address::getId).toList());
        // Appends the extra page with id 0 after the saved places, so the count is always the
        // place count plus one.
        ids.add(0L);
        // Unchanged ids leave the current adapter and page untouched. A new or removed place, for
        // example after returning from the search screen, installs a fresh adapter.
        if (ids.equals(addressIds)) {
            return;
        }
        addressIds.clear();
        addressIds.addAll(ids);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                HomeFragment fragment = HomeFragment.newInstance(addressIds.get(position));
                fragment.setPosition(position);
                return fragment;
            }

            @Override
            public long getItemId(int position) {
                // Page ids are the address ids. FragmentPagerAdapter uses them in its fragment
                // tags, so a page stays tied to its place rather than to its position.
                return addressIds.get(position);
            }

            @Override
            public int getCount() {
                return addressIds.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Records the visible page for openRadar and onBackPressed.
                page = (Fragment) object;
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onOpenAddress(Long addressId) {
        // An id that is not in the current list is ignored.
        int position = addressIds.indexOf(addressId);
        if (position >= 0) {
            viewPager.setCurrentItem(position);
        }
    }

    public void onMenuButtonClicked() {
        navMenuContainer.setVisibility(View.VISIBLE);
    }

    public void closeNavigationMenu() {
        navMenuContainer.setVisibility(View.GONE);
    }

    public void addDetailFragment(Fragment fragment) {
        // Replaces whatever is in the detail container, without adding a back stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_detail, fragment).commit();
    }

    public void onAddressNameClicked() {
        openManageLocations();
    }

    public void openManageLocations() {
        // The dialog lists the saved places in stored order, followed by one extra "add location"
        // entry.
        List<Address> addresses = WeatherSdk.getInstance().getDataManager().getAddressList();
        List<String> names = new ArrayList<>(addresses.stream().map(Address::getAddressName).toList());
        names.add(getString(R.string.lbl_add_location));
        new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_manage_locations)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // The index equal to the place count is the extra entry, so it opens the
                    // search screen. Any other index selects that place's page.
                    if (which == addresses.size()) {
                        startActivity(new Intent(this, SearchActivity.class));
                    } else {
                        onOpenAddress(addresses.get(which).getId());
                    }
                })
                .show();
    }

    public void openRadar() {
        if (page instanceof HomeFragment) {
            ((HomeFragment) page).openRadar();
        }
    }

    /** Back closes the menu, then a detail screen of the page shown, then the activity's top screen. */
    @Override
    public void onBackPressed() {
        // Back is handled in order: menu, then the current page's child back stack, then this
        // activity's back stack. The default action runs only when all three have nothing to
        // close.
        if (navMenuContainer.getVisibility() == View.VISIBLE) {
            closeNavigationMenu();
        } else if ((page == null || !page.getChildFragmentManager().popBackStackImmediate())
                && !getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
