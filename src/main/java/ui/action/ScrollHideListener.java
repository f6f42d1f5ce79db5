/*
 * One shared, stateless listener that stores user state 2 whenever a view reports a vertical
 * scroll position beyond 200 pixels.
 */
package ui.action;

import android.view.View;

import com.galnofen.openwif.core.ktx.ConfigSettingRepository;

public final class ScrollHideListener implements View.OnScrollChangeListener {
    public static final ScrollHideListener instance = new ScrollHideListener();

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fires on every such event, so the state is saved again and again.
        if (scrollY > 200) {
            ConfigSettingRepository.INSTANCE.saveUserState(2);
        }
    }
}
