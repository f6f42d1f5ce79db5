package titlebar

import com.hjq.bar.OnTitleBarListener

/**
 * The app's title-bar listener; each click is optional to override.
 */
interface TitleBarClickListener : OnTitleBarListener
