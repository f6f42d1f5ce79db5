/*
 * Mutable title and integer state pair whose string form is labeled ConfigCleanData.
 */
package app.config

data class ConfigItem(var title: String, var state: Int){
    override fun toString(): String {
        return "ConfigCleanData(title=$title, state=$state)"
    }
}
